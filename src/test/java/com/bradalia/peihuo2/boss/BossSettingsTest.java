/*
 * Robolectric tests of the settings screens: changing the email, sending feedback as each of the
 * three account types, calling customer service and the share popup. Each test starts the stub
 * servers and logs in the distributor; some then overwrite the account type and user in SpUtil to
 * act as a replenisher or a service user. Outcomes are read from the latest toast, whether the
 * screen is finishing, the intents the app starts next, and, for the email, the account read back
 * from the login endpoint.
 */
package com.bradalia.peihuo2.boss;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.setting_new.BossMeSettingActivity;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bradalia.peihuo2.boss.Distributor.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B10 email, B11 feedback (each role), B12 settings: customer-service call and share popup. */
@RunWith(RobolectricTestRunner.class)
public class BossSettingsTest {

    @Before
    public void setUp() {
        Run.servers();
        Distributor.logIn();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /**
     * Polls because the toast only appears once the server has replied.
     */
    private static void waitToast(String text) {
        Run.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks that the next started intent targets cls, then starts it so the test goes on with the
     * real screen.
     */
    private static <T extends android.app.Activity> T opened(Class<T> cls) {
        Intent next = Run.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Run.start(next);
    }

    /**
     * Opens the email screen directly, types the address and presses confirm; callers check what
     * follows.
     */
    private static EmailBossChangeActivity changeEmail(String email) {
        EmailBossChangeActivity screen = Run.start(EmailBossChangeActivity.class);
        ((EditText) screen.findViewById(R.id.edt_email)).setText(email);
        screen.findViewById(R.id.tev_sure).performClick();
        return screen;
    }

    @Test
    public void aNewEmailIsSavedAndShownNextTime() {
        BossMeSettingActivity settings = Run.start(BossMeSettingActivity.class);
        settings.findViewById(R.id.ly_email).performClick();
        EmailBossChangeActivity screen = opened(EmailBossChangeActivity.class);
        // The screen first shows the email the stored login holds.
        assertEquals("chen.zy@example.com", text(screen.getWindow().getDecorView(), R.id.tev_email));
        ((EditText) screen.findViewById(R.id.edt_email)).setText("chen.new@example.com");
        screen.findViewById(R.id.tev_sure).performClick();
        waitToast("邮箱设置成功");
        assertTrue(screen.isFinishing());

        // Both a fresh screen and a new login call show the new address, so it was saved on the
        // device and on the server.
        EmailBossChangeActivity again = Run.start(EmailBossChangeActivity.class);
        assertEquals("chen.new@example.com", text(again.getWindow().getDecorView(), R.id.tev_email));
        assertEquals("chen.new@example.com", Api.getInstance().service
                .getLoginBossResult(Distributor.USER, "boss1234").toBlocking().single().getData().getEmail());
    }

    @Test
    public void aReplenisherEmailGoesToTheManagerAccount() {
        // Acts as a replenisher: account type 1 and the BUHUOYUAN key are stored with the manager
        // model, the way Distributor.logIn stores type 0 and JINGXIAOSHANG.
        ManagerInfoModel manager = Api.getInstance().service.getLoginResult("13900000001", "route1234")
                .toBlocking().single().getData();
        SpUtil.setDataByKey("LoginAccountType", 1);
        SpUtil.setDataByKey("BUHUOYUAN", "13900000001");
        SpUtil.setUser(manager);
        EmailBossChangeActivity screen = changeEmail("wang.new@example.com");
        waitToast("邮箱设置成功");
        assertTrue(screen.isFinishing());
        // Reading the address back from a fresh screen shows it was saved under the manager
        // account.
        assertEquals("wang.new@example.com", text(Run.start(EmailBossChangeActivity.class).getWindow().getDecorView(),
                R.id.tev_email));
    }

    @Test
    public void anInvalidEmailIsNotSent() {
        // An address without an @ is rejected with a toast before anything is sent.
        EmailBossChangeActivity screen = changeEmail("chen.example.com");
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        // Waiting 500 ms gives a reply time to arrive; the screen must stay open and the server
        // must still hold the old address.
        Run.idle(500);
        assertFalse(screen.isFinishing());
        assertEquals("chen.zy@example.com", Api.getInstance().service
                .getLoginBossResult(Distributor.USER, "boss1234").toBlocking().single().getData().getEmail());
    }

    @Test
    public void feedbackIsSentAndCountsItsCharacters() {
        BossMeSettingActivity settings = Run.start(BossMeSettingActivity.class);
        settings.findViewById(R.id.ly_feedback).performClick();
        FeedBacBossActivity screen = opened(FeedBacBossActivity.class);
        EditText input = screen.findViewById(R.id.edt_feedback);
        TextView left = screen.findViewById(R.id.tv_feedback_confirm);
        // The counter shows characters left out of 200 and starts at "200/200".
        assertEquals("200/200", left.getText().toString());
        // 250 copies of one character: the field keeps only 200, so the counter reads "0/200".
        input.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals(200, input.getText().length());
        assertEquals("0/200", left.getText().toString());
        // This text has 11 characters, so the counter reads 200 − 11 = "189/200".
        input.setText("补货提醒能否按线路分开");
        assertEquals("189/200", left.getText().toString());
        screen.findViewById(R.id.tev_sure).performClick();
        waitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackOfTheOtherRolesGoesOut() {
        ManagerInfoModel manager = Api.getInstance().service.getLoginResult("13900000001", "route1234")
                .toBlocking().single().getData();
        SpUtil.setDataByKey("LoginAccountType", 1);
        SpUtil.setDataByKey("BUHUOYUAN", "13900000001");
        SpUtil.setUser(manager);
        FeedBacBossActivity screen = Run.start(FeedBacBossActivity.class);
        ((EditText) screen.findViewById(R.id.edt_feedback)).setText("线路二缺货提醒太晚");
        screen.findViewById(R.id.tev_sure).performClick();
        waitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());

        // Acts as a service user: account type 2 with a ServiceUserModel that has only its id and
        // name set.
        ServiceUserModel staff = new ServiceUserModel();
        staff.setServiceUserid("13700000001");
        staff.setServiceName("广州顺达设备维修部");
        SpUtil.setDataByKey("LoginAccountType", 2);
        SpUtil.setUser(staff);
        // Resetting the toasts keeps waitToast from matching the previous submission's toast.
        ShadowToast.reset();
        FeedBacBossActivity service = Run.start(FeedBacBossActivity.class);
        ((EditText) service.findViewById(R.id.edt_feedback)).setText("工单推送偶尔延迟");
        service.findViewById(R.id.tev_sure).performClick();
        waitToast("感谢您的反馈");
        assertTrue(service.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        FeedBacBossActivity screen = Run.start(FeedBacBossActivity.class);
        screen.findViewById(R.id.tev_sure).performClick();
        assertEquals("请输入反馈意见再提交", ShadowToast.getTextOfLatestToast());
        Run.idle(500);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void customerServiceIsCalledAfterConfirming() {
        // CALL_PHONE is granted up front, so starting the call does not hinge on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BossMeSettingActivity settings = Run.start(BossMeSettingActivity.class);
        settings.findViewById(R.id.ly_contact_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View box = dialog.getWindow().getDecorView();
        assertTrue(Distributor.withText(box, "400-555-0100") != null);
        // Nothing is started before the dialog is confirmed.
        assertNull(Run.nextStarted());
        Distributor.withText(box, "确定").performClick();
        Intent call = Run.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the same number the dialog shows, as a tel: URI.
        assertEquals("tel:400-555-0100", call.getDataString());
    }

    @Test
    public void sharePopupSendsARecommendation() {
        BossMeSettingActivity settings = Run.start(BossMeSettingActivity.class);
        settings.findViewById(R.id.ly_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The window dims to alpha 0.5 while the popup shows and is back at 1.0 once the send
        // button closes it.
        assertEquals(0.5f, settings.getWindow().getAttributes().alpha, 0.01f);
        popup.getContentView().findViewById(R.id.tv_share_send).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1.0f, settings.getWindow().getAttributes().alpha, 0.01f);
        Intent chooser = Run.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("推荐你使用"));
    }
}
