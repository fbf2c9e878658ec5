/*
 * Uploads a local file to OSS through one OSSClient per instance and reports the result on the
 * main thread. startUploadLog picks its listener when it is called, starts an async put, and the
 * SDK callbacks post back through mainHandler to update the dialog, show a toast or notify the
 * listener. sListener is static and shared by all instances; task holds only the most recent
 * upload, which onDestroy cancels.
 */
package com.bradalia.peihuo2.util.oss;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * 把本地图片上传到阿里云 OSS（bucket "peihuo"），对象名为 "machine/<机器编号>/<文件名>"。
 * 上传结果在主线程交给监听：startUploadLog 传入的监听，为 null 时用 setListener 设置的监听；
 * 都没有时关闭传入的进度框并提示结果。
 */
@SuppressWarnings("deprecation")
public class OssUpload {
    private static final String TAG = "OssUpload";

    private static final String ENDPOINT = "https://oss.vendor.example";
    private static final String BUCKET_NAME = "peihuo";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * On success the dialog is handed to the listener and not dismissed here, so the listener
     * decides when to close it; on failure the dialog is already closed before onUploadFailed
     * runs.
     */
    public interface OnUploadListener {
        /**
         * @param selectPicSn 上传的图片所属的机器编号
         * @param dialog      上传时显示的进度框
         */
        void onUploadSuccess(String selectPicSn, Dialog dialog);

        void onUploadFailed();
    }

    /**
     * Static, so the last setListener call applies to every OssUpload instance and outlives them
     * until it is replaced.
     */
    private static OnUploadListener sListener;

    private final Context context;
    private final OSS oss;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten by each startUploadLog call, so only the latest upload can be cancelled through
     * onDestroy.
     */
    private OSSAsyncTask<PutObjectResult> task;

    public OssUpload(Context context) {
        this.context = context;
        // The application context is given to the client so that it does not hold on to an
        // activity passed as context.
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
    }

    public static void setListener(OnUploadListener listener) {
        sListener = listener;
    }

    /**
     * 异步上传 file。dialog 为调用方显示的进度框，listener 为 null 时用 setListener 设置的监听。
     */
    public void startUploadLog(File file, final Dialog dialog, final String machineSn, OnUploadListener listener) {
        // Resolved once per call: a later setListener does not change where an upload already in
        // flight reports.
        final OnUploadListener target = listener != null ? listener : sListener;
        // For machineSn "A01" and file "log.jpg" the key is "machine/A01/log.jpg", so the same
        // file name uploaded twice for one machine uses the same key.
        final String objectKey = "machine/" + machineSn + "/" + file.getName();
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, file.getAbsolutePath());
        task = oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                // Runs on an SDK worker thread; only logging happens here, everything that touches
                // views is posted to the main thread below.
                Log.d(TAG, "uploaded " + oss.presignPublicObjectURL(BUCKET_NAME, objectKey));
                // Without a listener this class finishes the UI itself by closing the dialog and
                // showing the success toast.
                mainHandler.post(() -> {
                    if (target != null) {
                        target.onUploadSuccess(machineSn, dialog);
                    } else {
                        dismiss(dialog);
                        Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null: clientException covers local or network errors,
                // serviceException a response with a status and error code from the server.
                if (clientException != null) {
                    Log.e(TAG, "upload failed", clientException);
                }
                if (serviceException != null) {
                    Log.e(TAG, "upload refused: " + serviceException.getStatusCode() + " " + serviceException.getErrorCode()
                            + " " + serviceException.getRawMessage());
                }
                // Failure UI always runs, listener or not, and the listener is told last, after
                // the dialog is closed and the toast is shown.
                mainHandler.post(() -> {
                    dismiss(dialog);
                    Toast.makeText(context, "上传失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    if (target != null) {
                        target.onUploadFailed();
                    }
                });
            }
        });
    }

    /**
     * 取消进行中的上传。
     */
    public void onDestroy() {
        // Null until the first startUploadLog, so calling this before any upload does nothing.
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Tolerates a null dialog and one that is already closed, since callers may pass none or close
     * it themselves.
     */
    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
