/*
 * Walks through the boss account screens as distributor 13800000001, who is logged in with
 * Distributor.logIn before each test: company list, account overview, withdrawal application, and
 * withdrawal records with detail. Helpers start screens with the company id extra, wait for their
 * lists or content to load, and find list rows by text. The tests depend on the seeded balances
 * and records of companies 1 to 3. One test adds a withdrawal and then sees it in its own later
 * steps.
 */
package com.bradalia.peihuo2.boss;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.mainboss.me.account.AccountActivity;
import com.bradalia.peihuo2.ui.mainboss.me.account.CompanyListActivity;
import com.bradalia.peihuo2.ui.mainboss.me.account.DrawApplyActivity;
import com.bradalia.peihuo2.ui.mainboss.me.account.DrawDetailActivity;
import com.bradalia.peihuo2.ui.mainboss.me.account.DrawRecordListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bradalia.peihuo2.boss.Distributor.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * B6 company list, B7 account overview, B8 withdrawal, B9 withdrawal records and detail, as distributor
 * 13800000001 (company 1 with sub-companies 2 and 3; company 3 withdrew 5 hours ago).
 */
@RunWith(RobolectricTestRunner.class)
public class BossAccountTest {

    @Before
    public void setUp() {
        Run.servers();
        Distributor.logIn();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** The list rows the adapter shows, once it has them. */
    private static RecyclerView rows(View screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for both the adapter's data and the laid-out children, so lookups by index or by
        // text see every row.
        Run.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                && list.getChildCount() >= count);
        return list;
    }

