/*
 * Downloads an update package on the IntentService worker thread and tracks it in one
 * notification. startService packs the url and notification id into an intent, and onHandleIntent
 * first posts a zero-progress notification. download then streams the body to a file and updates
 * that notification whenever the whole percent changes. The same builder is reused to show either
 * completion, with an install tap target, or failure, with a toast. IntentService runs queued
 * intents one after another, so two downloads never overlap, but they share one notification
 * unless given different ids.
 */
package com.bradalia.peihuo2.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：把给定地址的文件下载到 C.DEFAULT_SAVE_FILE_PATH（外部存储不可写时
 * 存到应用自己的目录），在通知栏显示进度，下载完成后打开安装界面。
 */
public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NOTIFY_ID = "notifyId";
    private static final String CHANNEL_ID = "download";
    /**
     * Used whenever no id is given, so such downloads replace each other's notification.
     */
    private static final int DEFAULT_NOTIFY_ID = 0x646c;

    /**
     * onHandleIntent runs off the main thread, so the failure toast is posted to the main looper
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Shorthand that uses the default notification id.
     */
    public static void startService(Context context, String url) {
        startService(context, url, DEFAULT_NOTIFY_ID);
    }

    /**
     * @param notifyId 下载进度通知的 id
     */
    public static void startService(Context context, String url, int notifyId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NOTIFY_ID, notifyId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        // Falls back to the default id when the intent lacks the extra.
        int notifyId = intent.getIntExtra(EXTRA_NOTIFY_ID, DEFAULT_NOTIFY_ID);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating a channel whose id already exists just
        // updates it, so doing this on every download is harmless. Low importance keeps progress
        // updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce stops each progress re-notify from alerting again, and setOngoing keeps
        // the user from swiping the notification away mid-download.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        // Posted before connecting, so the download shows at once even if the server is slow to
        // answer.
        manager.notify(notifyId, builder.build());
        try {
            File apk = download(url, manager, builder, notifyId);
            Intent install = installIntent(apk);
            builder.setContentTitle("下载完成，点击安装")
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setProgress(0, 0, false)
                    .setContentIntent(PendingIntent.getActivity(this, 0, install,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            manager.notify(notifyId, builder.build());
            // Opens the installer right away and also leaves the notification for a later tap. The
            // intent's NEW_TASK flag is what allows starting it from a service.
            startActivity(install);
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            // setProgress(0, 0, false) removes the progress bar, and the ongoing flag is cleared
            // so the user can dismiss the failure notice.
            builder.setContentTitle("下载失败")
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setProgress(0, 0, false);
            manager.notify(notifyId, builder.build());
            mainHandler.post(() -> Toast.makeText(getApplicationContext(), "下载失败，请稍后再试", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Returns the file only after the whole body has been written. Any status other than 200, such
     * as 206 or an unfollowed 3xx, throws IOException before any file is created.
     */
    private File download(String url, NotificationManager manager, NotificationCompat.Builder builder, int notifyId) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may wait up to 10 seconds, and each read may block up to 30 seconds.
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(30 * 1000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // FileOutputStream truncates, so an earlier file with the same name is overwritten.
            File file = new File(saveDir(), fileName(url));
            // getContentLength gives -1 when the server sends no length. In that case the percent
            // branch below never runs and only the final result is shown.
            long total = connection.getContentLength();
            long done = 0;
            int shownPercent = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // done is a long, so done * 100 does not overflow at package sizes. For
                        // example, 2,500,000 of 10,000,000 bytes gives 25.
                        int percent = (int) (done * 100 / total);
                        // Notifying only when the whole percent changes caps updates at about 100
                        // per download instead of one per 8 KB chunk.
                        if (percent != shownPercent) {
                            shownPercent = percent;
                            builder.setProgress(100, percent, false).setContentText(percent + "%");
                            manager.notify(notifyId, builder.build());
                        }
                    }
                }
            } finally {
                // Both streams are closed even when a read or write throws.
                out.close();
                in.close();
            }
            return file;
        } finally {
            // Runs on success and on any exception, releasing the connection either way.
            connection.disconnect();
        }
    }

    /**
     * C.DEFAULT_SAVE_FILE_PATH，不能创建或不可写时用应用自己的下载目录。
     */
    private File saveDir() {
        File dir = new File(C.DEFAULT_SAVE_FILE_PATH);
        // An existing directory skips mkdirs. canWrite then rules out external storage that is
        // read-only or unavailable.
        if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            return dir;
        }
        // The internal files directory needs no storage permission. The mkdirs result is not
        // checked, because the directory may already exist.
        dir = new File(getFilesDir(), "download");
        dir.mkdirs();
        return dir;
    }

    private static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return path == null || path.isEmpty() ? "update.apk" : path;
    }

    private Intent installIntent(File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a non-activity context. The read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
