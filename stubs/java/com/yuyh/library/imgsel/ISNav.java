// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

/**
 * Opens the gallery picker or the camera for a result. The source is the Activity or the support
 * Fragment whose onActivityResult gets the answer.
 */
public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    public static final String INTENT_CONFIG = "config";

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** The loader that draws images; the plain picker answers at once and draws none. */
    public void init(ImageLoader loader) {
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Intent intent = new Intent(context(source), ISListActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        start(source, intent, requestCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        Intent intent = new Intent(context(source), ISCameraActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        start(source, intent, requestCode);
    }

    private static Context context(Object source) {
        if (source instanceof Activity) {
            return (Activity) source;
        } else if (source instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) source).getActivity();
        }
        throw new IllegalArgumentException("source must be an Activity or a Fragment");
    }

    private static void start(Object source, Intent intent, int requestCode) {
        if (source instanceof Activity) {
            ((Activity) source).startActivityForResult(intent, requestCode);
        } else {
            ((android.support.v4.app.Fragment) source).startActivityForResult(intent, requestCode);
        }
    }
}
