/*
 * Robolectric tests that drive MainBossActivity as the logged-in distributor and check its home
 * dashboard, bottom tabs, route filter, past-sales links and 我的 rows against what the stub servers
 * return. setUp starts the servers, stores a login through Distributor.logIn and then holds the
 * activity; each test finds fragments by their fragment-manager tags. Replies arrive
 * asynchronously, so tests poll with Run.until instead of asserting at once. Expected figures come
 * from served, which asks the same ApiService the screen uses, so no sales number is written into
 * the tests. tearDown closes everything Run opened.
 */
package com.bradalia.peihuo2.boss;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.base.api.ApiService;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.GoodsInfoModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.ui.mainboss.home.BossPaintFragment;
import com.bradalia.peihuo2.ui.mainboss.home.BossPaintTwoFragment;
import com.bradalia.peihuo2.ui.mainboss.home.BossTodayFragment;
import com.bradalia.peihuo2.view.BottomBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.server.StubServers;

import static com.bradalia.peihuo2.boss.Distributor.loaded;
import static com.bradalia.peihuo2.boss.Distributor.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** B1 tabs and alarm badge, B2 sales dashboard, B3 route filter, B4 past-sales pages, B5 我的 pages, as distributor 13800000001. */
@RunWith(RobolectricTestRunner.class)
public class BossHomeTest {
    /**
     * The activity under test; the recreation tests reassign it so that later calls to fragment()
     * search the new instance's fragments.
     */
    private MainBossActivity main;

