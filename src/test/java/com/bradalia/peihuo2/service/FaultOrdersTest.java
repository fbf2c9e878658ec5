/*
 * Tests the maintenance user's fault orders in the fault tab of MainServiceActivity. setUp logs in
 * through Staff, starts the screen and waits until the tab titles carry their counts. The tests
 * then check each status tab's rows and buttons, accepting an order, handling it on its own
 * screen, booking a visit, and transferring it to the factory. Status tabs are indexed 1 to 4
 * after tab 0, and each test starts from the same seed: one order waiting to be accepted, one
 * pending, and one at the factory.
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
import com.bradalia.peihuo2.ui.repair.handle.AppointmentActivity;
import com.bradalia.peihuo2.ui.repair.handle.FaultHandleActivity;
import com.bradalia.peihuo2.ui.repair.handle.TransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StubServers;

import static com.bradalia.peihuo2.service.Staff.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M3-M7: the maintenance user's fault orders by status, and accepting, handling, booking and transferring one. */
@RunWith(RobolectricTestRunner.class)
public class FaultOrdersTest {
    private MainServiceActivity main;
    private Fragment fault;

    @Before
    public void setUp() {
        Run.servers();
        Staff.logIn();
        main = Run.start(MainServiceActivity.class);
        fault = Staff.faultTab(main);
        // A full-width bracket in tab 1's title means the counts reply has arrived, so later count
        // assertions do not race it.
        Run.until(() -> Staff.tabs(fault).getTabAt(1).getText().toString().contains("（"));
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    private String tab(int i) {
        return Staff.tabs(fault).getTabAt(i).getText().toString();
    }

    /** The only row of a tab's list. */
    private View onlyRow(int tab) {
        // showTab switches to the tab and returns its list; asserting exactly one row keeps later
        // taps from landing on the wrong order.
        List<View> rows = Staff.rows(Staff.showTab(fault, tab));
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void ordersByStatusWithCountsDetailAndDial() {
        assertEquals("全部（7）", tab(0));
        assertEquals("待接单（1）", tab(1));
        assertEquals("待处理（1）", tab(2));
        assertEquals("工厂处理（1）", tab(3));
        // The finished tab carries no count in its title, unlike the other status tabs.
        assertEquals("已完结", tab(4));
        View row = onlyRow(1);
        assertEquals("机器编号：M100000001", text(row, R.id.tv_machine_num));

        row.findViewById(R.id.tv_detail).performClick();
        // The detail dialog is found by the text it contains, and the assertion message is the
        // whole detail so a failure shows what was displayed.
        String detail = text(Staff.dialog("机器编号：").getWindow().getDecorView(), R.id.tv_detail);
        assertTrue(detail, detail.contains("机器编号：M100000001") && detail.contains("报修人：陈志远")
                && detail.contains("故障描述：2号货道投币后不出货"));

        // The CALL_PHONE permission is granted before the tap, so confirming the dial dialog
        // starts an ACTION_CALL intent with the number as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        row.findViewById(R.id.tv_dial).performClick();
        Staff.withText(Staff.dialog("拨打电话 13800000001").getWindow().getDecorView(), "拨打").performClick();
        Intent call = Run.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void eachStatusShowsItsButtons() {
        String[][] expected = {
                // tab, status text, operate text or null when hidden, appointment and transfer shown
                {"1", "待接单", "接单", "false"},
                {"2", "待处理", "处理", "true"},
                {"3", "工厂处理", "跟进", "false"},
                {"4", "已完结", null, "false"},
        };
        // Every row of every listed tab is checked. The assertFalse above stops an empty tab from
        // passing without any check.
        for (String[] e : expected) {
            List<View> rows = Staff.rows(Staff.showTab(fault, Integer.parseInt(e[0])));
            assertFalse(rows.isEmpty());
            for (View row : rows) {
                assertEquals(e[1], text(row, R.id.tv_status));
                View operate = row.findViewById(R.id.tv_operate);
                // The operate button is visible exactly when the table gives it a label; the
                // finished row has none.
                assertEquals(e[2] != null, operate.getVisibility() == View.VISIBLE);
                if (e[2] != null) {
                    assertEquals(e[2], text(row, R.id.tv_operate));
                }
                boolean shown = Boolean.parseBoolean(e[3]);
                assertEquals(shown, row.findViewById(R.id.tv_appointment).getVisibility() == View.VISIBLE);
                assertEquals(shown, row.findViewById(R.id.tv_transfer).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void acceptingMovesTheOrderToPending() {
        onlyRow(1).findViewById(R.id.tv_operate).performClick();
        Staff.dialog("接单完成！");
        // the list and the counts come back in two replies, in either order
        Run.until(() -> tab(1).equals("待接单（0）") && Staff.rows(Staff.list(fault, 1)).isEmpty());
        // The accepted order moves into the pending tab, whose count goes from 1 to 2.
        assertEquals("待处理（2）", tab(2));
    }

    @Test
    public void handlingFinishesTheOrder() {
        onlyRow(2).findViewById(R.id.tv_operate).performClick();
        Intent open = Run.nextStarted();
        assertEquals(FaultHandleActivity.class.getName(), open.getComponent().getClassName());
        FaultHandleActivity handle = Run.start(open);
        assertEquals("机器编号：M100000002", text(handle.getWindow().getDecorView(), R.id.tv_machine_num));
        View complete = handle.findViewById(R.id.btn_complete);
        ((EditText) handle.findViewById(R.id.et_result)).setText("更换找零器");
        assertTrue(complete.isEnabled());
        complete.performClick();
        Staff.dialog("提交成功");
        Run.until(handle::isFinishing);
        // The handling screen reports RESULT_OK when it finishes after a successful submit.
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());

        // The home screen does not get that result automatically here, so it is delivered by hand
        // with the same intent. Only then does the pending tab refresh to zero.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        Run.until(() -> tab(2).equals("待处理（0）") && Staff.rows(Staff.list(fault, 2)).isEmpty());
    }

    @Test
    public void aRefusedHandlingClosesTheSpinner() {
        onlyRow(2).findViewById(R.id.tv_operate).performClick();
        Intent open = Run.nextStarted();
        // Two handling screens are opened from one intent for the same order. The first submits
        // successfully, and the second then submits an order that is already handled.
        FaultHandleActivity late = Run.start(open);
        FaultHandleActivity first = Run.start(open);
        ((EditText) first.findViewById(R.id.et_result)).setText("更换找零器");
        first.findViewById(R.id.btn_complete).performClick();
        Run.until(first::isFinishing);
        // the order is handled already when the other screen submits
        ((EditText) late.findViewById(R.id.et_result)).setText("更换找零器");
        late.findViewById(R.id.btn_complete).performClick();
        // The latest dialog right after the second click is that screen's spinner; the refusal
        // toast must come with the spinner closed.
        Dialog spinner = ShadowDialog.getLatestDialog();
        Run.until(() -> "当前工单状态不能处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isShowing());
    }

    @Test
    public void anEmptyHandlingResultCannotBeSubmitted() {
        onlyRow(2).findViewById(R.id.tv_operate).performClick();
        FaultHandleActivity handle = Run.start(Run.nextStarted());
        EditText result = handle.findViewById(R.id.et_result);
        View complete = handle.findViewById(R.id.btn_complete);
        // The complete button is enabled only while the result is not blank; whitespace alone
        // disables it again.
        assertFalse(complete.isEnabled());
        result.setText("已处理");
        assertTrue(complete.isEnabled());
        result.setText("   ");
        assertFalse(complete.isEnabled());
    }

    @Test
    public void bookingAVisit() {
        onlyRow(2).findViewById(R.id.tv_appointment).performClick();
        Intent open = Run.nextStarted();
        assertEquals(AppointmentActivity.class.getName(), open.getComponent().getClassName());
        AppointmentActivity appoint = Run.start(open);
        View button = appoint.findViewById(R.id.btn_appoint);
        // Booking stays disabled until a reason is typed.
        assertFalse(button.isEnabled());
        ((EditText) appoint.findViewById(R.id.et_reason)).setText("明天上午上门");
        assertTrue(button.isEnabled());
        button.performClick();
        Staff.dialog("预约成功");
        Run.until(appoint::isFinishing);
    }

    @Test
    public void leavingBeforeTheBookingIsAnsweredShowsNothing() {
        onlyRow(2).findViewById(R.id.tv_appointment).performClick();
        ActivityController<AppointmentActivity> page = Robolectric.buildActivity(AppointmentActivity.class, Run.nextStarted()).setup();
        ((EditText) page.get().findViewById(R.id.et_reason)).setText("明天上午上门");
        // The click, finish and full teardown all run inside the one holdReplies block, so the
        // page is destroyed before the test starts waiting for any reply.
        StubServers.holdReplies(() -> {
            page.get().findViewById(R.id.btn_appoint).performClick();
            page.get().finish();
            page.pause().stop().destroy();
        });
        // the page is gone: the booking's reply and the closing timer, if they come, show nothing
        long end = System.currentTimeMillis() + 2000;
        Run.until(() -> System.currentTimeMillis() > end);
        // No dialog that is still showing may contain the booking's success text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(Staff.containing(d.getWindow().getDecorView(), "预约成功"));
        }
    }

    @Test
    public void transferringMovesTheOrderToTheFactory() {
        onlyRow(2).findViewById(R.id.tv_transfer).performClick();
        Intent open = Run.nextStarted();
        assertEquals(TransferActivity.class.getName(), open.getComponent().getClassName());
        TransferActivity transfer = Run.start(open);
        assertEquals("供货商名称：汇川", text(transfer.getWindow().getDecorView(), R.id.tv_provider));
        ((EditText) transfer.findViewById(R.id.et_assign)).setText("李工");
        ((EditText) transfer.findViewById(R.id.et_assign_phone)).setText("13600000009");
        View button = transfer.findViewById(R.id.btn_transfer);
        // Filling in the name and phone is not enough; the button waits for the contact question
        // to be answered.
        assertFalse(button.isEnabled());
        transfer.findViewById(R.id.rl_selected_is_contact).performClick();
        Staff.pick("是");
        assertTrue(button.isEnabled());
        button.performClick();
        Staff.dialog("处理完成");
        Run.until(transfer::isFinishing);

        RecyclerView factory = Staff.showTab(fault, 3);
        // The transferred order joins the one already at the factory, and the tab count follows
        // with 2.
        Run.until(() -> Staff.rows(factory).size() == 2);
        assertEquals("工厂处理（2）", tab(3));
    }

    @Test
    public void aTransferAnswered否AsksToCallTheMakerFirst() {
        onlyRow(2).findViewById(R.id.tv_transfer).performClick();
        TransferActivity transfer = Run.start(Run.nextStarted());
        ((EditText) transfer.findViewById(R.id.et_assign)).setText("李工");
        ((EditText) transfer.findViewById(R.id.et_assign_phone)).setText("13600000009");
        transfer.findViewById(R.id.rl_selected_is_contact).performClick();
        Staff.pick("否");
        // Answering 否 shows a warning to call the maker first. The answer stays selected, but the
        // transfer button stays disabled.
        assertNotNull(Staff.dialog("请先电话联系厂家确认，再进行转单处理"));
        assertEquals("否", text(transfer.getWindow().getDecorView(), R.id.tv_is_contract));
        assertFalse(transfer.findViewById(R.id.btn_transfer).isEnabled());
    }
}
