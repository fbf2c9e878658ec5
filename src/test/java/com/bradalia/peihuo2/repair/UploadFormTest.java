/*
 * Exercises the upload form's photo flow and the common-problems entry reached from the settings.
 * choose taps the upload image, picks a row of the photo dialog, builds the picker activity by
 * hand from the intent the form started, and feeds the picker's result back to the form, so the
 * whole round trip runs inside the test. ISListActivity.pickedPaths and ISCameraActivity.photoPath
 * are static fields that a test fills before calling choose. tearDown clears them so one test's
 * picks don't reach the next. Each outcome is read from the latest toast.
 */
package com.bradalia.peihuo2.repair;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.setting_new.BossMeSettingActivity;
import com.bradalia.peihuo2.ui.setting_new.BossProblemActivity;
import com.bradalia.peihuo2.ui.upload_form.UploadFormActivity;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** B17 the upload form (photo picker stand-in, OssUpload to the stand-in object store) and B18 common problems (from the settings). */
@RunWith(RobolectricTestRunner.class)
public class UploadFormTest {

    @Before
    public void setUp() {
        Run.servers();
        RepairReportTest.loginAsBoss();
        // The form's flow runs with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        Run.closeAll();
        // These are static fields, so they outlive the activity and must be reset by hand after
        // each test.
        ISListActivity.pickedPaths.clear();
        ISCameraActivity.photoPath = null;
    }

    /** A photo in the gallery. */
    private static String photo() throws Exception {
        // Every call writes the same file name, so the second photo in a test overwrites the
        // first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
        // A 64 by 48 bitmap filled with one opaque colour, saved as a JPEG at quality 90, gives a
        // small but decodable image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Taps the upload image, then the given row of the photo dialog; the picker answers the form. */
    private static void choose(UploadFormActivity form, int item) throws Exception {
        form.findViewById(R.id.iv_upload_form).performClick();
        // The dialog is shown asynchronously, so the wait checks that it exists and is showing.
        Run.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        items.performItemClick(null, item, item);
        // Only the intent is forwarded to receiveResult, and the request code is matched from that
        // intent.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The class named in the intent is loaded by reflection; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only onCreate runs, so the picker must set its result there for getResultCode and
        // getResultIntent to carry it.
        Activity picker = Robolectric.buildActivity(cls, asked.intent).create().get();
        // receiveResult delivers the picker's code and data to the form's onActivityResult right
        // away, so the form's reaction starts inside choose.
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void uploadsPickedOrShotPhoto() throws Exception {
        UploadFormActivity form = Run.start(UploadFormActivity.class);
        ISListActivity.pickedPaths.add(photo());
        // The test pairs dialog row 1 with pickedPaths and row 0 with photoPath.
        choose(form, 1);
        Run.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The toast is reset so that the second wait cannot be met by the toast left from the
        // first upload.
        ShadowToast.reset();
        ISCameraActivity.photoPath = photo();
        choose(form, 0);
        Run.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backingOutOfPickerCancels() throws Exception {
        UploadFormActivity form = Run.start(UploadFormActivity.class);
        // Nothing is put in pickedPaths, so the picker answers with no pick and the form reports
        // cancellation. This is asserted without waiting because receiveResult has already run.
        choose(form, 1);
        assertEquals("上传文件取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnusablePickLeavesNoSpinner() throws Exception {
        UploadFormActivity form = Run.start(UploadFormActivity.class);
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0002.jpg");
        // createNewFile makes a zero-byte file, which gives the form a path that exists but holds
        // no image.
        empty.createNewFile();
        ISListActivity.pickedPaths.add(empty.getPath());
        choose(form, 1);
        assertEquals("上传文件失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the failure no dialog may still be showing the view with tipTextView, which this
        // test treats as the upload spinner.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.tipTextView) != null);
        }
    }

    @Test
    public void commonProblemsOpens() {
        Run.start(BossMeSettingActivity.class).findViewById(R.id.ly_problem).performClick();
        // Run.start(intent) starts the activity the settings screen asked for, from the captured
        // intent.
        BossProblemActivity problems = Run.start(Run.nextStarted());
        assertEquals("常见问题", ((TextView) problems.findViewById(R.id.toolbar_text)).getText().toString());
    }
}
