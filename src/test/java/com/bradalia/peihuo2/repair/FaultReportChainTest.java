/*
 * Robolectric tests of the fault-report flow: picking a machine, choosing a fault option, reading
 * the fault tips and submitting the form, plus editing a pending report and the form and
 * machine-lookup checks. Each screen's button asks the app to start the next activity; next()
 * polls for that intent and Run.start opens it, so tests walk the chain one screen at a time.
 * List, picker and login helpers come from RepairReportTest, and tearDown closes what Run opened.
 */
package com.bradalia.peihuo2.repair;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.ui.repair.report.FaultTipsActivity;
import com.bradalia.peihuo2.ui.repair.report.MachineSelectActivity;
import com.bradalia.peihuo2.ui.repair.report.MyRepairReportActivity;
import com.bradalia.peihuo2.ui.repair.report.RepairOptionSelectActivity;
import com.bradalia.peihuo2.ui.repair.report.RepairSubmitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bradalia.peihuo2.repair.RepairReportTest.list;
import static com.bradalia.peihuo2.repair.RepairReportTest.pick;
import static com.bradalia.peihuo2.repair.RepairReportTest.reports;
import static com.bradalia.peihuo2.repair.RepairReportTest.row;
import static com.bradalia.peihuo2.repair.RepairReportTest.text;
import static com.bradalia.peihuo2.repair.RepairReportTest.waitTabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B15 reporting a fault through its four screens and B16 editing a pending report, as distributor 13800000001. */
@RunWith(RobolectricTestRunner.class)
public class FaultReportChainTest {

    @Before
    public void setUp() {
        Run.servers();
        RepairReportTest.loginAsBoss();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** The activity the app starts next, once it asks for one. */
    static Intent next() {
        // A one-element array lets the lambda keep the intent it took, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        Run.until(() -> (started[0] = Run.nextStarted()) != null);
        return started[0];
    }

    static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        // The field is focused before its text is set, as when a user types into it.
        field.requestFocus();
        field.setText(text);
    }

    /** Picks the first fault of the given list (hardware or software) and goes on to the fault tips. */
    static FaultTipsActivity chooseFault(RepairOptionSelectActivity options, int recycler, int position) {
        // recycler selects the hardware or the software list; the wait needs more than position
        // rows, e.g. at least one row for position 0.
        RecyclerView faults = options.findViewById(recycler);
        Run.until(() -> reports(faults).size() > position);
        row(faults, position).performClick();
        options.findViewById(R.id.btn_next).performClick();
        return Run.start(next());
    }

