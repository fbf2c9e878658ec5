/*
 * Drives MainActivity and its home fragment as a logged-in replenisher. It covers the bottom-bar
 * tabs and their badges, the today and month sales pager, the route filter popup, the expandable
 * route and machine list, pull to refresh and the more menu. open starts the activity, finds the
 * home fragment's view and its route list, and stores them in fields that row, adapter and the
 * other helpers read; a test that recreates the activity must reassign them. StubServers.machine
 * changes one machine's properties in the server data, before open or before a refresh. The tall
 * screen qualifier lets many rows be laid out at once.
 */
package com.bradalia.peihuo2.replenisher;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.ui.main.SettingBuHuoActivity;
import com.bradalia.peihuo2.view.BottomBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * R1 tabs and badges, R2 sales summary, R3 route filter, R4 route and machine list, R7 more menu (and the gear to R8):
 * MainActivity and its HomeFragment as the replenisher 王建国 (routes 天河线 11, 海珠线 12, 南山线 13).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeTest {
    /**
     * These fields are null until open assigns them, and they point at the activity instance open
     * started.
     */
    private MainActivity main;
    private View home;
    private RecyclerView routes;

    @Before
    public void setUp() {
        Run.servers();
        Replenisher.loggedIn();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** Opens the main screen; the replies wait until it has drawn itself, as they would on a device. */
    private void open() {
        main = Run.startHeld(MainActivity.class);
        home = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
        routes = home.findViewById(R.id.rv_route);
        // The route list arrives asynchronously; once it is there, Run.idle lets the remaining
        // replies land too.
        Run.until(() -> adapter().getData().size() > 0);
        Run.idle(300);
    }

    private BaseQuickAdapter adapter() {
        return (BaseQuickAdapter) routes.getAdapter();
    }

    /** The row the list shows for data index i (the header comes first). */
    private View row(int i) {
        Run.idle(100);
        // Data index i sits at adapter position i plus the header count: with one header, data
        // index 0 is position 1.
        Run.until(() -> routes.findViewHolderForAdapterPosition(i + adapter().getHeaderLayoutCount()) != null);
        return routes.findViewHolderForAdapterPosition(i + adapter().getHeaderLayoutCount()).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String badge(int tab) {
        // The badge is child 1 of the bottom-bar item. A hidden badge reads as "", so a tab with
        // no count compares equal to "".
        TextView badge = (TextView) ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(tab).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The view of the today (0) or month (1) sales page. */
    private View sales(int page) {
        ViewPager pager = home.findViewById(R.id.vp_sale);
        // After the activity is recreated, the pager can show fragments restored by the fragment
        // manager rather than these, which is why the recreate test looks them up by tag.
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    private static Intent started() {
        // A one-element array lets the lambda store the intent it polled, since it cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStarted()) != null);
        return next[0];
    }

    private static View popup() {
        PopupWindow[] window = new PopupWindow[1];
        // The popup is looked up again on each poll until it exists and is showing; the idle
        // afterwards lets its content lay out.
        Run.until(() -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing());
        Run.idle(300);
        return window[0].getContentView();
    }

    /** A finger tap on the child of the list, as the item touch listeners see it. */
    private static void tap(RecyclerView list, View child) {
        long now = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the list, so x and y give the child's centre in the
        // list's own coordinates, as dispatchTouchEvent expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and then an UP 50 ms later at the same point reach the item touch listeners,
        // which a performClick call would bypass.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tabsShowTheirPagesAndBadgesCountTheMachines() {
        open();
        // The badges arrive asynchronously; once badge 1 shows 3, the other three are read without
        // waiting.
        Run.until(() -> "3".equals(badge(1)));
        assertEquals("1", badge(2));   // 缺币: 体育中心2号机
        assertEquals("2", badge(3));   // 故障 海珠广场1号机 + 断网 中大北门1号机
        assertEquals("3", badge(4));   // 客诉: 1 + 2
        String[] tags = {"replenishFragment", "queBiFragment", "guZhangFragment", "kesuFragment"};
        String[] pages = {"replenishmentFault/routeReplenishmentMachine?routeManager=201",
                "replenishmentFault/lackMoney?routeManager=201",
                "alarmInfoController/listDownMachine/201", "complainInfo/listForManager/201"};
        // Tabs 1 to 4 map to index tab - 1 in tags and pages, and each switch must hide the home
        // fragment and load that tab's page.
        for (int tab = 1; tab <= 4; tab++) {
            ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(tab).performClick();
            Run.idle(100);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tags[tab - 1]);
            assertTrue(page.isVisible());
            assertFalse(main.getSupportFragmentManager().findFragmentByTag("homeFragment").isVisible());
            WebView web = page.getView().findViewById(R.id.web_view);
            assertEquals("https://mapi.vendor.example/" + pages[tab - 1], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void salesSummaryShowsTodayAndMonthAndOpensPastSales() {
        open();
        // Today's total 394.0 is the sum of the online and cash figures checked next: 350.0 +
        // 44.0.
        Run.until(() -> "394.0".equals(text(sales(0), R.id.tv_day_sell)));
        assertEquals("今日销售额(元)", text(sales(0), R.id.tv_money_title));
        assertEquals("在线 350.0  现金 44.0", text(sales(0), R.id.tv_day_online_and_cash));
        assertEquals("111", text(sales(0), R.id.tv_today_total_num));
        assertEquals("本月销售额(元)", text(sales(1), R.id.tv_money_title));
        // The month's total includes today's, so it can be no lower than 394.
        assertTrue(Float.parseFloat(text(sales(1), R.id.tv_day_sell)) >= 394f);
        assertEquals("3", text(home, R.id.tv_buhuo_count));
        assertEquals("21.0", text(home, R.id.tv_sunshi_count));
        sales(0).findViewById(R.id.tv_look_more).performClick();
        // started() waits for the activity this click starts and reads the url extra it carries.
        assertEquals("saleInfoForManager/salesDetailFromIndex/201", started().getStringExtra("url"));
        sales(1).findViewById(R.id.tv_look_more).performClick();
        assertEquals("saleInfoForManager/salesDetailFromIndexForMonth/201", started().getStringExtra("url"));
    }

    @Test
    public void salesPagesKeepTheirLabelsAndFiguresWhenTheScreenIsRecreated() {
        open();
        Run.until(() -> "394.0".equals(text(sales(0), R.id.tv_day_sell)));
        // Run.recreate returns a new activity instance, so main and home are reassigned before
        // use.
        main = Run.recreate(main);
        home = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
        // the pages the pager shows are the ones the system brought back
        View today = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_sale + ":0").getView();
        assertEquals("今日销售额(元)", text(today, R.id.tv_money_title));
        Run.until(() -> "394.0".equals(text(today, R.id.tv_day_sell)));
    }

    @Test
    public void choosingARouteReloadsSalesAndMachines() {
        open();
        Run.until(() -> "394.0".equals(text(sales(0), R.id.tv_day_sell)));
        home.findViewById(R.id.toolbar_text).performClick();
        RecyclerView choices = popup().findViewById(R.id.recyclerView);
        // The choices are the all-routes entry followed by the three routes, so child 2 is the
        // second route.
        assertEquals(4, choices.getAdapter().getItemCount());   // 全部线路 and the three routes
        assertEquals("海珠线", text(choices.getChildAt(2), R.id.tv_lines_name));
        // getChildAt indexes the laid-out children, which here line up with adapter positions
        // because the whole popup list fits on the tall screen.
        tap(choices, choices.getChildAt(2));
        Run.until(() -> "192.0".equals(text(sales(0), R.id.tv_day_sell)));
        assertEquals("海珠线", text(home, R.id.toolbar_text));
        // With one route chosen, the list holds only that route, collapsed.
        Run.until(() -> adapter().getData().size() == 1);
        assertEquals("海珠线 （共2台)", text(row(0), R.id.tv_lines_name));
        // the counts come in a reply of their own, in either order with the list
        Run.until(() -> "2".equals(text(home, R.id.tv_buhuo_count)) && "5.5".equals(text(home, R.id.tv_sunshi_count)));
    }

    @Test
    public void routesListTheirMachinesWithTagsAndAMachineOpensItsPage() {
        open();
        assertEquals(3, adapter().getData().size());
        assertEquals("天河线 （共2台)", text(row(0), R.id.tv_lines_name));
        assertEquals("南山线 （共1台)", text(row(2), R.id.tv_lines_name));
        row(0).findViewById(R.id.ll_expand).performClick();
        // Expanding the first route inserts its 2 machines after it: 3 routes + 2 = 5 entries.
        Run.until(() -> adapter().getData().size() == 5);
        View first = row(1);
        assertEquals("M100000001", text(first, R.id.tv_lines_detail));
        assertEquals("天河城B1层", text(first, R.id.tv_code));
        assertTrue(shown(first, R.id.tv_buhuo));
        assertFalse(shown(first, R.id.tv_quebi) || shown(first, R.id.tv_guzhang) || shown(first, R.id.tv_duanwang));
        // Row 2 is the first route's second machine.
        assertTrue(shown(row(2), R.id.tv_quebi));
        first.findViewById(R.id.rl_content).performClick();
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Run.start(page);
        assertEquals("https://mapi.vendor.example/findMachine/machineInfo/M100000001?managerId=201",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshShowsAMachineWithEveryTag() {
        open();
        for (String flag : new String[]{"isQueHuo", "isDuanWang", "isQueBi", "isGuZhang"}) {
            // Setting all four flags on one machine in the server data means the refresh below
            // returns it with every tag.
            StubServers.machine("M100000005").addProperty(flag, "1");
        }
        // The old list is kept so that an identity comparison can tell when the refresh has put in
        // a new list.
        List<?> before = adapter().getData();
        ((TwinklingRefreshLayout) home.findViewById(R.id.route_ptr_refresh)).startRefresh();
        // Each count is waited for separately because it arrives in its own reply.
        Run.until(() -> "4".equals(text(home, R.id.tv_buhuo_count)));
        Run.until(() -> "2".equals(badge(2)) && "4".equals(badge(3)));
        // the refresh's own route list puts in fresh, collapsed routes: tap a route once it has landed
        Run.until(() -> adapter().getData() != before);
        // Data index 2 is the third route; it holds one machine, so expanding it makes 3 + 1 = 4
        // entries, with the machine at index 3.
        row(2).findViewById(R.id.ll_expand).performClick();
        Run.until(() -> adapter().getData().size() == 4);
        View machine = row(3);
        assertEquals("M100000005", text(machine, R.id.tv_lines_detail));
        for (int tag : new int[]{R.id.tv_guzhang, R.id.tv_duanwang, R.id.tv_quebi, R.id.tv_buhuo}) {
            assertTrue(shown(machine, tag));
        }
    }

    @Test
    public void anEmptyRouteShowsNoMachines() {
        // Moving the third route's only machine to route 12 before open leaves that route with no
        // machines.
        StubServers.machine("M100000005").addProperty("routeId", "12");
        open();
        assertEquals("南山线 （共0台)", text(row(2), R.id.tv_lines_name));
        row(2).findViewById(R.id.ll_expand).performClick();
        Run.idle(300);
        // Expanding an empty route adds no rows, and its arrow keeps the collapsed icon.
        assertEquals(3, adapter().getData().size());
        ImageView arrow = row(2).findViewById(R.id.iv_indicator);
        assertEquals(R.mipmap.ic_down_black, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // chosen in the route filter, it leaves the list empty
        home.findViewById(R.id.toolbar_text).performClick();
        RecyclerView choices = popup().findViewById(R.id.recyclerView);
        // Child 3 is the third route, after the all-routes entry.
        tap(choices, choices.getChildAt(3));
        // Filtering to a route with no machines empties the list, while the toolbar still shows
        // the route's name.
        Run.until(() -> adapter().getData().isEmpty());
        assertEquals("南山线", text(home, R.id.toolbar_text));
    }

    @Test
    public void moreMenuOpensTodaysOperationAndTomorrowsPickingListAndTheGearTheSettings() {
        open();
        home.findViewById(R.id.iv_setting_icon).performClick();
        assertEquals(SettingBuHuoActivity.class.getName(), started().getComponent().getClassName());
        home.findViewById(R.id.iv_more).performClick();
        popup().findViewById(R.id.today_operating).performClick();
        Intent today = started();
        assertEquals("ShipPingLog/zs_daysales", today.getStringExtra("url"));
        WebViewActivity web = Run.start(today);
        // The expected URL carries today's date formatted as yyyy-MM-dd in the default time zone.
        assertEquals("https://mapi.vendor.example/ShipPingLog/zs_daysales?routeManager=201&dateTime="
                        + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The more menu is opened again because choosing an entry closes the popup.
        home.findViewById(R.id.iv_more).performClick();
        popup().findViewById(R.id.tomorrow_order).performClick();
        assertEquals("findMachine/getNextDayPickingList/201", started().getStringExtra("url"));
    }
}
