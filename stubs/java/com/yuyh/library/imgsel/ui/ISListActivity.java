// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery picker. The user's picks are {@link #pickedPaths} (set them before the picker
 * opens). It puts them into Constant.imageList (emptied first unless rememberSelected; at most
 * maxNum, or one without multiSelect) and answers RESULT_OK with "result" (the selection as a
 * String list), "filePath" and "machineSn" from the config. With nothing picked it closes with
 * RESULT_CANCELED and no data, as when the user backs out.
 */
public class ISListActivity extends Activity {
    /** The gallery files the user picks, in order. */
    public static final List<String> pickedPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ISListConfig config = (ISListConfig) getIntent().getSerializableExtra(ISNav.INTENT_CONFIG);
        if (!config.rememberSelected) {
            Constant.imageList.clear();
        }
        int max = config.multiSelect ? config.maxNum : 1;
        for (String path : pickedPaths) {
            if (Constant.imageList.size() >= max) {
                break;
            }
            if (!Constant.imageList.contains(path)) {
                Constant.imageList.add(path);
            }
        }
        if (pickedPaths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra("result", new ArrayList<>(Constant.imageList));
            result.putExtra("filePath", config.filePath);
            result.putExtra("machineSn", config.machineSn);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
