/*
 * Tests the update offer, both from the main screens and from the settings screens, against the
 * stub version data. Main screens show an AlertDialog titled with the new version, and its
 * positive button starts DownloadService. Settings screens open a dialog from the version row, ask
 * for storage permission and start the download once it is granted. downloadStarted waits for the
 * service intent and checks its url extra against URL. The boss settings test also runs the
 * service itself and checks the install intent and the saved file.
 */
package com.bradalia.peihuo2.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.ui.main.SettingBuHuoActivity;
import com.bradalia.peihuo2.ui.mainservice.home.ServiceSettingActivity;
import com.bradalia.peihuo2.ui.setting_new.BossMeSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** S8: the main screens and the settings screens offer a newer version and download it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Every download started in these tests must carry this url extra.
     */
    private static final String URL = "http://update.example/app/peihuo2-1.1.0.apk";

    @Before
    public void setUp() {
        Run.servers();
    }

    @After
    public void tearDown() {
        Run.closeAll();
    }

    @Test
    public void bossScreenForcesTheUpdate() {
        // updateType 1 is set before the boss screen opens; the test then expects a dialog that
        // cannot be cancelled.
        StubServers.appVersion().addProperty("updateType", "1");
        assertFalse(shadowOf(mainScreenOffers(0)).isCancelable());
    }

    @Test
    public void replenisherScreenOffersTheUpdate() {
        mainScreenOffers(1);
    }

    @Test
    public void maintenanceScreenOffersTheUpdate() {
        mainScreenOffers(2);
    }

    private AlertDialog mainScreenOffers(int role) {
        Account.logIn(role);
        Run.start(Account.MAIN[role]);
        // The version check comes back after the screen has started, so the test waits for the
        // dialog.
        Run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        // The positive button must start the download service, and downloadStarted checks its url.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        downloadStarted();
        return dialog;
    }

    @Test
    public void bossSettingsDownloadOnceStorageIsAllowed() throws Exception {
        Intent download = settingsOffer(BossMeSettingActivity.class);
        // C.DEFAULT_SAVE_FILE_PATH keeps the external storage of the test that loaded C; on a
        // device that storage stays put, so FileProvider must see it too
        ShadowEnvironment.setExternalStorageDirectory(new File(C.DEFAULT_SAVE_FILE_PATH).getParentFile().getParentFile().toPath());
        // the download service fetches the file and opens the installer on it
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        // create() runs onCreate alone, so the command is passed in directly with start id 1.
        service.onStartCommand(download, 0, 1);
        // The installer screen should be the next activity the service starts.
        Intent install = Account.next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed out as a content URI with the file provider's authority and the
        // update_download path, not as a file path.
        assertEquals("content://com.bradalia.peihuo2.fileprovider/update_download/peihuo2-1.1.0.apk", install.getData().toString());
        // The file saved under C.DEFAULT_SAVE_FILE_PATH must hold exactly the text the test
        // expects from the download.
        assertEquals("peihuo2 update package 1.1.0 (2)\n", new String(
                Files.readAllBytes(new File(C.DEFAULT_SAVE_FILE_PATH, "peihuo2-1.1.0.apk").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void replenisherSettingsDownloadOnceStorageIsAllowed() {
        settingsOffer(SettingBuHuoActivity.class);
    }

    @Test
    public void maintenanceSettingsDownloadOnceStorageIsAllowed() {
        settingsOffer(ServiceSettingActivity.class);
    }

    /** The version row offers 立即更新; the user allows storage when asked; returns the download. */
    private Intent settingsOffer(Class<? extends Activity> screen) {
        Activity page = Run.start(screen);
        Account.click(page, R.id.ly_version_update);
        Run.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("发现新版本，建议您立即更新！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The positive button first asks for permissions, which shows up as a started activity
        // with the request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Account.next().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        // The test grants exactly the permissions that were asked for, then passes the result back
        // to the page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        return downloadStarted();
    }

    @Test
    public void settingsSayLatestWhenTheServersVersionIsNotNewer() {
        // With versionInt set to 1, the test expects the up-to-date toast instead of an update
        // dialog.
        StubServers.appVersion().addProperty("versionInt", 1);
        Account.click(Run.start(ServiceSettingActivity.class), R.id.ly_version_update);
        Run.until(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent downloadStarted() {
        Intent[] started = new Intent[1];
        // Polls the application's started services until one appears; the one-element array lets
        // the lambda hand the intent out.
        Run.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Intent service = started[0];
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(URL, service.getStringExtra("url"));
        return service;
    }
}
