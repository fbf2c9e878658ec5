/*
 * Tests the replenisher's settings screen: changing the email, sending feedback, the help and
 * other web rows, the user guide, and the about page with its agreement. open() taps a row, checks
 * that the next started intent targets the expected class, and starts that activity. loaded()
 * reads the last URL the shadowed web_view loaded. The email test also checks that the new address
 * is saved to the stored user and shown when the screen is opened again.
 */
package com.bradalia.peihuo2.replenisher;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.main.SettingBuHuoActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.AboutUsActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.UserGuideActivity;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R8 the replenisher's settings: email, feedback, web pages, about and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingBuHuoActivity settings;

    @Before
    public void setUp() {
        Run.servers();
        Replenisher.loggedIn();
        settings = Run.start(SettingBuHuoActivity.class);
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    /** Taps the row and opens the screen it asks for. */
    private static <T extends Activity> T open(Activity from, int row, Class<T> expected) {
        // Run.nextStarted() is read right after the click with no wait, so this helper only works
        // for rows that start their screen synchronously.
        from.findViewById(row).performClick();
        Intent next = Run.nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Run.start(next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String loaded(Activity activity) {
        // The activity's layout must contain a WebView with id web_view, or the cast or the shadow
        // lookup fails.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void emailShowsTheAddressAndSavesANewOne() {
        EmailBossChangeActivity email = open(settings, R.id.ly_email, EmailBossChangeActivity.class);
        // The shown address is the one Replenisher.loggedIn() stored.
        assertEquals("wang.jg@example.com", text(email, R.id.tev_email));
        ((EditText) email.findViewById(R.id.edt_email)).setText("wang.jg@");
        email.findViewById(R.id.tev_sure).performClick();
        // An incomplete address is rejected before any request, and the screen stays open for
        // another try.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.edt_email)).setText("jianguo.wang@example.org");
        email.findViewById(R.id.tev_sure).performClick();
        Run.until(() -> "邮箱设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.isFinishing());
        // The new address replaces the one in the stored user object, not only the one on screen.
        assertEquals("jianguo.wang@example.org", ((ManagerInfoModel) SpUtil.getUser(1)).getManagerEmail());
        // Opening the screen again shows the saved address, so the screen reads it from the stored
        // user.
        assertEquals("jianguo.wang@example.org", text(open(settings, R.id.ly_email, EmailBossChangeActivity.class), R.id.tev_email));
    }

    @Test
    public void feedbackIsSent() {
        FeedBacBossActivity feedback = open(settings, R.id.ly_feedback, FeedBacBossActivity.class);
        feedback.findViewById(R.id.tev_sure).performClick();
        // Submitting with an empty box only shows a toast.
        assertEquals("请输入反馈意见再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("海珠线的补货单能否按点位排序");
        // The counter shows how many characters are left: the 14-character text leaves 186 of 200.
        assertEquals("186/200", text(feedback, R.id.tv_feedback_confirm));
        feedback.findViewById(R.id.tev_sure).performClick();
        Run.until(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void problemOtherAndGuideRowsOpenTheirPages() {
        assertEquals("https://mapi.vendor.example/ShipPingLog/zs_help_back",
                loaded(open(settings, R.id.ly_problem, WebViewActivity.class)));
        assertEquals("https://mapi.vendor.example/otherInfosforSysuser/index?id=1",
                loaded(open(settings, R.id.ly_other, WebViewActivity.class)));
        UserGuideActivity guide = open(settings, R.id.ly_operation, UserGuideActivity.class);
        // The user guide is a bundled asset page, not a remote URL.
        assertEquals("file:///android_asset/userguide.html", loaded(guide));
        assertEquals("用户指南", text(guide, R.id.toolbar_text));
    }

    @Test
    public void aboutShowsTheVersionAndTheUserAgreement() {
        AboutUsActivity about = open(settings, R.id.ly_about_us, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_text));
        assertEquals("版本信息:1.0.0", text(about, R.id.tv_version_code));
        // The same UserGuideActivity shows the agreement; only the asset and the toolbar title
        // change.
        UserGuideActivity agreement = open(about, R.id.tev_xieyi, UserGuideActivity.class);
        assertEquals("file:///android_asset/agreement.html", loaded(agreement));
        assertEquals("用户协议", text(agreement, R.id.toolbar_text));
        assertFalse(agreement.isFinishing());
    }
}
