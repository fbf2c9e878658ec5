package com.bradalia.peihuo2.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.login_new.LoginNewActivity;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.ui.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed's first user of each role (stubs/server/seed.json), logged in through the real screens. */
final class Account {
    static final String[] USER = {"13800000001", "13900000001", "13700000001"};
    static final String[] PASSWORD = {"boss1234", "route1234", "service123"};
    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] MAIN = new Class[]{MainBossActivity.class, MainActivity.class, MainServiceActivity.class};
    private static final int[] ROLE_IMAGE = {R.id.iv_jingxiaoshang, R.id.iv_buhuoyuan, R.id.iv_operator};

    private Account() {
    }

    /** Taps the role's picture on LoginChooseActivity and opens the login screen it starts. */
    static LoginNewActivity choose(int role) {
        Run.start(LoginChooseActivity.class).findViewById(ROLE_IMAGE[role]).performClick();
        return Run.start(next());
    }

    /** Types the name and password on the login screen and taps 登录. */
    static void submit(LoginNewActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.tv_login_btn).performClick();
    }

    /** Logs in as the role's user with the password and checks that the role's main screen opens. */
    static void logIn(int role, String password) {
        submit(choose(role), USER[role], password);
        assertStarted(MAIN[role], next());
    }

    static void logIn(int role) {
        logIn(role, PASSWORD[role]);
    }

    /** Starts the app at its launcher screen, the user allowing the storage it asks for; returns where the splash goes. */
    static Intent launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Run.start(SplashActivity.class);
        return next();
    }

    /** The next activity the app starts, waiting for it. */
    static Intent next() {
        Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStarted()) != null);
        return next[0];
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent() == null ? null : intent.getComponent().getClassName());
    }

    /** Clicks the view with the id in the activity. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
