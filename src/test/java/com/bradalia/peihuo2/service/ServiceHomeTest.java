/*
 * Robolectric tests of the maintenance user's main screen: the home fragment's today and month
 * done counts and its seven-point chart, the unread-message dot, and two rows of the settings
 * screen. Each test calls Run.servers, stores a login through Staff, starts MainServiceActivity,
 * finds the fragment tagged "homeFragment" and waits for chart data. Tests change server state
 * through ApiFactory calls, then drive the UI with a pull-to-refresh, a delivered push text or
 * clicks, and check that the screen follows. The helpers read figures from the child pages and the
 * chart, so assertions compare numbers rather than views.
 */
package com.bradalia.peihuo2.service;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.ui.mainservice.home.ServiceSettingActivity;
import com.bradalia.peihuo2.ui.mainservice.home.message.MessageActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.apt.ApiFactory;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.bradalia.peihuo2.service.Staff.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1 home statistics and chart, M2 the unread dot, M10 the settings screen's feedback and about/call rows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHomeTest {
    private MainServiceActivity main;
    /**
     * Set in setUp for each test; the helpers below all read from this fragment's view.
     */
    private Fragment home;

    @Before
    public void setUp() {
        Run.servers();
        Staff.logIn();
        main = Run.start(MainServiceActivity.class);
        home = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // Chart data is null until the first statistics reply arrives, and todayOnChart would fail
        // on it, so every test starts from a loaded chart.
        Run.until(() -> chart().getData() != null);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    private LineChart chart() {
        return home.getView().findViewById(R.id.line_chart);
    }

    /** The 已处理 figure of the 今日 (0) or 本月 (1) page. */
    private int finished(int page) {
        // Pages are told apart by their "index" argument, not by their order in the child fragment
        // manager's list.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("index") == page) {
                // The label check makes sure the figure read belongs to the page asked for: page 0
                // carries the today label and page 1 the month label.
                assertEquals(page == 0 ? "今日已处理数量" : "本月已处理数量", text(f.getView(), R.id.tv_done_total_desc));
                return Integer.parseInt(text(f.getView(), R.id.tv_done_total));
            }
        }
        // Reached only when no child page carries the requested index.
        throw new AssertionError("no page " + page);
    }

    private int todayOnChart() {
        ILineDataSet line = chart().getData().getDataSetByIndex(0);
        // The chart holds one point per day for seven days, so index 6 is the last point, which
        // the date check in the first test expects to be today.
        assertEquals(7, line.getEntryCount());
        // The y value is a float and is cast to int so it can be compared with the parsed page
        // figure.
        return (int) line.getEntryForIndex(6).getY();
    }

    private boolean dotShown() {
        return home.getView().findViewById(R.id.view_message).getVisibility() == View.VISIBLE;
    }

    private static void call(rx.Observable<?> request) {
        // A one-element array lets the lambda set the flag, because a captured local must be
        // effectively final.
        boolean[] done = new boolean[1];
        request.subscribe(reply -> done[0] = true);
        Run.until(() -> done[0]);
    }

    @Test
    public void statisticsAndChartFollowAPullToRefresh() {
        int today = finished(0);
        int month = finished(1);
        int onChart = todayOnChart();
        // Today's page figure and the chart's last point must agree before anything changes.
        assertEquals(today, onChart);
        // The current date is formatted as MM-dd; for example, March 5 becomes "03-05" and must
        // equal the x-axis label at position 6.
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        assertEquals(day, chart().getXAxis().getValueFormatter().getFormattedValue(6, chart().getXAxis()));

        // The fault is reported through the API, not the UI, so the server counts change before
        // the refresh is started.
        call(ApiFactory.handleFault("更换找零器", 2));
        ((TwinklingRefreshLayout) home.getView().findViewById(R.id.route_ptr_refresh)).startRefresh();
        // Waits until today's figure rises by exactly one; for example, 3 before the report
        // becomes 4.
        Run.until(() -> finished(0) == today + 1);
        // Today falls inside the month, so the month figure must rise by the same one.
        assertEquals(month + 1, finished(1));
        assertEquals(onChart + 1, todayOnChart());
    }

    @Test
    public void theUnreadDotFollowsReadAllAndAPush() {
        assertTrue(dotShown());
        home.getView().findViewById(R.id.btn_message).performClick();
        Intent open = Run.nextStarted();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        MessageActivity messages = Run.start(open);
        // Rows are counted by their delete button, so only message rows count toward the four.
        Run.until(() -> Staff.rows(messages.findViewById(R.id.recyclerView), R.id.btn_delete).size() == 4);
        messages.findViewById(R.id.tv_read_all).performClick();
        Run.until(() -> !dotShown());

        // The chase is created on the server first; the delivered push text of type "3" must then
        // bring the dot back without any refresh.
        call(ApiFactory.remindRepair("13900000001", 2));
        assertTrue(XGPushManager.deliverTextMessage(RuntimeEnvironment.getApplication(), "催单", "客户催单", "{\"type\":\"3\"}"));
        Run.until(this::dotShown);
    }

    @Test
    public void feedbackFromTheSettingsScreen() {
        home.getView().findViewById(R.id.btn_setting).performClick();
        // Run.nextStarted gives the intent that the settings click started, and Run.start builds
        // that activity from it.
        ServiceSettingActivity settings = Run.start(Run.nextStarted());
        settings.findViewById(R.id.tv_feedback).performClick();
        Intent open = Run.nextStarted();
        assertEquals(FeedBacBossActivity.class.getName(), open.getComponent().getClassName());
        FeedBacBossActivity feedback = Run.start(open);
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("接单后希望能看到客户地址导航");
        feedback.findViewById(R.id.tev_sure).performClick();
        // Submitting closes the feedback screen, and only then is the thanks toast checked.
        Run.until(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutRowCallsCustomerService() {
        // This test starts the settings screen directly, without going through the home button.
        ServiceSettingActivity settings = Run.start(ServiceSettingActivity.class);
        settings.findViewById(R.id.tv_about_us).performClick();
        View about = Staff.dialog("客服电话").getWindow().getDecorView();
        assertTrue(Staff.containing(about, "400-123-4567") != null);
        // The call permission is granted before tapping 确定, so the dialog's confirm leads to a
        // started call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Staff.withText(about, "确定").performClick();
        Intent call = Run.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed number must equal the one shown in the dialog, as a tel: URI.
        assertEquals("tel:400-123-4567", call.getDataString());
    }
}
