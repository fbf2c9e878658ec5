/*
 * Tests the role choice screen and the login screen for the three seeded roles. Role numbers 0, 1
 * and 2 index the same boss, replenisher and maintenance entries as Account's arrays. Successful
 * logins go through Account.logIn and then read the latest dialog, while the failure cases check
 * toasts and that nothing new is started.
 */
package com.bradalia.peihuo2.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.login_new.LoginNewActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.UserGuideActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** S2 role choice and S3 login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void eachRolePictureStoresTheRoleAndOpensLogin() {
        // Listed in the same order as Account's role images, so each index equals the role number
        // that should be stored.
        int[] pictures = {R.id.iv_jingxiaoshang, R.id.iv_buhuoyuan, R.id.iv_operator};
        LoginChooseActivity choose = Run.start(LoginChooseActivity.class);
        // One choose screen takes all three taps; each tap must store its own role and start
        // another login screen.
        for (int role = 0; role < 3; role++) {
            Account.click(choose, pictures[role]);
            assertEquals(role, SpUtil.getIntDataByKey("LoginAccountType"));
            Account.assertStarted(LoginNewActivity.class, Account.next());
        }
    }

    @Test
    public void bossLogsIn() {
        logsIn(0);
    }

    @Test
    public void replenisherLogsIn() {
        logsIn(1);
    }

    @Test
    public void maintenanceLogsIn() {
        logsIn(2);
    }

    private void logsIn(int role) {
        Account.logIn(role);
        // The latest dialog is the tip the login screen shows once login succeeds.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录成功！", ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginNewActivity login = Account.choose(0);
        // boss0000 differs from the seed's boss1234, so the test waits for the server's error
        // message to show as a toast.
        Account.submit(login, Account.USER[0], "boss0000");
        Run.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After another second of idle time nothing may have been started, so a failed login stays
        // on the login screen.
        Run.idle(1000);
        assertNull(Run.nextStarted());
    }

    @Test
    public void passwordShorterThanSixIsRefused() {
        LoginNewActivity login = Account.choose(1);
        // Five characters is under the six-character minimum; the toast is read at once, with no
        // wait for a server answer.
        Account.submit(login, Account.USER[1], "12345");
        assertEquals("密码长度不能小于6位或者大于18位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        LoginNewActivity login = Account.choose(2);
        Account.click(login, R.id.tv_deal);
        Intent intent = Account.next();
        Account.assertStarted(UserGuideActivity.class, intent);
        UserGuideActivity page = Run.start(intent);
        // The agreement page is expected to load a bundled asset into its WebView.
        assertEquals("file:///android_asset/agreement.html", shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
