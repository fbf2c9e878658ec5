package com.belnero.terminal.fc.domainswitch;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

public class DomainFileHelper {

    /**
     * get sdcard path
     *
     * @return String
     */
    public static String getSDCardPathBaseMounted() {
        // Falls back to "/mnt/sdcard" when storage is not mounted or the path is empty.
        String sdPath = null;
        // back sdcard status
        String sdStatus = Environment.getExternalStorageState();
        // if the sdcard is mounted successfully, then get the root dir of the sdcard
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            // make sure the sdcard has been mounted
            Log.e("FilesUtils", "sdcard has been mounted");
            sdPath = Environment.getExternalStorageDirectory().getPath();
        }
        if (TextUtils.isEmpty(sdPath)) {
            return "/mnt/sdcard";
        } else {
            return sdPath;
        }
    }

    /**
     * 获取SDCard的路径
     * <br>如果不能获取，则返回/storage/emulated/0<br>
     *
     * @return String
     */
    public static String getSdCardPath() {
        // Does not check the mount state. It falls back to "/storage/emulated/0" only when the
        // path is "".
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        if ("".equals(sdcard)) {
            return "/storage/emulated/0";
        }
        return sdcard;
    }
}
