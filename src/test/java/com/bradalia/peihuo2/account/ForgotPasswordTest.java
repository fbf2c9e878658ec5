/*
 * Drives the forgot-password screen, reached from each role's login screen, against the stub
 * servers. sendCode opens the screen, types the seed user and asks for a code, then waits for the
 * popup that confirms sending. resets checks the masked phone number in that popup, reads the code
 * the stub recorded through StubServers.lastCode, submits it with the new password reset5678 and
 * then logs in with it. Other tests cover a wrong code, reuse of a used code and the 45-second
 * resend countdown.
 */
package com.bradalia.peihuo2.account;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.login_new.ForgotPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S4: a code is sent to the user's phone; with it the password is reset and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void bossResetsThePassword() {
        // The popup masks the middle four digits of USER[0], so 13800000001 becomes 138****0001.
        resets(0, "验证码已发送至：\n138****0001");
    }

    @Test
    public void replenisherResetsThePassword() {
        resets(1, "验证码已发送至：\n139****0001");
    }

    @Test
    public void maintenanceUserResetsThePassword() {
        resets(2, "验证码已发送至：\n137****0001");
    }

    private void resets(int role, String masked) {
        ForgotPasswordActivity page = sendCode(role);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(masked, ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString());
        TextView getCode = page.findViewById(R.id.tv_get_code);
        // Just after sending, the get-code button is disabled while its countdown runs.
        assertFalse(getCode.isEnabled());
        // The code comes from the stub server's record for this user, not from anything on the
        // screen.
        submit(page, StubServers.lastCode(Account.USER[role]));
        // A successful reset finishes the page; the toast is checked once that has happened.
        Run.until(page::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with reset5678 shows that the server kept the new password; Account.logIn
        // asserts that the role's main screen opens.
        Account.logIn(role, "reset5678");
    }

    @Test
    public void wrongOrUsedCodeIsRefused() {
        ForgotPasswordActivity page = sendCode(0);
        String code = StubServers.lastCode(Account.USER[0]);
        // The wrong code can never equal the sent one: it is 000000 unless the sent code is 000000
        // itself, in which case it is 111111.
        submit(page, code.equals("000000") ? "111111" : "000000");
        Run.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The right code on the same page must then succeed and finish it.
        submit(page, code);
        Run.until(page::isFinishing);

        // The code is used up: a second reset with it fails.
        ForgotPasswordActivity again = Run.start(ForgotPasswordActivity.class);
        ((EditText) again.findViewById(R.id.et_account)).setText(Account.USER[0]);
        // Clearing the toasts makes the wait below match a new error toast, not the one left by
        // the first wrong code.
        ShadowToast.reset();
        submit(again, code);
        Run.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void codeCanBeAskedAgainAfter45Seconds() {
        ForgotPasswordActivity page = sendCode(1);
        TextView getCode = page.findViewById(R.id.tv_get_code);
        // Run.idle advances the clock; after 1000 ms the button shows its seconds-left countdown.
        Run.idle(1000);
        assertTrue(getCode.getText().toString().endsWith("秒后可重新发送"));
        // 1000 ms plus 44000 ms makes 45 s, after which the button is enabled again and shows the
        // re-request text.
        Run.idle(44000);
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取验证码", getCode.getText().toString());
    }

    /** From the role's login screen: 忘记密码, the account, 获取验证码; waits for the code to be sent. */
    private ForgotPasswordActivity sendCode(int role) {
        Account.click(Account.choose(role), R.id.tv_forget_password);
        ForgotPasswordActivity page = Run.start(Account.next());
        ((EditText) page.findViewById(R.id.et_account)).setText(Account.USER[role]);
        Account.click(page, R.id.tv_get_code);
        // The popup appearing is the sign that the send request has come back.
        Run.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(StubServers.lastCode(Account.USER[role]));
        return page;
    }

    /**
     * The same new password goes into both fields, so the code is the one input that can make a
     * submission fail.
     */
    private void submit(ForgotPasswordActivity page, String code) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_password)).setText("reset5678");
        ((EditText) page.findViewById(R.id.et_password_again)).setText("reset5678");
        Account.click(page, R.id.tv_login_btn);
    }
}
