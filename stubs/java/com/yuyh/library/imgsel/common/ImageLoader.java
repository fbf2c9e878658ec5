// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/** Draws the image at path into imageView (the app gives one backed by Glide). */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
