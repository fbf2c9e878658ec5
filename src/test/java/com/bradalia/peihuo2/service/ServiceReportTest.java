/*
 * Tests of reporting a fault on a customer's behalf, from the fault tab's report button through
 * the machine lookup, option, tips and submit screens. setUp logs in, starts the main screen and
 * taps the fault tab, keeping the fault fragment for the checks on its lists. The machine screen
 * looks up the number as it is typed. The tests cover a full report, a number too short to be
 * looked up, an unknown number, two refusals in quick succession, and a slow reply that arrives
 * after a newer one. StubServers holds replies and counts answered paths, so the order of replies
 * can be controlled.
 */
package com.bradalia.peihuo2.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.ui.repair.handle.ServiceMachineSelectActivity;
import com.bradalia.peihuo2.ui.repair.report.FaultTipsActivity;
import com.bradalia.peihuo2.ui.repair.report.RepairOptionSelectActivity;
import com.bradalia.peihuo2.ui.repair.report.RepairSubmitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServers;

import static com.bradalia.peihuo2.service.Staff.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** M8: the maintenance user reports a fault for a customer, from the machine number through the report screens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceReportTest {
    private MainServiceActivity main;
    /**
     * Kept from setUp so the report test can check the fault tab's title and list after
     * submitting.
     */
    private Fragment fault;

    @Before
    public void setUp() {
        Run.servers();
        Staff.logIn();
        main = Run.start(MainServiceActivity.class);
        fault = Staff.faultTab(main);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    private ServiceMachineSelectActivity machineScreen() {
        // The report button sits on the fault fragment, so machineScreen relies on setUp having
        // opened the fault tab.
        fault.getView().findViewById(R.id.tv_fault_report).performClick();
        Intent open = Run.nextStarted();
        assertEquals(ServiceMachineSelectActivity.class.getName(), open.getComponent().getClassName());
        return Run.start(open);
    }

    private static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void reportsAFaultForACustomer() {
        ServiceMachineSelectActivity machine = machineScreen();
        type(machine, R.id.et_machine_sn, "M100000002");
        // The next button stays disabled until the lookup has answered for a known ten-character
        // number.
        Run.until(() -> machine.findViewById(R.id.btn_next).isEnabled());
        View shown = machine.getWindow().getDecorView();
        assertEquals("华南饮品运营有限公司", text(shown, R.id.tv_machine_company));
        assertEquals("天河线", text(shown, R.id.tv_route));
        assertEquals("体育中心地铁站", text(shown, R.id.tv_position_name));
        machine.findViewById(R.id.btn_next).performClick();

        RepairOptionSelectActivity options = Run.start(Run.nextStarted());
        RecyclerView hardware = options.findViewById(R.id.hardware_recycler);
        // Waits for more than one option row, because the row at index 1 is the one clicked.
        Run.until(() -> Staff.rows(hardware, R.id.tv_repair_option).size() > 1);
        Staff.rows(hardware, R.id.tv_repair_option).get(1).performClick();
        options.findViewById(R.id.btn_next).performClick();
        FaultTipsActivity tips = Run.start(Run.nextStarted());
        // The tips screen must show the category and text of the option chosen at index 1.
        assertEquals("硬件类：不找零", text(tips.getWindow().getDecorView(), R.id.tv_fault_content));
        tips.findViewById(R.id.btn_next).performClick();

        RepairSubmitActivity submit = Run.start(Run.nextStarted());
        type(submit, R.id.et_name, "周敏");
        type(submit, R.id.et_reporter_phone, "13612345678");
        type(submit, R.id.et_address, "体育西路一号出口");
        type(submit, R.id.et_fault_desc, "投币后不找零");
        View region = submit.findViewById(R.id.rl_province_select);
        // The region row's click listener is only awaited, not assumed, before the picker is
        // opened.
        Run.until(region::hasOnClickListeners);
        region.performClick();
        // Chooses one option at each of the picker's three levels, then confirms.
        Staff.pick("广东省", "广州市", "天河区");
        // Submit becomes enabled only after the fields and the region are all set.
        Run.until(() -> submit.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("运维人：广州顺达设备维修部", text(submit.getWindow().getDecorView(), R.id.tv_operator));
        submit.findViewById(R.id.btn_submit).performClick();

        // "提交成功", every screen of the report closes and the staff's own list shows the new order
        Staff.dialog("提交成功");
        // All four report screens must finish, not only the submit screen.
        Run.until(() -> submit.isFinishing() && tips.isFinishing() && options.isFinishing() && machine.isFinishing());
        // No further activity was started, so the user lands back on the already running main
        // screen.
        assertNull(Run.nextStarted());
        // The 待接单 tab title must show a count of 2 once the new order is added.
        Run.until(() -> Staff.tabs(fault).getTabAt(1).getText().toString().equals("待接单（2）"));
        RecyclerView waiting = Staff.showTab(fault, 1);
        Run.until(() -> Staff.rows(waiting).size() == 2);
        // The new order is expected as the top row of the 待接单 list.
        View first = Staff.rows(waiting).get(0);
        assertEquals("报修人：周敏 13612345678", text(first, R.id.tv_reporter));
        assertEquals("机器编号：M100000002", text(first, R.id.tv_machine_num));
        assertEquals("故障内容：不找零", text(first, R.id.tv_fault));
    }

    @Test
    public void aMachineNumberUnder10CharactersIsNotLookedUp() {
        ServiceMachineSelectActivity machine = machineScreen();
        type(machine, R.id.et_machine_sn, "M100000002");
        Run.until(() -> machine.findViewById(R.id.btn_next).isEnabled());
        // Dropping to nine characters must disable next and clear the company at once, without
        // waiting for any reply.
        type(machine, R.id.et_machine_sn, "M10000000");
        assertFalse(machine.findViewById(R.id.btn_next).isEnabled());
        assertEquals("", text(machine.getWindow().getDecorView(), R.id.tv_machine_company));
        // After 500 ms of idle time the company must still be empty, which shows that no lookup
        // was sent for the short number.
        Run.idle(500);
        assertEquals("", text(machine.getWindow().getDecorView(), R.id.tv_machine_company));
    }

    @Test
    public void anUnknownMachineNumberIsRefused() {
        ServiceMachineSelectActivity machine = machineScreen();
        type(machine, R.id.et_machine_sn, "M100000002");
        Run.until(() -> machine.findViewById(R.id.btn_next).isEnabled());
        type(machine, R.id.et_machine_sn, "M999999999");
        // An unknown number gives both a toast and a 机器编号错误 dialog, and it leaves next disabled.
        Run.until(() -> "机器编号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Staff.dialog("机器编号错误") != null);
        assertFalse(machine.findViewById(R.id.btn_next).isEnabled());
        assertEquals("", text(machine.getWindow().getDecorView(), R.id.tv_machine_company));
    }

    /** The "机器编号错误" dialogs shown so far. */
    private static List<Dialog> refusals() {
        List<Dialog> found = new ArrayList<>();
        // Shown dialogs include ones already closed, so the count grows with each refusal and
        // never falls.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (Staff.containing(d.getWindow().getDecorView(), "机器编号错误") != null) {
                found.add(d);
            }
        }
        return found;
    }

    @Test
    public void twoRefusalsWithinASecondBothClose() {
        ServiceMachineSelectActivity machine = machineScreen();
        type(machine, R.id.et_machine_sn, "M999999999");
        Run.until(() -> refusals().size() == 1);
        // An eleven-character unknown number right after the first one yields a second refusal
        // dialog.
        type(machine, R.id.et_machine_sn, "M9999999999");
        Run.until(() -> refusals().size() == 2);
        // Both refusal dialogs must close on their own; the test never dismisses them.
        Run.until(() -> !refusals().get(0).isShowing() && !refusals().get(1).isShowing());
    }

    @Test
    public void aLateReplyDoesNotShowAnotherMachine() {
        ServiceMachineSelectActivity machine = machineScreen();
        // the user types on while the first lookup is still out; its reply comes last
        StubServers.holdReplies(() -> {
            type(machine, R.id.et_machine_sn, "M100000002");
            sleep(500);
            type(machine, R.id.et_machine_sn, "M100000001");
            sleep(500);
        });
        // Each of the two machine paths must be answered exactly once before the screen is
        // checked.
        Run.until(() -> StubServers.answered("aftersale/machine/M100000002") == 1
                && StubServers.answered("aftersale/machine/M100000001") == 1);
        long end = System.currentTimeMillis() + 1000;
        // An extra second lets any late reply reach the screen before the check.
        Run.until(() -> System.currentTimeMillis() > end);
        // The shown position must belong to the second number typed, not the earlier 体育中心地铁站
        // reply.
        assertEquals("天河城B1层", text(machine.getWindow().getDecorView(), R.id.tv_position_name));
    }

    private static void sleep(long millis) {
        // An interruption becomes an AssertionError, so the lambda passed to holdReplies needs no
        // checked exception.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
