/*
 * Changes the replenisher's and the maintenance user's password from the password page while
 * logged in. Each test then expects login choose to start and a later login with the new password
 * changed99 to open the role's main screen.
 */
package com.bradalia.peihuo2.account;

import android.widget.EditText;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.password.PasswordChangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S6: replenisher and maintenance user change their password; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void replenisherChangesThePassword() {
        changes(1);
    }

    @Test
    public void maintenanceUserChangesThePassword() {
        changes(2);
    }

    private void changes(int role) {
        Account.logIn(role);
        PasswordChangeActivity page = Run.start(PasswordChangeActivity.class);
        ((EditText) page.findViewById(R.id.edt_pw_new)).setText("changed99");
        ((EditText) page.findViewById(R.id.edt_pw_confirm)).setText("changed99");
        Account.click(page, R.id.tev_sure);
        // The success toast asks the user to log in again, and the next screen started must be
        // login choose.
        Run.until(() -> "修改成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        Account.assertStarted(LoginChooseActivity.class, Account.next());
        // Logging in with changed99 through the real screens shows that the server kept the new
        // password.
        Account.logIn(role, "changed99");
    }
}
