/*
 * Test helper for the seed distributor account and for searching view trees. logIn calls the login
 * endpoint and stores the account type, user id, company id, user model and token in SpUtil, so it
 * needs the stub servers running first. find and withText walk a view tree depth-first, root first
 * and children in index order, and return null when nothing matches; loaded and the tests' click
 * helpers build on them.
 */
package com.bradalia.peihuo2.boss;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/** Distributor 陈志远 (13800000001, company 1 of the seed), logged in as LoginNewPresenter stores a login. */
final class Distributor {
    static final String USER = "13800000001";

    private Distributor() {
    }

    /**
     * Blocks on the login call and stores the company id and user from its reply; the stored token
     * is the reply's password field. Returns the user model.
     */
    static SysUserInfoModel logIn() {
        SpUtil.setDataByKey("LoginAccountType", 0);
        SpUtil.setDataByKey("JINGXIAOSHANG", USER);
        BaseBossModel<SysUserInfoModel> login = Api.getInstance().service
                .getLoginBossResult(USER, "boss1234").toBlocking().single();
        SpUtil.setDataByKey("companyId", login.getData().getBelongCompanyId());
        SpUtil.setUser(login.getData());
        SpUtil.setDataByKey("token", login.getData().getPassword());
        return login.getData();
    }

    /** The address the web view of a screen or page loaded last. */
    static String loaded(View root) {
        // Reads the last address loaded by the first WebView under root, found depth-first.
        return shadowOf((WebView) find(root, WebView.class)).getLastLoadedUrl();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pre-order search: root itself is tested first, then each child subtree in index order; the
     * first match is returned, null if none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under root whose text contains part, or null. */
    static TextView withText(View root, String part) {
        // Matches on contains, so a part such as "确定" finds any text holding it; the first match
        // in pre-order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
