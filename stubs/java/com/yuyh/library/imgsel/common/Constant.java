// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

/** The gallery picker's current selection: the paths picked, in order. */
public class Constant {
    public static ArrayList<String> imageList = new ArrayList<>();
}
