/*
 * Checks that each role's main screen registers its push token with the stub server and refreshes
 * its counts when a push arrives. tokenSent waits until the stub holds a token for the user key
 * and compares it with the phoneToken the app stored. Each test first waits for the screen's
 * starting count. It then changes server state, either through StubServers or through HTTP calls
 * made as another device, delivers a push whose custom content carries type 2 or 3, and waits for
 * the count to change.
 */
package com.bradalia.peihuo2.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.BottomBar;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S7: each main screen sends its push token; a push of type 2/3 refreshes the role's counts. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void bossScreenRefreshesTheAlarmCount() {
        Account.logIn(0);
        MainBossActivity main = Run.start(MainBossActivity.class);
        // The boss's token is expected under the key boss:101.
        tokenSent("boss:101");
        TextView alarms = main.getSupportFragmentManager().findFragmentByTag("meFragment").getView().findViewById(R.id.tv_count);
        // (2) is the seeded alarm count before any change is made.
        Run.until(() -> "(2)".equals(alarms.getText().toString()));
        // One more machine marked faulty on the server should make the refreshed count (3) once
        // the type 2 push arrives.
        StubServers.machine("M100000001").addProperty("isGuZhang", "1");
        push("2");
        Run.until(() -> "(3)".equals(alarms.getText().toString()));
    }

    @Test
    public void replenisherScreenRefreshesTheBadges() {
        // 赵丽 (managerId 202), whom no other test opens: her calls are all this screen's
        Account.submit(Account.choose(1), "13900000002", "route5678");
        // This user logs in by hand with her own password, since Account.logIn covers only the
        // first user of each role.
        Account.assertStarted(MainActivity.class, Account.next());
        MainActivity main = Run.start(MainActivity.class);
        tokenSent("manager:202");
        FrameLayout faults = ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3);
        // The badge is taken to be the last child of the fourth bottom bar item.
        TextView badge = (TextView) faults.getChildAt(faults.getChildCount() - 1);
        // both the screen and its home tab ask for the counts when they open
        Run.until(() -> StubServers.answered("routeManagerIndex/countNew/202-0") == 2 && "2".equals(badge.getText().toString()));
        // One more faulty machine on the server should move the badge from 2 to 3 after the push.
        StubServers.machine("M200000001").addProperty("isGuZhang", "1");
        push("2");
        Run.until(() -> "3".equals(badge.getText().toString()));
    }

    @Test
    public void maintenanceScreenRefreshesTheUnreadDot() throws Exception {
        Account.logIn(2);
        MainServiceActivity main = Run.start(MainServiceActivity.class);
        tokenSent("service:13700000001");
        View dot = main.findViewById(R.id.view_message);
        Run.until(() -> dot.getVisibility() == View.VISIBLE);
        // Marking all messages read from outside the app changes nothing on screen until the type
        // 3 push makes the dot disappear.
        otherDevice("message/readall?serviceUserid=13700000001");
        push("3");
        Run.until(() -> dot.getVisibility() == View.GONE);
        // the boss chases order 2, which is this user's
        otherDevice("aftersale/callrepair/13800000001/2");
        push("3");
        Run.until(() -> dot.getVisibility() == View.VISIBLE);
    }

    private static void tokenSent(String user) {
        // The token is sent after the screen starts, so the test waits for it and then compares it
        // with the token the app stored locally.
        Run.until(() -> StubServers.pushToken(user) != null);
        assertEquals(SpUtil.getStringByKey("phoneToken"), StubServers.pushToken(user));
    }

    /** The push service hands the app a message whose custom content has the type. */
    private static void push(String type) {
        // The assertion requires deliverTextMessage to return true; the push type is placed in the
        // JSON custom content.
        assertTrue(XGPushManager.deliverTextMessage(RuntimeEnvironment.getApplication(), "通知", "有新消息",
                "{\"type\":\"" + type + "\"}"));
    }

    /** A call that another device makes to the vendor API. */
    private static void otherDevice(String call) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://mapi.vendor.example/" + call).openConnection();
        // A 200 status confirms the call went through before the push is sent.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
