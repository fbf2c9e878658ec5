// Stand-in for the zxing scanner library (com.yzq.zxinglibrary), written from this project's
// callers: a plain stand-in for the camera scanner, which answers its caller with the scanned text.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The scanner screen. What the camera "sees" is the extra "codedContent" of the starting Intent or,
 * without it, {@link #scannedText}. It answers RESULT_OK with that text under "codedContent" and
 * closes; with nothing to scan it closes with RESULT_CANCELED, as when the user backs out.
 */
public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";

    /** The text in front of the camera; set it before the scanner opens. */
    public static volatile String scannedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(CODED_CONTENT);
        if (text == null) {
            text = scannedText;
        }
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(CODED_CONTENT, text);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
