/*
 * Tests uploading a machine photo from the home screen's route list, once from the gallery and
 * once from the camera. setUp writes a real 64×48 blue JPEG to external storage and puts its path
 * into the static fields of both picker activities. It then starts the home screen and waits for
 * the three collapsed route rows. upload() drives one round trip: tap the row's photo button, pick
 * a dialog option, check which picker was requested, build that picker from the request intent,
 * and feed its result back to the home screen. tearDown empties both static fields, because static
 * state outlives each test instance.
 */
package com.bradalia.peihuo2.replenisher;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** R6 upload a machine photo from the route list: gallery or camera (picker stand-ins), OssUpload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PhotoTest {
    private MainActivity main;
    private RecyclerView routes;

    @Before
    public void setUp() throws Exception {
        Run.servers();
        Replenisher.loggedIn();
        // The file has to exist on disk with real JPEG content; the failure test swaps in a path
        // to a file that was never written.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/shelf.jpg");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Both pickers read static state, so the path is planted before the home screen exists;
        // tearDown resets both fields.
        ISListActivity.pickedPaths.add(photo.getPath());
        ISCameraActivity.photoPath = photo.getPath();
        main = Run.startHeld(MainActivity.class);
        routes = main.findViewById(R.id.rv_route);
        // Three adapter items means only the route rows are present; expanding a route later
        // inserts its machines after it.
        Run.until(() -> ((BaseQuickAdapter) routes.getAdapter()).getData().size() == 3);
    }

    @After
    public void tearDown() {
        Run.closeAll();
        ISListActivity.pickedPaths.clear();
        ISCameraActivity.photoPath = null;
    }

    /**
     * Idling first lets the RecyclerView lay out; findViewHolderForAdapterPosition returns null
     * for a position that is not laid out, and the chained itemView would then throw.
     */
    private View row(int position) {
        Run.idle(100);
        return routes.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps "上传照片" on the machine row, then the dialog's option; the picker answers the home screen. */
    private void upload(int position, int option, Class<? extends Activity> picker) {
        row(position).findViewById(R.id.tv_take_photo).performClick();
        Run.idle(300);
        // The options dialog is a framework DialogFragment, so it is found through
        // getFragmentManager by its tag, not through the support manager.
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("iosDialog");
        ListView options = dialog.getView().findViewById(R.id.lv_items);
        // Child 1 must be the gallery entry; checking it before the tap makes a reordered dialog
        // fail here instead of opening the wrong picker. The tests pass 0 for the camera and 1 for
        // the gallery.
        assertEquals("从相册选择", ((TextView) options.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
        options.getChildAt(option).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        // setup() runs the picker through create, start and resume. Its result code and result
        // intent are then handed to the home screen under the original request intent.
        Activity answer = Robolectric.buildActivity(picker, request.intent).setup().get();
        shadowOf(main).receiveResult(request.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
    }

    private static boolean dialogSays(String text) {
        // Dialogs that have no tipTextView return null from findViewById and are skipped.
        // contentEquals is used because getText returns a CharSequence, not a String.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tip = d.findViewById(R.id.tipTextView);
            if (tip != null && text.contentEquals(tip.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPickedPhotoThatIsGoneIsReportedAndTheUploadingDialogCloses() {
        // Index 0 of the gallery's list now points at a file that does not exist, so the upload
        // starts with a missing photo.
        ISListActivity.pickedPaths.set(0, new File(Environment.getExternalStorageDirectory(), "DCIM/gone.jpg").getPath());
        // Expanding the first route adds its two machines, so the list grows from 3 to 5 and
        // positions 2 and 3 are those machines.
        row(1).findViewById(R.id.ll_expand).performClick();
        Run.until(() -> ((BaseQuickAdapter) routes.getAdapter()).getData().size() == 5);
        upload(2, 1, ISListActivity.class);
        assertEquals("上传文件失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the uploading dialog the failure has to close; a dialog that stayed
        // open would fail this test.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhotoFromTheGalleryOrTheCameraIsUploaded() {
        row(1).findViewById(R.id.ll_expand).performClick();   // 天河线: M100000001, M100000002
        Run.until(() -> ((BaseQuickAdapter) routes.getAdapter()).getData().size() == 5);
        assertEquals("上传照片", ((TextView) row(2).findViewById(R.id.tv_take_photo)).getText().toString());
        upload(2, 1, ISListActivity.class);
        Run.until(() -> dialogSays("上传成功"));
        Run.until(() -> "重新上传".contentEquals(((TextView) row(2).findViewById(R.id.tv_take_photo)).getText()));
        // The second machine of the same route still says upload, which shows the uploaded state
        // belongs to each machine and not to the whole list.
        assertEquals("上传照片", ((TextView) row(3).findViewById(R.id.tv_take_photo)).getText().toString());

        upload(3, 0, ISCameraActivity.class);
        Run.until(() -> "重新上传".contentEquals(((TextView) row(3).findViewById(R.id.tv_take_photo)).getText()));

        // the rows the list reuses for 海珠线's machines show that these are not uploaded yet
        row(1).findViewById(R.id.ll_expand).performClick();
        Run.until(() -> ((BaseQuickAdapter) routes.getAdapter()).getData().size() == 3);
        // After the collapse back to 3 items, expanding position 2 opens the other route. Its
        // machines land at positions 3 and 4 and reuse the holders that had just shown "重新上传".
        row(2).findViewById(R.id.ll_expand).performClick();
        Run.until(() -> ((BaseQuickAdapter) routes.getAdapter()).getData().size() == 5);
        assertEquals("上传照片", ((TextView) row(3).findViewById(R.id.tv_take_photo)).getText().toString());
        assertEquals("上传照片", ((TextView) row(4).findViewById(R.id.tv_take_photo)).getText().toString());
    }
}