    @Before
    public void setUp() {
        // The order matters: logIn makes a blocking call to the servers, and the activity should
        // find a stored login when it starts.
        Run.servers();
        Distributor.logIn();
        main = Run.startHeld(MainBossActivity.class);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** What the servers report for company 1 (routeId null) or one route. */
    private static BossHomeAllModel served(String routeId) {
        ApiService api = Api.getInstance().service;
        return (routeId == null ? api.getBossHomeData("1") : api.getBossHomeDataByRouteId(routeId))
                .toBlocking().single().getData();
    }

    private Fragment fragment(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The pages of the home tab's pagers. */
    private List<Fragment> pages() {
        // The home fragment's child manager holds every pager page: both BossTodayFragment panels
        // and the two chart fragments.
        return fragment("homeFragment").getChildFragmentManager().getFragments();
    }

    /** The today (more = "往日") or month (more = "往月") panel. */
    private View panel(String more) {
        // Both panels are BossTodayFragment, so they are told apart only by the text of their
        // look-more link; the first page whose link contains more wins, and an AssertionError
        // fails the test if none does.
        for (Fragment f : pages()) {
            if (f instanceof BossTodayFragment && text(f.getView(), R.id.tv_look_more).contains(more)) {
                return f.getView();
            }
        }
        throw new AssertionError("no panel " + more);
    }

    private BarChart chart(Class<? extends Fragment> cls) {
        for (Fragment f : pages()) {
            if (cls.isInstance(f)) {
                // Returns the chart of the first page of that class; both chart fragments use the
                // id barChart1.
                return f.getView().findViewById(R.id.barChart1);
            }
        }
        throw new AssertionError("no chart " + cls);
    }

    /**
     * Builds a down/up pair at the centre of the view in its parent's frame and dispatches it to
     * the parent, so the row receives the touch through normal dispatch; e.g. a 200 by 40 view at
     * left 0, top 80 is touched at (100, 100).
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        ViewGroup parent = (ViewGroup) view.getParent();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getLeft() + x, view.getTop() + y, 0);
        // The up event keeps the same downTime t and comes 50 ms after the down.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getLeft() + x, view.getTop() + y, 0);
        parent.dispatchTouchEvent(down);
        parent.dispatchTouchEvent(up);
    }

    /** Opens the route popup from the title and taps the route of that name. */
    private void chooseRoute(String name) {
        fragment("homeFragment").getView().findViewById(R.id.toolbar_text).performClick();
        // A one-element array lets the lambda hand back the popup it found, since a lambda cannot
        // assign a local variable.
        PopupWindow[] popup = new PopupWindow[1];
        Run.until(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        RecyclerView routes = popup[0].getContentView().findViewById(R.id.recyclerView);
        // Waits until the list has laid out its four rows and one of them contains the name;
        // withText matches on contains, the loop below on exact equality.
        Run.until(() -> Distributor.withText(routes, name) != null && routes.getChildCount() == 4);
        // Falls back to the first row if no name matches exactly; otherwise the last exact match
        // is tapped.
        View row = routes.getChildAt(0);
        for (int i = 0; i < routes.getChildCount(); i++) {
            if (text(routes.getChildAt(i), R.id.tv_lines_name).equals(name)) {
                row = routes.getChildAt(i);
            }
        }
        tap(row);
        // The popup closing shows that the tap was taken as a choice.
        Run.until(() -> !popup[0].isShowing());
    }

    /**
     * The two sales totals are waited for first because they arrive with the reply; the other
     * lines are then set and are checked at once. Each online/cash line is "在线 " + online + two
     * spaces + "现金 " + cash, e.g. online 120 and cash 30 give "在线 120  现金 30".
     */
    private static void assertFigures(BossHomeAllModel expected, View day, View month) {
        Run.until(() -> text(day, R.id.tv_day_sell).equals(expected.getTodaySalesMoney())
                && text(month, R.id.tv_day_sell).equals(expected.getMonthSalesMoney()));
        assertEquals("在线 " + expected.getTodaySalesInline() + "  现金 " + expected.getTodaySalesonCache(),
                text(day, R.id.tv_day_online_and_cash));
        assertEquals(expected.getTodayGoodsAmount(), text(day, R.id.tv_today_total_num));
        assertEquals("在线 " + expected.getMonthGoodsAmountInline() + "  现金 " + expected.getMonthGoodsAmountInCash(),
                text(month, R.id.tv_today_num_online_and_cash));
    }

    @Test
    public void tabsShowTheirPagesAndAlarmsBadgeTheMeTab() {
        BottomBar bar = main.findViewById(R.id.bottomBar);
        TextView alarms = fragment("meFragment").getView().findViewById(R.id.tv_count);
        // Child 1 of bottom bar item 4, the 我的 tab, is its badge dot.
        View badge = ((ViewGroup) bar.getItem(4)).getChildAt(1);
        // company 1 has one broken (M100000003) and one offline (M100000004) machine
        Run.until(() -> alarms.getVisibility() == View.VISIBLE && badge.getVisibility() == View.VISIBLE);
        // The count is shown in parentheses, here two alarms.
        assertEquals("(2)", alarms.getText().toString());

        String base = C.getBaseURL();
        // tags and pages are parallel by index; a null page marks a tab whose web address is not
        // checked.
        String[] tags = {"homeFragment", "outGoodsFragment", "kesuFragment", "replenishFragment", "meFragment"};
        String[] pages = {null, "ShipPingLog/list?companyId=1", "complainInfo/listForSysUser/1",
                "dealerReplenishment/list?companyId=1", null};
        // Clearing the count lets the later wait tell a fresh count from the one already shown.
        alarms.setText("");
        // Starts at 1 because tab 0, the home tab, is already showing.
        for (int tab = 1; tab < tags.length; tab++) {
            // as on a device, the tap's own work (the fragment transaction) runs before any reply
            int tapped = tab;
            StubServers.holdReplies(() -> {
                bar.getItem(tapped).performClick();
                Run.idle(100);
            });
            for (int other = 0; other < tags.length; other++) {
                // Only the tapped tab's fragment is visible; every other one is hidden.
                assertEquals(tags[other], other != tab, fragment(tags[other]).isHidden());
            }
            if (pages[tab] != null) {
                // Expected address is the base URL plus the tab's path, e.g. tab 1 expects base +
                // "ShipPingLog/list?companyId=1".
                assertEquals(base + pages[tab], loaded(fragment(tags[tab]).getView()));
            }
        }
        // the 我的 tab opened and its count came: its dot goes; a push while on another tab asks for the count again
        Run.until(() -> "(2)".equals(alarms.getText().toString()));
        assertEquals(View.GONE, badge.getVisibility());
        // Going back to the home tab first means the badge can only come back through the push
        // below.
        bar.getItem(0).performClick();
        main.sendBroadcast(new Intent(C.PUSH_MESSAGE_ACTION).putExtra("type", "2"));
        Run.until(() -> badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dashboardShowsTodayMonthAndChartsAndRefreshes() {
        BossHomeAllModel all = served(null);
        View day = panel("往日");
        View month = panel("往月");
        assertFigures(all, day, month);
        assertEquals("今日销售额(元)", text(day, R.id.tv_money_title));
        assertEquals("本月销售额(元)", text(month, R.id.tv_money_title));

        IBarDataSet days = chart(BossPaintFragment.class).getData().getDataSetByIndex(0);
        // Eight day bars, each compared with the matching eightDaysSales string parsed as a float,
        // to within 0.01.
        assertEquals(8, days.getEntryCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(Float.parseFloat(all.getEightDaysSales().get(i)), days.getEntryForIndex(i).getY(), 0.01f);
        }
        BarChart goodsChart = chart(BossPaintTwoFragment.class);
        IBarDataSet goods = goodsChart.getData().getDataSetByIndex(0);
        List<GoodsInfoModel> top = all.getGoodsSalesInfo();
        // Five goods bars; the axis formatter may break a label with newlines, so those are
        // removed before comparing with the goods name.
        assertEquals(5, goods.getEntryCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(top.get(i).getTotalAmount(), goods.getEntryForIndex(i).getY(), 0.01f);
            assertEquals(top.get(i).getGoodsName(),
                    goodsChart.getXAxis().getValueFormatter().getFormattedValue(i, goodsChart.getXAxis()).replace("\n", ""));
        }
        assertEquals(ContextCompat.getColor(main, R.color.Blue), goodsChart.getXAxis().getTextColor());

        // pull to refresh loads the figures again
        ((TextView) day.findViewById(R.id.tv_day_sell)).setText("");
        ((TwinklingRefreshLayout) main.findViewById(R.id.tr_boss_home)).startRefresh();
        // Today's total was blanked just before, so this wait passes only once the refresh has
        // written it again.
        Run.until(() -> text(day, R.id.tv_day_sell).equals(all.getTodaySalesMoney()));
    }

    @Test
    public void aRecreatedDashboardShowsItsFiguresAndCharts() {
        BossHomeAllModel all = served(null);
        assertFigures(all, panel("往日"), panel("往月"));
        // Run.recreate returns the new activity; main is reassigned so fragment() and panel() look
        // at the new fragments.
        main = Run.recreate(main);
        assertFigures(all, panel("往日"), panel("往月"));
        // The charts can be filled after the figures, so both data objects are waited for before
        // counting entries.
        Run.until(() -> chart(BossPaintFragment.class).getData() != null && chart(BossPaintTwoFragment.class).getData() != null);
        assertEquals(8, chart(BossPaintFragment.class).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void aRecreatedMeTabAloneTakesTheAlarmCount() {
        TextView old = fragment("meFragment").getView().findViewById(R.id.tv_count);
        Run.until(() -> "(2)".equals(old.getText().toString()));
        main = Run.recreate(main);
        // sendBroadcastSync delivers at once, so the new 我的 fragment must show "(7)" straight
        // away, while the old fragment's view keeps "(2)": only the recreated fragment still takes
        // the count.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(
                new Intent("android.intent.action.CART_BROADCAST").putExtra("alarmCount", 7));
        assertEquals("(7)", ((TextView) fragment("meFragment").getView().findViewById(R.id.tv_count)).getText().toString());
        assertEquals("(2)", old.getText().toString());
    }

    @Test
    public void aRouteReloadsTheDashboardForThatRoute() {
        View day = panel("往日");
        View month = panel("往月");
        assertFigures(served(null), day, month);
        BossHomeAllModel route = served("11");
        // The route's month total must differ from the company total, else the route assertions
        // below could pass without any reload.
        assertNotEquals(served(null).getMonthSalesMoney(), route.getMonthSalesMoney());

        chooseRoute("天河线");
        assertEquals("天河线", text(fragment("homeFragment").getView(), R.id.toolbar_text));
        assertFigures(route, day, month);
        // a pull to refresh keeps the route
        ((TextView) month.findViewById(R.id.tv_day_sell)).setText("");
        ((TwinklingRefreshLayout) main.findViewById(R.id.tr_boss_home)).startRefresh();
        assertFigures(route, day, month);

        // The "全部线路" row goes back to the company-wide figures.
        chooseRoute("全部线路");
        assertFigures(served(null), day, month);
    }

    @Test
    public void pastSalesOpenTheirWebPages() {
        // Each case pairs the panel's link text with the page path it should open.
        String[][] cases = {{"往日", "saleInfo/salesDetailFromIndex/1"}, {"往月", "saleInfo/salesDetailFromIndexForMonth/1"}};
        for (String[] c : cases) {
            panel(c[0]).findViewById(R.id.tv_look_more).performClick();
            Intent next = Run.nextStarted();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            // Starting the intent lets the WebViewActivity load its page so the loaded address can
            // be read.
            WebViewActivity page = Run.start(next);
            assertEquals(C.getBaseURL() + c[1], loaded(page.getWindow().getDecorView()));
        }
    }

    @Test
    public void meRowsOpenTheirWebPages() {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(4).performClick();
        Run.idle(100);
        View me = fragment("meFragment").getView();
        // Today's date in yyyy-MM-dd form is part of the monthly bill address, computed at run
        // time so the test matches on any day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Object[][] rows = {
                {R.id.rl_machine, "dealerMachine/list?companyId=1"},
                {R.id.rl_upload_form, "Signature/13800000001/infoAll"},
                {R.id.ly_message, "alarmInfoController/list/1"},
                {R.id.ly_account, "ShipPingLog/zs_monthbill?companyId=1&dateTime=" + today},
                {R.id.rl_manager_machine, "dealerRouteManager/list?companyId=1"},
                {R.id.rl_other, "otherInfosforSysuser/index?id=101"}};
        for (Object[] row : rows) {
            me.findViewById((Integer) row[0]).performClick();
            Intent next = Run.nextStarted();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            // fullUrl joins the url and other extras into the address the page would load.
            assertEquals(C.getBaseURL() + row[1],
                    WebViewActivity.fullUrl(next.getStringExtra("url"), next.getStringExtra("other")));
        }
    }

    @Test
    public void offlineARefreshShowsTheFiguresItHad() {
        BossHomeAllModel all = served(null);
        View day = panel("往日");
        assertFigures(all, day, panel("往月"));
        // the device loses its network: nothing answers
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // The total was shown before going offline; after the refresh it must show that same value
        // although nothing replies, so it comes from what the screen already held.
        StubServers.holdReplies(() -> {
            ((TextView) day.findViewById(R.id.tv_day_sell)).setText("");
            ((TwinklingRefreshLayout) main.findViewById(R.id.tr_boss_home)).startRefresh();
            Run.until(() -> text(day, R.id.tv_day_sell).equals(all.getTodaySalesMoney()));
        });
    }
}
