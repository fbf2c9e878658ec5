// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;

/**
 * The camera. The photo it takes is the file at {@link #photoPath} (set it before the camera
 * opens). It answers RESULT_OK with "result" (that path), "filePath" and "machineSn" from the
 * config; it does not crop (the callers ask for none). With no photo it closes with
 * RESULT_CANCELED and no data, as when the user backs out.
 */
public class ISCameraActivity extends Activity {
    /** The file holding the photo the camera takes. */
    public static volatile String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ISCameraConfig config = (ISCameraConfig) getIntent().getSerializableExtra(ISNav.INTENT_CONFIG);
        String path = photoPath;
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("result", path);
            result.putExtra("filePath", config.filePath);
            result.putExtra("machineSn", config.machineSn);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
