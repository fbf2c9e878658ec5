/*
 * Tests the scan-to-open screen for a machine serial: loading, door open, door closed, then the
 * replenishment screen it starts with an order number. It also covers the failure paths: a door
 * that does not open, a rescan with bad or good text, and machines off the user's routes or
 * offline. scan() builds each ScanResultActivity from an intent carrying machine_sn and records
 * its controller. started() polls until the app starts another activity. rescan() answers the
 * "scan again" request through the scanner activity, and tearDown finishes and destroys every
 * recorded screen.
 */
package com.bradalia.peihuo2.replenisher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.main.replenishment.ReplenishmentActivity;
import com.bradalia.peihuo2.ui.main.replenishment.ScanResultActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R9 scan to open a door (door-state WebSocket, scan API) and R10 the replenishment result. */
@RunWith(RobolectricTestRunner.class)
public class ScanDoorTest {

    /**
     * Every scan screen a test builds, kept so tearDown can take each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<ScanResultActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        Run.servers();
        Replenisher.loggedIn();
    }

    /** Leaves the scan screen as the user would, which closes its door socket. */
    @After
    public void tearDown() {
        for (ActivityController<ScanResultActivity> screen : screens) {
            // finish() comes first so each screen is already finishing when it is destroyed, the
            // same order as a user leaving it.
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        Run.closeAll();
    }

    private ScanResultActivity scan(String machineSn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class);
        intent.putExtra("machine_sn", machineSn);
        // setup() takes the screen through create, start and resume, so the open-door request
        // begins right here. The controller is stored and its activity is returned.
        screens.add(Robolectric.buildActivity(ScanResultActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    private static Intent started() {
        // A lambda cannot assign a local variable, so the intent goes into a one-element array.
        // The assignment inside the condition keeps the first non-null intent.
        Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStarted()) != null);
        return next[0];
    }

    @Test
    public void doorOpensClosesAndLeadsToTheReplenishment() {
        ScanResultActivity activity = scan("M100000001");
        // Right after setup, before any reply, only the loading panel is expected.
        assertTrue(shown(activity, R.id.ll_loading));
        Run.until(() -> shown(activity, R.id.ll_open_door_success));
        Run.until(() -> shown(activity, R.id.ll_close_door_success));
        Intent next = started();
        assertEquals(ReplenishmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("order_sn").startsWith("HK"));
        // After starting the replenishment screen, the scan screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replenishmentShowsTheOrderAndTheGoodsLoadedAndUnloaded() {
        scan("M100000001");
        Intent next = started();
        String orderSn = next.getStringExtra("order_sn");
        // The intent the scan screen produced is started directly, so order_sn and the other
        // extras reach the result screen unchanged.
        ReplenishmentActivity result = Run.start(next);
        TextView tradeNum = result.findViewById(R.id.tv_trade_num);
        Run.until(() -> tradeNum.getText().toString().endsWith(orderSn));
        assertEquals("机器名称：天河城1号机", ((TextView) result.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("补货员：王建国", ((TextView) result.findViewById(R.id.tv_buhuo_name)).getText().toString());
        ViewPager pager = result.findViewById(R.id.viewpager);
        assertEquals("上货结果", pager.getAdapter().getPageTitle(0));
        assertEquals("下货结果", pager.getAdapter().getPageTitle(1));
        // Idling lets both pages and their lists lay out. getChildAt(0) and getChildAt(1) work
        // because a ViewPager keeps the page next to the current one attached by default.
        Run.idle(500);
        RecyclerView up = pager.getChildAt(0).findViewById(R.id.recycler);
        RecyclerView down = pager.getChildAt(1).findViewById(R.id.recycler);
        assertEquals(2, up.getAdapter().getItemCount());
        assertEquals("农夫山泉550ml", ((TextView) up.getChildAt(0).findViewById(R.id.tv_good_name)).getText().toString());
        assertEquals("12", ((TextView) up.getChildAt(0).findViewById(R.id.tv_good_count)).getText().toString());
        assertEquals(1, down.getAdapter().getItemCount());
        assertEquals("康师傅冰红茶", ((TextView) down.getChildAt(0).findViewById(R.id.tv_good_name)).getText().toString());
    }

    @Test
    public void aDoorThatFailsToOpenShowsTheFailureAndAnInvalidQrTextIsRefused() {
        // In the seed, this serial's door fails to open.
        ScanResultActivity activity = scan("M100000003");
        Run.until(() -> shown(activity, R.id.ll_open_door_fail));
        activity.findViewById(R.id.btn_scan_again).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // Plain text that is not a machine address is refused with a toast that includes the text.
        rescan(activity, capture, "hello");
        assertEquals("无效的二维码：hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRescanOpensTheScannedMachineAndOneWithNothingToReplenishSaysSo() {
        ScanResultActivity activity = scan("M100000003");
        Run.until(() -> shown(activity, R.id.ll_open_door_fail));
        activity.findViewById(R.id.btn_scan_again).performClick();
        // The serial is the last segment of the scanned address, and a rescan reopens the door for
        // that machine on the same screen.
        rescan(activity, shadowOf(activity).getNextStartedActivityForResult(), "https://qr.example/machine/M100000002");
        Run.until(() -> shown(activity, R.id.ll_open_door_success));
        // The screen stays open after opening the door, and finishes only once it reports there is
        // nothing to replenish.
        assertFalse(activity.isFinishing());
        Run.until(() -> "没有补货".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMachineOffTheRoutesOrOfflineIsNotOpened() {
        // This machine belongs to another replenisher's route. It is refused with a toast, and the
        // screen closes.
        ScanResultActivity other = scan("M200000001");   // 文三路1号机, on 赵丽's route
        Run.until(() -> "该机器不在您负责的线路上".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(other.isFinishing());
        ScanResultActivity offline = scan("M100000004");
        Run.until(() -> "机器离线，无法开门".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(offline.isFinishing());
        // The offline machine never reaches the open-door panel.
        assertFalse(shown(offline, R.id.ll_open_door_success));
    }

    /** The scanner stand-in sees text and answers the scan screen. */
    private static void rescan(Activity activity, ShadowActivity.IntentForResult capture, String text) {
        // The scanned text goes under the scanner's CODED_CONTENT key on a copy of the request.
        // The scanner built from that copy supplies the result code and data that receiveResult
        // hands back under the original request intent.
        Intent request = new Intent(capture.intent).putExtra(CaptureActivity.CODED_CONTENT, text);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        shadowOf(activity).receiveResult(capture.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
