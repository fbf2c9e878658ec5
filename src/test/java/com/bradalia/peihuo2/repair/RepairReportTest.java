/*
 * Drives the my-repair-reports screen under Robolectric, logged in as a distributor, against the
 * servers that Run.servers starts. It covers the status tabs and their counts, the per-status
 * lists, the detail dialog, dialing the operator, opening a new report, and cancelling and
 * chasing. The static helpers walk the view tree of the activity, its pager fragments or the
 * latest dialog to find views, and poll with Run.until until asynchronous replies land. setUp
 * starts the servers before loginAsBoss because the login is a real blocking call to the service.
 * UploadFormTest reuses loginAsBoss.
 */
package com.bradalia.peihuo2.repair;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.repair.report.MachineSelectActivity;
import com.bradalia.peihuo2.ui.repair.report.MyRepairReportActivity;
import com.bradalia.peihuo2.util.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B13 my repair reports (tabs, counts, lists, detail, dial) and B14 cancel and chase, as distributor 13800000001. */
@RunWith(RobolectricTestRunner.class)
public class RepairReportTest {

    /** Logs in as distributor 13800000001 (sysUser/login) and stores the login as LoginNewPresenter does. */
    static void loginAsBoss() {
        SpUtil.setDataByKey("LoginAccountType", 0);
        // toBlocking().single() makes the login synchronous, so setUp returns only after the reply
        // has arrived; single() throws if the call emits no item or more than one.
        BaseBossModel<SysUserInfoModel> login = Api.getInstance().service
                .getLoginBossResult("13800000001", "boss1234").toBlocking().single();
        // Both stored values are read from the reply's data, so a reply without data fails here
        // with a NullPointerException rather than later in the activity.
        SpUtil.setDataByKey("companyId", login.getData().getBelongCompanyId());
        SpUtil.setUser(login.getData());
    }

