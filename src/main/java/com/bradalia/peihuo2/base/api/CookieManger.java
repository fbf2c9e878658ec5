/*
 * Bridges OkHttp's cookie handling to a PersistentCookieStore shared by every instance: cookies
 * from each response are added to the store under their URL, and each request loads the store's
 * cookies for its URL, also saving the last one's value under "sessionId" through SpUtil.
 */
package com.bradalia.peihuo2.base.api;

import android.content.Context;

import com.bradalia.peihuo2.util.SpUtil;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 管理Cookie
 */

public class CookieManger implements CookieJar {

    private static Context mContext;

    private static PersistentCookieStore cookieStore;

    /***
     * JavaWeb 的session 保持
     * @param mContext
     */
    public CookieManger(Context mContext) {
        CookieManger.mContext = mContext;
        // Only the first constructor call creates the store; later instances reuse it even though
        // they replace mContext.
        if (cookieStore == null) {
            cookieStore = new PersistentCookieStore(CookieManger.mContext);
        }
    }


    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.add(url, item);
            }
        }
    }


    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // With cookies [a, b] for the URL, b's value is saved as "sessionId"; an empty list saves
        // nothing.
        if (cookieStore.get(url).size() != 0) {
            SpUtil.setDataByKey("sessionId", cookieStore.get(url)
                    .get(cookieStore.get(url).size()-1).value());
        }
        return cookieStore.get(url);
    }
}
