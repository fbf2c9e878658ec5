/*
 * Tests of the message list opened from the main screen's message button: opening a message,
 * reading all, and deleting. Each test stores a login through Staff and starts
 * MainServiceActivity. openMessages clicks the button, starts the resulting MessageActivity and
 * waits until the adapter holds the expected count. A row is found by its message content in the
 * adapter data and scrolled into view, and a message counts as unread while its view_status_mark
 * is visible. Clicking a message finishes the list and starts MainServiceActivity again; the test
 * hands that intent to Run.newIntent, then checks that the bottom bar sits on item 1 and the fault
 * pager on the expected tab.
 */
package com.bradalia.peihuo2.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.ui.mainservice.home.message.MessageActivity;
import com.bradalia.peihuo2.view.BottomBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.apt.ApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.bradalia.peihuo2.service.Staff.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M9: the maintenance user's messages: open one (it is read and the matching fault tab shows), read all, delete. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMessageTest {
    private MainServiceActivity main;

    @Before
    public void setUp() {
        Run.servers();
        Staff.logIn();
        main = Run.start(MainServiceActivity.class);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** Opens the message list from the home screen's message button and waits for count rows. */
    private MessageActivity openMessages(int count) {
        main.findViewById(R.id.btn_message).performClick();
        MessageActivity messages = Run.start(Run.nextStarted());
        // Counts adapter data, not laid-out children, so messages scrolled off screen still count
        // toward the total.
        Run.until(() -> ((BaseQuickAdapter<?, ?>) list(messages).getAdapter()).getData().size() == count);
        return messages;
    }

    private static RecyclerView list(MessageActivity messages) {
        return messages.findViewById(R.id.recyclerView);
    }

    /**
     * Only children that hold a delete button count, so a view without one, such as the empty
     * text, never adds to the count.
     */
    private static List<View> rows(MessageActivity messages) {
        return Staff.rows(list(messages), R.id.btn_delete);
    }

    /** The row of the message that says part, scrolled into sight. */
    private static View row(MessageActivity messages, String part) {
        RecyclerView list = list(messages);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // The first message whose content contains part wins; a part shared by several
            // messages picks the earliest in adapter order.
            if (((ServiceMessageModel) data.get(i)).getMessagecontent().contains(part)) {
                // Copied into an effectively final local so the lambda below can use it.
                int position = i;
                list.scrollToPosition(position);
                // An off-screen position has no view holder until the scroll is laid out, so the
                // holder is awaited before its itemView is used.
                Run.until(() -> list.findViewHolderForAdapterPosition(position) != null);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no message " + part);
    }

    private static boolean unread(View row) {
        return row.findViewById(R.id.view_status_mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openingAMessageReadsItAndShowsItsFaultTab() throws Exception {
        // The main activity must be declared singleTask, so an intent that starts it again reaches
        // the running instance instead of a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(main, MainServiceActivity.class), 0).launchMode);
        MessageActivity messages = openMessages(4);
        View chase = row(messages, "体育中心2号机");
        assertTrue(unread(chase));
        chase.findViewById(R.id.rl_item).performClick();
        // The click finishes the list at once, before the main screen handles the returned intent.
        assertTrue(messages.isFinishing());
        Intent back = Run.nextStarted();
        assertEquals(MainServiceActivity.class.getName(), back.getComponent().getClassName());
        // Delivers the returned intent to the running main activity, as singleTask launching
        // would.
        Run.newIntent(back);
        assertFaultTab(2);
        Fragment fault = main.getSupportFragmentManager().findFragmentByTag("faultFragment");
        // The 待处理 tab list must show exactly one order, the one for the machine named in the
        // clicked message.
        Run.until(() -> Staff.rows(Staff.list(fault, 2)).size() == 1);
        assertEquals("机器编号：M100000002", text(Staff.rows(Staff.list(fault, 2)).get(0), R.id.tv_machine_num));

        MessageActivity again = openMessages(4);
        // On reopening, the clicked message must show as read, while the untouched message in the
        // next line stays unread.
        Run.until(() -> !unread(row(again, "体育中心2号机")));
        assertTrue(unread(row(again, "您有新的报修工单")));
    }

    /**
     * The fault tab a message leads to: 报修 待接单, 跟进提醒 工厂处理, 预警 and 催单 待处理 once their
     * order has been taken and 待接单 before.
     */
    @Test
    public void eachMessageJumpsToItsFaultTab() {
        boolean[] chased = new boolean[1];
        // The chase adds a fifth message, which is why each openMessages call below expects 5.
        ApiFactory.remindRepair("13800000001", 1).subscribe(reply -> chased[0] = true);
        Run.until(() -> chased[0]);
        String[] messages = {"您有新的报修工单", "预警", "体育中心2号机", "天河城1号机（M100000001），", "跟进提醒"};
        // Parallel to messages: messages[i] must lead to tabs[i]; for example, the entry at index
        // 4 expects tab 3.
        int[] tabs = {1, 2, 2, 1, 3};
        for (int i = 0; i < messages.length; i++) {
            // The list is reopened each round because the previous click finished it.
            MessageActivity list = openMessages(5);
            row(list, messages[i]).findViewById(R.id.rl_item).performClick();
            Run.newIntent(Run.nextStarted());
            assertFaultTab(tabs[i]);
            ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        }
    }

    private void assertFaultTab(int tab) {
        // Item 1 of the bottom bar is the fault tab that a message click must switch to.
        assertEquals(1, ((BottomBar) main.findViewById(R.id.bottomBar)).getCurrentItemPosition());
        Fragment fault = main.getSupportFragmentManager().findFragmentByTag("faultFragment");
        // The fault fragment is awaited as visible before its pager's current item is read.
        Run.until(fault::isVisible);
        assertEquals(tab, ((ViewPager) fault.getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void readAllMarksEveryMessageRead() {
        MessageActivity messages = openMessages(4);
        messages.findViewById(R.id.tv_read_all).performClick();
        Run.until(() -> {
            for (View row : rows(messages)) {
                if (unread(row)) {
                    return false;
                }
            }
            // Requiring four rows keeps an empty list during a reload from passing with no unread
            // rows.
            return rows(messages).size() == 4;
        });
    }

    @Test
    public void deletingTheLastMessageLeavesTheEmptyList() {
        MessageActivity messages = openMessages(4);
        row(messages, "您有新的报修工单").findViewById(R.id.btn_delete).performClick();
        Run.until(() -> rows(messages).size() == 3);
        for (View row : rows(messages)) {
            // After the deletion, no remaining row carries the 报修 sort label.
            assertTrue(!text(row, R.id.tv_sort).equals("报修"));
        }
        // Deletes the top row on each round and waits for the count to drop by one: 3 to 2, then
        // 1, then 0.
        for (int left = 3; left > 0; left--) {
            // Copied into an effectively final local for the wait condition.
            int now = left;
            rows(messages).get(0).findViewById(R.id.btn_delete).performClick();
            Run.until(() -> rows(messages).size() == now - 1);
        }
        Run.until(() -> Staff.containing(list(messages), "当前列表为空") != null);
        main.findViewById(R.id.btn_message).performClick();
        MessageActivity reopened = Run.start(Run.nextStarted());
        // A freshly opened list shows the empty text too, so the deletions hold for a new
        // MessageActivity and not only for the old one.
        Run.until(() -> Staff.containing(list(reopened), "当前列表为空") != null);
    }
}
