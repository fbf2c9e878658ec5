// Stand-in for Tencent Tinker (hot patching): the log that Bugly's TinkerManager writes to.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {
    /** Bugly hands its logger in; the stand-in keeps writing to android.util.Log. */
    public interface TinkerLogImp {
    }

    public static void setTinkerLogImp(TinkerLogImp imp) {
    }

    public static void e(String tag, String format, Object... params) {
        Log.e(tag, params == null || params.length == 0 ? format : String.format(format, params));
    }
}
