/*
 * Lets the user choose an image and uploads it. A click on the upload view opens an
 * IOSDialogFragment2, and the selection comes back through onActivityResult. That method needs the
 * "filePath" and "machineSn" extras, handles request code 0 (list result) or 1 (single path),
 * compresses the image and saves it under SAVE_REAL_PATH. It then calls onUpload, which shows a
 * loading dialog and hands the file to OssUpload, or it shows a failure toast.
 */
package com.bradalia.peihuo2.ui.upload_form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.utils.FileUtils;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActivityUploadFormBinding;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.oss.OssUpload;
import com.bradalia.peihuo2.view.widget.IOSDialogFragment2;

import java.io.File;
import java.util.ArrayList;

public class UploadFormActivity extends DataBindingActivity<ActivityUploadFormBinding> {
    private Dialog mDialog;

    private OssUpload upload;

    private IOSDialogFragment2 mFragment;

    /**
     * Evaluated once when the class loads: if external storage reports MEDIA_MOUNTED its absolute
     * path is used, otherwise the fixed "/mnt/sdcard" path.
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard"; //保存到SD卡
    /**
     * The "filePath" extra is appended directly, so a filePath of "a.jpg" is saved to
     * SAVE_PIC_PATH + "/belnero/a.jpg".
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/belnero/";//保存的确切位置

    @Override
    protected void initView() {
        binding.ivUploadForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment = new IOSDialogFragment2(context, UploadFormActivity.this);
                mFragment.setTitle("test");
                // The cast assumes the inherited context is an Activity; any other Context would
                // throw ClassCastException here.
                mFragment.show(((Activity) context).getFragmentManager(), "iosDialog");
            }
        });

        // Registers a Glide-backed loader with the ISNav image selector so it can draw images into
        // its ImageViews.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_form;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("upload form", "requestCode is: " + requestCode + " resultCode is: " + resultCode);
        // A null Intent is checked before the request code, so any request that returns no data
        // shows the cancel toast.
        if (data == null) {
            showToast("上传文件取消");
            return;
        }

        String filePath = data.getStringExtra("filePath");
        String machineSn = data.getStringExtra("machineSn");

        // Both extras are needed by both branches (save name and upload key), so a missing one
        // aborts before any image work.
        if (filePath == null || machineSn == null) {
            showToast("上传文件失败，请重新上传");
            return;
        }

        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            File file;
            if (pathList.size() == 0) {
                file = null;
            } else {
                // pathList only decides whether anything was chosen; the file itself is read from
                // the first entry of Constant.imageList.
                file = new File(Constant.imageList.get(0));
            }
            if (file != null && file.exists() && file.length() != 0) {
                Bitmap bitmap = FileUtils.compressBySize(file.getAbsolutePath());
                try {
                    // If saving throws, file still refers to the chosen image, and the check below
                    // tests that file.
                    file = FileUtils.saveFile(bitmap, SAVE_REAL_PATH + filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists() && file.length() != 0) {
                    onUpload(this, file, machineSn);
                } else {
                    onUploadFailed();
                }
            } else {
                onUploadFailed();
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            File file = null;
            String path = data.getStringExtra("result");
            // When isSdCardAvailable is false, this branch ends with no upload and no toast.
            if (FileUtils.isSdCardAvailable()) {
                try {
                    Bitmap bitmap = FileUtils.compressBySize(path);
                    // An exception from compressing or saving leaves file null, which leads to
                    // onUploadFailed below.
                    file = FileUtils.saveFile(bitmap, SAVE_REAL_PATH + filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists() && file.length() != 0) {
                    onUpload(this, file, machineSn);
                } else {
                    onUploadFailed();
                }
            }
        }

    }

    public void onUploadFailed() {
        showToast("上传文件失败，请稍后再试");
    }

    /**
     * Shows the loading dialog, which is handed to OssUpload along with the file. Each call creates
     * a new OssUpload, and the field keeps only the latest one.
     */
    public void onUpload(Context context, File file, String machineSn) {
        // Type 0 with resId 0 gives the layout's default progress bar, and true starts the loading
        // animation.
        mDialog = LoadingUtil.createLoadingDialog(this, "正在上传...", 0, 0, true);
        mDialog.show();
        upload = new OssUpload(context);
        upload.startUploadLog(file, mDialog, machineSn, null);
    }

}