    @Test
    public void reportsFaultThroughFourScreens() {
        MachineSelectActivity select = Run.start(MachineSelectActivity.class);
        View machine = select.findViewById(R.id.rl_machine_num_select);
        // Waits until the row has a click listener so that the click below is not lost.
        Run.until(machine::hasOnClickListeners);
        // Next stays off until a machine has been picked.
        assertFalse(select.findViewById(R.id.btn_next).isEnabled());
        machine.performClick();
        pick("M100000003");
        assertEquals("M100000003", shown(select, R.id.tv_machine_select));
        assertEquals("海珠线", shown(select, R.id.tv_route));
        assertEquals("海珠广场东侧", shown(select, R.id.tv_position_name));
        select.findViewById(R.id.btn_next).performClick();

        RepairOptionSelectActivity options = Run.start(next());
        assertFalse(options.findViewById(R.id.btn_next).isEnabled());
        FaultTipsActivity tips = chooseFault(options, R.id.hardware_recycler, 0);
        assertEquals("硬件类：不出货", shown(tips, R.id.tv_fault_content));
        // This fault shows two tips.
        assertEquals(2, reports(tips.findViewById(R.id.recyclerView)).size());
        tips.findViewById(R.id.btn_next).performClick();

        RepairSubmitActivity submit = Run.start(next());
        type(submit, R.id.et_name, "李明");
        type(submit, R.id.et_reporter_phone, "13612345678");
        type(submit, R.id.et_address, "起义路1号东门");
        type(submit, R.id.et_fault_desc, "3号货道投币后不出货");
        View region = submit.findViewById(R.id.rl_province_select);
        Run.until(region::hasOnClickListeners);
        region.performClick();
        pick("广东省", "广州市", "海珠区");
        assertEquals("广东省广州市海珠区", shown(submit, R.id.tv_address_select));
        // Polled because submit only turns on once the form is complete and the operator line has
        // been filled.
        Run.until(() -> submit.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("运维人：广州顺达设备维修部", shown(submit, R.id.tv_operator));
        submit.findViewById(R.id.btn_submit).performClick();

        // "提交成功", the earlier screens close and my reports open with the new one on top
        Intent mine = next();
        assertEquals(MyRepairReportActivity.class.getName(), mine.getComponent().getClassName());
        // All four earlier screens must be finishing once my reports opens.
        Run.until(() -> submit.isFinishing() && tips.isFinishing() && options.isFinishing() && select.isFinishing());
        MyRepairReportActivity reports = Run.start(mine);
        // The tab labels carry counts; the new report is the fifth in all and the second pending.
        waitTabs(reports, "全部（5）", "待接单（2）");
        View first = row(list(reports, 0), 0);
        assertEquals("机器编号：M100000003", text(first, R.id.tv_machine_num));
        assertEquals("故障内容：不出货", text(first, R.id.tv_fault));
        assertEquals("点位：海珠区·海珠广场东侧", text(first, R.id.tv_location));
        assertEquals("待接单", text(first, R.id.tv_status));
    }

    @Test
    public void editsPendingReport() {
        MyRepairReportActivity a = Run.start(MyRepairReportActivity.class);
        RecyclerView all = list(a, 0);
        // The first row of the all tab is a pending report, which has the modify link.
        row(all, 0).findViewById(R.id.tv_modify).performClick();

        RepairOptionSelectActivity options = Run.start(next());
        FaultTipsActivity tips = chooseFault(options, R.id.software_recycler, 0);
        assertEquals("软件类：扫码支付失败", shown(tips, R.id.tv_fault_content));
        tips.findViewById(R.id.btn_next).performClick();

        // the form comes filled with the report
        RepairSubmitActivity submit = Run.start(next());
        // Editing fills the form from the report itself.
        assertEquals("陈志远", shown(submit, R.id.et_name));
        assertEquals("13800000001", shown(submit, R.id.et_reporter_phone));
        assertEquals("广东省广州市天河区", shown(submit, R.id.tv_address_select));
        assertEquals("天河路208号", shown(submit, R.id.et_address));
        assertEquals("运维人：广州顺达设备维修部", shown(submit, R.id.tv_operator));
        type(submit, R.id.et_fault_desc, "微信扫码后一直转圈");
        assertTrue(submit.findViewById(R.id.btn_submit).isEnabled());
        submit.findViewById(R.id.btn_submit).performClick();

        MyRepairReportActivity after = Run.start(next());
        View first = row(list(after, 0), 0);
        assertEquals("故障内容：扫码支付失败", text(first, R.id.tv_fault));
        assertEquals("待接单", text(first, R.id.tv_status));
        first.findViewById(R.id.tv_detail).performClick();
        // The detail dialog must show the new fault description.
        Run.until(() -> RepairReportTest.dialogText().contains("故障描述：微信扫码后一直转圈"));
    }

    @Test
    public void invalidPhoneKeepsSubmitOff() {
        RepairSubmitActivity submit = submitScreen();
        type(submit, R.id.et_name, "李明");
        type(submit, R.id.et_address, "天河路208号");
        type(submit, R.id.et_fault_desc, "不出货");
        // A number starting with 2 is rejected with a toast as soon as it is typed.
        type(submit, R.id.et_reporter_phone, "23800000000");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        View region = submit.findViewById(R.id.rl_province_select);
        Run.until(region::hasOnClickListeners);
        region.performClick();
        pick("广东省", "深圳市", "南山区");
        Run.until(() -> shown(submit, R.id.tv_operator).contains("广州顺达设备维修部"));
        // Region and operator are set, yet the bad phone keeps submit off; typing a valid number
        // turns it on at once.
        assertFalse(submit.findViewById(R.id.btn_submit).isEnabled());
        type(submit, R.id.et_reporter_phone, "13800000009");
        assertTrue(submit.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void aCityWithoutDistrictsCanBePicked() {
        RepairSubmitActivity submit = submitScreen();
        View region = submit.findViewById(R.id.rl_province_select);
        Run.until(region::hasOnClickListeners);
        region.performClick();
        // A city without districts is picked with only two levels.
        pick("广东省", "东莞市");
        assertEquals("广东省东莞市", shown(submit, R.id.tv_address_select));
    }

    @Test
    public void failedMachineLookupLeavesNextOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectActivity.class);
        // An unknown machine number in the machine_sn extra must give a toast, leave Next off and
        // leave the machine field empty.
        intent.putExtra("machine_sn", "M999999999");
        MachineSelectActivity select = Run.start(intent);
        Run.until(() -> "机器编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(select.findViewById(R.id.btn_next).isEnabled());
        assertEquals("", shown(select, R.id.tv_machine_select));
    }

    /** The submit screen for M100000001 and repair option 11. */
    private static RepairSubmitActivity submitScreen() {
        // Skips the earlier screens by building the intent they would send: the machine model,
        // fetched blocking from the API, and repair option 11.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairSubmitActivity.class);
        intent.putExtra("machine", Api.getInstance().service.getMachineInfo("M100000001").toBlocking().single().getData());
        intent.putExtra("repair_id", 11);
        return Run.start(intent);
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
