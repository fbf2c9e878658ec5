/*
 * Static wrapper over the app's default SharedPreferences. init must run before any other method,
 * because prefs stays null until then. The logged-in user of any of three model types is stored as
 * Gson JSON under the single "user" key, and getUser decodes it with the class selected by a type
 * constant.
 */
package com.bradalia.peihuo2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;

public class SpUtil {
    private static SharedPreferences prefs;

    public SpUtil() {

    }

    public static void setDataByKey(String key, Object data) {
        // Only String and Integer values are written; any other type, including null, is silently
        // ignored.
        if (data instanceof String) {
            prefs.edit().putString(key, (String) data).apply();
        } else if (data instanceof Integer) {
            prefs.edit().putInt(key, (Integer) data).apply();
        }
    }

    public static String getStringByKey(String key) {
        // Missing keys read as an empty string here and as -1 in getIntDataByKey.
        return prefs.getString(key, "");
    }

    public static int getIntDataByKey(String key) {
        return prefs.getInt(key, -1);
    }

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setUser(SysUserInfoModel model) {
        // All three setUser overloads write the same key, so only the most recently saved user
        // model is kept.
        prefs.edit().putString("user", new Gson().toJson(model)).apply();
    }

    public static void setUser(ManagerInfoModel model) {
        prefs.edit().putString("user", new Gson().toJson(model)).apply();
    }

    public static void setUser(ServiceUserModel model) {
        prefs.edit().putString("user", new Gson().toJson(model)).apply();
    }

    public static Object getUser(int type) {
        // Any type other than these two constants falls through to ServiceUserModel; if nothing is
        // stored, Gson returns null for the empty default.
        if (type == C.JINGXIAOSHANG) {
            return new Gson().fromJson(prefs.getString("user", ""), SysUserInfoModel.class);
        } else if (type == C.BUHUOYUAN) {
            return new Gson().fromJson(prefs.getString("user", ""), ManagerInfoModel.class);
        } else {
            return new Gson().fromJson(prefs.getString("user", ""), ServiceUserModel.class);
        }
    }

    public static void clear() {
        // Removes every key in the default preferences, including "user".
        prefs.edit().clear().apply();
    }

}
