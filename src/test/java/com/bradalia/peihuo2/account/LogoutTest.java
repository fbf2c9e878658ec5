/*
 * Logs each role in, opens that role's settings screen, taps logout and confirms the dialog. It
 * then checks that login choose is started, that the role's toast appears and that a new launch no
 * longer logs in automatically. The expected toast texts differ by role: the boss text has no
 * exclamation mark.
 */
package com.bradalia.peihuo2.account;

import android.app.Activity;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.main.SettingBuHuoActivity;
import com.bradalia.peihuo2.ui.mainservice.home.ServiceSettingActivity;
import com.bradalia.peihuo2.ui.setting_new.BossMeSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S5: logging out from each role's settings screen; the next launch goes to login choose. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void bossLogsOut() {
        logsOut(0, BossMeSettingActivity.class, "退出登录成功");
    }

    @Test
    public void replenisherLogsOut() {
        logsOut(1, SettingBuHuoActivity.class, "退出登录成功!");
    }

    @Test
    public void maintenanceUserLogsOut() {
        logsOut(2, ServiceSettingActivity.class, "退出登录成功!");
    }

    private void logsOut(int role, Class<? extends Activity> settings, String toast) {
        Account.logIn(role);
        Account.click(Run.start(settings), R.id.tv_sets_exits);
        // btn_pos is the confirming button of the dialog that the logout tap opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Account.assertStarted(LoginChooseActivity.class, Account.next());
        Run.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // A new launch going to login choose shows that the stored login was cleared.
        Account.assertStarted(LoginChooseActivity.class, Account.launch());
    }
}