    /**
     * Returns the first laid-out row whose view with this id contains the text; rows without that
     * view are skipped, and no match fails the test.
     */
    private static View row(RecyclerView list, int id, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(id) != null && text(row, id).contains(part)) {
                return row;
            }
        }
        throw new AssertionError("no row " + part);
    }

    private static AccountActivity account(int companyId) {
        // The id extra chooses the company whose account the screen loads.
        AccountActivity account = Run.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("id", companyId));
        // ll_content becoming visible marks that the account data has arrived.
        Run.until(() -> account.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return account;
    }

    /**
     * Starts the application screen directly with the withdrawable sum as an extra, which skips
     * the overview and its one-a-day check.
     */
    private static DrawApplyActivity apply(int companyId, double withdrawable) {
        return Run.start(new Intent(RuntimeEnvironment.getApplication(), DrawApplyActivity.class)
                .putExtra("id", companyId).putExtra("can_draw_amount", withdrawable));
    }

    private static void waitToast(String text) {
        Run.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void companyListOpensTheAccountOfTheTappedCompany() {
        CompanyListActivity companies = Run.start(CompanyListActivity.class);
        // Three rows: company 1 and its sub-companies 2 and 3.
        RecyclerView list = rows(companies.getWindow().getDecorView(), 3);
        row(list, R.id.tv_company_name, "华南饮品运营有限公司");
        row(list, R.id.tv_company_name, "华南饮品深圳分公司");
        // Tapping this company's row must start AccountActivity for it.
        row(list, R.id.tv_company_name, "华南饮品广州分公司").performClick();

        Intent next = Run.nextStarted();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        AccountActivity account = Run.start(next);
        Run.until(() -> account.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        // The overview shows amounts with one decimal place followed by 元.
        assertEquals("8650.0元", text(account.getWindow().getDecorView(), R.id.tv_left_amount));
        assertEquals("可提现金额：6000.0元", text(account.getWindow().getDecorView(), R.id.tv_can_draw));
    }

    @Test
    public void withdrawingShowsSuccessThenTheRecordAndTheDailyLimit() {
        AccountActivity account = account(2);
        account.findViewById(R.id.tv_draw_apply).performClick();
        Intent next = Run.nextStarted();
        assertEquals(DrawApplyActivity.class.getName(), next.getComponent().getClassName());
        DrawApplyActivity apply = Run.start(next);
        assertEquals("可提现金额：6000.0元", text(apply.getWindow().getDecorView(), R.id.tv_can_draw));
        ((EditText) apply.findViewById(R.id.et_amount)).setText("500");
        assertTrue(apply.findViewById(R.id.btn_apply).isEnabled());
        apply.findViewById(R.id.btn_apply).performClick();
        Run.until(() -> apply.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        // On success the form is hidden and the success view is shown instead.
        assertEquals(View.GONE, apply.findViewById(R.id.ll_content).getVisibility());
        apply.findViewById(R.id.tv_complete).performClick();
        assertTrue(apply.isFinishing());

        // the overview shows the new balance and now keeps to one withdrawal a day
        AccountActivity again = account(2);
        // A new overview reloads from the server and shows the balance after the 500 application.
        assertEquals("8150.0元", text(again.getWindow().getDecorView(), R.id.tv_left_amount));
        again.findViewById(R.id.tv_draw_apply).performClick();
        // The toast is read right after the click, with no wait, and no screen may be started.
        assertEquals("24小时内只能提现一次", ShadowToast.getTextOfLatestToast());
        assertNull(Run.nextStarted());

        // B9 lists it first
        again.findViewById(R.id.tv_draw_record).performClick();
        DrawRecordListActivity records = Run.start(Run.nextStarted());
        // There are four records now, and the new 500.0 one is the first row.
        RecyclerView list = rows(records.getWindow().getDecorView(), 4);
        View first = list.getChildAt(0);
        assertEquals("500.0元", text(first, R.id.tv_amount));
        assertEquals("审核中", text(first, R.id.tv_status));
        assertEquals("陈志远", text(first, R.id.tv_desc));
    }

    @Test
    public void recordsOpenTheirDetailWithMaskedCardAndTimeline() {
        // Started without a company id extra; this list holds three seeded records, with 800.0
        // first.
        DrawRecordListActivity records = Run.start(DrawRecordListActivity.class);
        RecyclerView list = rows(records.getWindow().getDecorView(), 3);
        assertEquals("800.0元", text(list.getChildAt(0), R.id.tv_amount));

        // The 1000.0 record is a paid one: its detail shows the masked card, an expected amount of
        // 998.0 and a visible third step.
        row(list, R.id.tv_amount, "1000.0元").performClick();
        DrawDetailActivity paid = Run.start(Run.nextStarted());
        View screen = paid.getWindow().getDecorView();
        // The detail text is filled in after the screen starts, so the test waits for it.
        Run.until(() -> text(screen, R.id.tv_detail).length() > 0);
        assertTrue(text(screen, R.id.tv_detail), text(screen, R.id.tv_detail).contains("提现银行卡：6228***********0018"));
        assertTrue(text(screen, R.id.tv_detail).contains("分账公司：华南饮品广州分公司"));
        assertTrue(text(screen, R.id.tv_detail).contains("预计到账金额：998.0元"));
        assertEquals("财务审核通过", text(screen, R.id.tv_step2_status));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_step3).getVisibility());
        assertEquals("银行打款成功", text(screen, R.id.tv_step3_status));

        // The 500.0 record was refused: step 2 shows the refusal and its reason, and step 3 stays
        // hidden.
        row(list, R.id.tv_amount, "500.0元").performClick();
        DrawDetailActivity refused = Run.start(Run.nextStarted());
        View refusedScreen = refused.getWindow().getDecorView();
        Run.until(() -> text(refusedScreen, R.id.tv_step2_status).equals("财务审核拒绝"));
        assertEquals("银行卡信息不完整", text(refusedScreen, R.id.decline_desc));
        assertEquals(View.GONE, refused.findViewById(R.id.ll_step3).getVisibility());
    }

    @Test
    public void aCompanyThatWithdrewTodayCannotApply() {
        // Company 3 withdrew 5 hours ago, within the 24 hours, so the overview refuses and starts
        // nothing.
        AccountActivity account = account(3);
        account.findViewById(R.id.tv_draw_apply).performClick();
        assertEquals("24小时内只能提现一次", ShadowToast.getTextOfLatestToast());
        assertNull(Run.nextStarted());
        // the server keeps the rule too
        DrawApplyActivity apply = apply(3, 3500);
        ((EditText) apply.findViewById(R.id.et_amount)).setText("200");
        apply.findViewById(R.id.btn_apply).performClick();
        waitToast("24小时内只能提现一次");
        // After the refusal the success view must stay hidden.
        assertEquals(View.GONE, apply.findViewById(R.id.tv_success).getVisibility());
    }

    @Test
    public void amountMustBeFromOneHundredToTheWithdrawableSum() {
        DrawApplyActivity apply = apply(2, 6000);
        EditText amount = apply.findViewById(R.id.et_amount);
        View button = apply.findViewById(R.id.btn_apply);
        // 99 is below the 100 minimum, so the button is disabled.
        amount.setText("99");
        assertFalse(button.isEnabled());
        // 6000.5 is 0.5 over the 6000 withdrawable; the button is disabled and the toast shows as
        // soon as the text changes.
        amount.setText("6000.5");
        assertFalse(button.isEnabled());
        assertEquals("提现金额不得大于可提现金额", ShadowToast.getTextOfLatestToast());
        // 100 is the smallest amount that enables the button.
        amount.setText("100");
        assertTrue(button.isEnabled());
        apply.findViewById(R.id.tv_draw_all).performClick();
        // Withdraw-all fills in the whole withdrawable sum, shown as 6000.0.
        assertEquals("6000.0", amount.getText().toString());
        assertTrue(button.isEnabled());
    }
}