    /** The list of the tab at index tab, once it has loaded. */
    static RecyclerView list(MyRepairReportActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // getItem(tab) must return the fragment the pager already created, because getView() is
        // null until that fragment's view exists.
        RecyclerView list = ((FragmentAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
        // The wait ends only when the tab has at least one report, so this helper suits only tabs
        // expected to be non-empty.
        Run.until(() -> !reports(list).isEmpty());
        return list;
    }

    static List<?> reports(RecyclerView list) {
        // This is the adapter's data list, so its size counts reports whether or not their rows
        // have been laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row at position, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the lookup is repeated after the wait.
        Run.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** All texts the latest dialog shows, joined by "|". */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return String.join("|", texts);
    }

    private static void collect(View v, List<String> texts) {
        // Only TextViews that are themselves VISIBLE are collected, and a parent's visibility is
        // not checked. Buttons count because they extend TextView, and the order is depth-first in
        // child order: a dialog with title "A" and button "B" gives "A|B".
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the view of the latest dialog that shows text. */
    static void clickInDialog(String text) {
        // Unlike dialogText, find ignores visibility, so a hidden view with a matching label can
        // also be clicked.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" in " + dialogText(), found != null);
        found.performClick();
    }

    private static View find(View v, String text) {
        // Matches on exact text, and the first hit in depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** In the open option picker, chooses the option showing each text (one per level), then confirms. */
    static void pick(String... options) {
        // The list views are gathered once, in tree order, so options[0] goes to the first
        // ListView found, options[1] to the second, and so on. A call with more options than
        // columns fails in columns.get.
        List<ListView> columns = new ArrayList<>();
        columns(ShadowDialog.getLatestDialog().getWindow().getDecorView(), columns);
        for (int level = 0; level < options.length; level++) {
            ListView column = columns.get(level);
            int position = -1;
            // The loop does not break, so if several rows show the same text, the last one is
            // chosen.
            for (int i = 0; i < column.getAdapter().getCount(); i++) {
                // getView(i, null, column) builds a fresh row view for each item, and the cast
                // requires each row to be a bare TextView.
                if (options[level].equals(((TextView) column.getAdapter().getView(i, null, column)).getText().toString())) {
                    position = i;
                }
            }
            assertTrue("no option " + options[level], position >= 0);
            // The item id passed is the position itself; the adapter's getAdapter() is read again
            // for the next level, after this click.
            column.performItemClick(null, position, position);
        }
        // The picker is confirmed only after every level has been chosen.
        clickInDialog("确定");
    }

    private static void columns(View v, List<ListView> columns) {
        // Once a ListView is found, its children are not searched.
        if (v instanceof ListView) {
            columns.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                columns(((ViewGroup) v).getChildAt(i), columns);
            }
        }
    }

    static void waitTabs(MyRepairReportActivity a, String... titles) {
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        Run.until(() -> {
            for (int i = 0; i < titles.length; i++) {
                // Only the first titles.length tabs are compared, so a call may check a prefix of
                // the tabs. String.valueOf turns a null title into "null", which never matches,
                // and a missing tab throws a NullPointerException.
                if (!titles[i].equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                    return false;
                }
            }
            return true;
        });
    }

    @Before
    public void setUp() {
        // The servers must be running before loginAsBoss, which calls the login service.
        Run.servers();
        loginAsBoss();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void listsReportsByStatusWithDetailAndDial() {
        MyRepairReportActivity a = Run.start(MyRepairReportActivity.class);
        // The counts in brackets come from the server's data, and the last tab carries no count.
        waitTabs(a, "全部（4）", "待接单（1）", "待处理（0）", "工厂处理（1）", "已完结");
        RecyclerView all = list(a, 0);
        assertEquals(4, reports(all).size());
        // newest first: the pending report on M100000001
        View first = row(all, 0);
        assertEquals("待接单", text(first, R.id.tv_status));
        assertEquals("机器编号：M100000001", text(first, R.id.tv_machine_num));
        assertEquals("运维人：广州顺达设备维修部 13700000001", text(first, R.id.tv_operator));

        // the factory tab lists only the report in factory handling
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // list(a, 3) waits for this tab's own fragment to load after the tab is selected.
        RecyclerView factory = list(a, 3);
        assertEquals(1, reports(factory).size());
        assertEquals("机器编号：M100000003", text(row(factory, 0), R.id.tv_machine_num));

        row(factory, 0).findViewById(R.id.tv_detail).performClick();
        // getLatestDialog is null until a dialog has been shown, hence the null check before
        // reading its text.
        Run.until(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("机器编号：M100000003"));
        String detail = dialogText();
        // The newline inside the expected text shows that the detail lines sit in one TextView,
        // because separate views would be joined by "|".
        assertTrue(detail, detail.contains("所属公司：华南饮品运营有限公司\n线路名称：海珠线"));
        assertTrue(detail, detail.contains("故障内容：硬件故障,门无法打开\n故障描述：补货时柜门打不开"));
        assertTrue(detail, detail.contains("工厂处理时间："));

        // The call permission is granted before dial is clicked; the test then expects a
        // confirmation dialog and an ACTION_CALL intent carrying the operator's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(factory, 0).findViewById(R.id.tv_dial).performClick();
        Run.until(() -> dialogText().contains("拨打电话 13700000001"));
        clickInDialog("拨打");
        Intent call = Run.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());

        // 报修 opens the first step of reporting a fault
        a.findViewById(R.id.tv_report_repair).performClick();
        // No wait is needed here: the click starts the next activity at once, and Run.nextStarted
        // reports it.
        assertEquals(MachineSelectActivity.class.getName(), Run.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelShowsInListAndChaseIsConfirmed() {
        MyRepairReportActivity a = Run.start(MyRepairReportActivity.class);
        // Only the first two titles are checked, which is enough to know the counts have loaded.
        waitTabs(a, "全部（4）", "待接单（1）");
        RecyclerView all = list(a, 0);

        // chase the report in factory handling (row 1)
        row(all, 1).findViewById(R.id.tv_remind).performClick();
        // Chasing row 1 ends in a dialog reporting success; the cancel below then runs on row 0.
        Run.until(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("催单成功"));

        // cancel the pending one (row 0): it turns "已取消" with no cancel or chase left
        row(all, 0).findViewById(R.id.tv_cancel).performClick();
        Run.until(() -> dialogText().contains("确定要取消本次报修吗？"));
        clickInDialog("确定");
        // row(all, 0) is fetched again on each poll because the list may rebind the row after the
        // cancel reply.
        Run.until(() -> "已取消".equals(text(row(all, 0), R.id.tv_status)));
        View first = row(all, 0);
        // A cancelled report offers no cancel, chase or modify action.
        assertEquals(View.GONE, first.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_remind).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_modify).getVisibility());
        // The total stays at 4 because the cancelled report remains in the list, while the pending
        // count drops from 1 to 0.
        waitTabs(a, "全部（4）", "待接单（0）");
    }
}
