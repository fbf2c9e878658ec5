/*
 * Saves a logged-in replenisher into SpUtil the way the login screen does, and marks external
 * storage as mounted. The user is built as JSON and converted by Gson, so the keys must match
 * ManagerInfoModel's serialized field names. Ids, company and token are then stored again under
 * their own keys from the model's getters. Every test in this package calls loggedIn() in setUp,
 * before any screen starts.
 */
package com.bradalia.peihuo2.replenisher;

import android.os.Environment;

import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.util.MD5Util;
import com.bradalia.peihuo2.util.SpUtil;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowEnvironment;

/** The replenisher 王建国 (managerId 201, routes 11-13 of the seed), stored as the login stores him, on a device with its storage. */
final class Replenisher {
    static final String USER = "13900000001";

    private Replenisher() {
    }

    static void loggedIn() {
        JsonObject user = new JsonObject();
        user.addProperty("managerId", "201");
        user.addProperty("managerUserid", USER);
        user.addProperty("managerName", "王建国");
        // The password is kept as the 32-character upper-case MD5 of the plain text, and that same
        // hash is saved as the token below.
        user.addProperty("managerPassword", MD5Util.encrypt32UpperCase("route1234"));
        user.addProperty("managerEmail", "wang.jg@example.com");
        user.addProperty("companyId", "1");
        ManagerInfoModel model = new com.google.gson.Gson().fromJson(user, ManagerInfoModel.class);
        SpUtil.setDataByKey("LoginAccountType", 1);
        SpUtil.setDataByKey("BUHUOYUAN", USER);
        SpUtil.setUser(model);
        SpUtil.setDataByKey("companyId", model.getCompanyId());
        SpUtil.setDataByKey("managerId", model.getManagerId());
        SpUtil.setDataByKey("token", model.getManagerPassword());
        // Without a mounted state, external-storage paths such as the photo upload's DCIM file
        // would report no storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a device with its storage
    }
}
