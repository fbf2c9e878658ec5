/*
 * Checks where a fresh launch of the splash screen leads, given the login state stored in SpUtil.
 * The three role tests first log in through the real screens with Account.logIn, which leaves that
 * role and user stored, then call Account.launch and expect the role's main screen. The
 * refused-token test writes a role and a user by hand instead. Run.servers runs before each test
 * and Run.closeAll after it.
 */
package com.bradalia.peihuo2.account;

import android.widget.ImageView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.splash.SplashActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** S1: the launch logs the stored user of the stored role in again, or goes to login choose. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void storedBossOpensTheBossScreen() {
        Account.logIn(0);
        // Account.launch grants storage and returns the intent the splash starts; the login stored
        // by the line above decides which screen that is.
        Account.assertStarted(Account.MAIN[0], Account.launch());
    }

    @Test
    public void storedReplenisherOpensTheReplenisherScreen() {
        Account.logIn(1);
        Account.assertStarted(Account.MAIN[1], Account.launch());
    }

    @Test
    public void storedMaintenanceUserOpensTheMaintenanceScreen() {
        Account.logIn(2);
        Account.assertStarted(Account.MAIN[2], Account.launch());
    }

    @Test
    public void refusedTokenGoesToLoginChoose() {
        ServiceUserModel user = new ServiceUserModel();
        user.setServiceUserid(Account.USER[2]);
        // This stored password is not the seed's password for this user (Account.PASSWORD[2] is
        // service123), so the test expects the splash's login attempt to fail and fall back to the
        // role choice.
        user.setServicePassword("0123456789ABCDEF0123456789ABCDEF");
        // Role 2 is the maintenance entry in Account's arrays, matching USER[2] above.
        SpUtil.setDataByKey("LoginAccountType", 2);
        SpUtil.setUser(user);
        Account.assertStarted(LoginChooseActivity.class, Account.launch());
    }

    @Test
    public void skipEndsTheAd() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SplashActivity splash = Run.start(SplashActivity.class);
        ImageView ad = splash.findViewById(R.id.iv_ad);
        // Skip is tapped only once the ad image has a drawable, which the test takes as the ad
        // being shown.
        Run.until(() -> ad.getDrawable() != null);
        Account.click(splash, R.id.cp_skip);
        // Run.nextStarted is read directly, without the wait in Account.next, so login choose must
        // already be started when the click returns.
        Account.assertStarted(LoginChooseActivity.class, Run.nextStarted());
    }
}
