/*
 * Keeps OkHttp cookies grouped by request host in a map held in memory, and copies every change to
 * the private SharedPreferences file Cookies_Prefs so the cookies survive a restart. The
 * constructor rebuilds the map from that file once. After that, add updates the map and the file
 * together, and get reads only the map. Each cookie is stored as the hex text of a Java-serialized
 * SerializableOkHttpCookies, and decodeCookie reverses encodeCookie. add and get both synchronize
 * on the store, so calls from several threads do not interleave.
 */
package com.bradalia.peihuo2.base.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie的持久化存储：按host保存在内存中，并序列化到SharedPreferences，应用重启后仍然有效
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "Cookies_Prefs";

    /**
     * Maps host to (name@domain key to cookie). The inner key is the same one used after "cookie_"
     * in the preference keys, which keeps the map and the file in step.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences cookiePrefs;

    /**
     * Each host is stored under its name with the comma-joined cookie keys; each cookie under
     * "cookie_" + key as the hex of its serialized SerializableOkHttpCookies.
     */
    public PersistentCookieStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, 0);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Skips per-cookie entries and any value that is not a string. Only host entries,
            // whose value is the comma-joined key list, reach the loop below.
            if (entry.getKey().startsWith("cookie_") || !(entry.getValue() instanceof String)) {
                continue;
            }
            Map<String, Cookie> hostCookies = new HashMap<>();
            // A host saved with no cookies holds "". That splits to one empty name, and since
            // every stored key contains "@" it matches no entry, so the host reloads with an empty
            // map.
            for (String name : ((String) entry.getValue()).split(",")) {
                String encoded = cookiePrefs.getString("cookie_" + name, null);
                if (encoded != null) {
                    Cookie cookie = decodeCookie(encoded);
                    // An entry that fails to decode is dropped instead of stopping the whole load.
                    if (cookie != null) {
                        hostCookies.put(name, cookie);
                    }
                }
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    /**
     * 保存一个Cookie；已过期的Cookie会把同名的旧Cookie删除
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        // The key joins name and domain. For example, cookie "token" for domain "d" becomes
        // "token@d", so same-named cookies from different domains do not overwrite each other.
        String name = cookie.name() + "@" + cookie.domain();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // A cookie whose expiry is already past is not saved. Servers send such a cookie to delete
        // one, so it removes the stored cookie with the same key.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies.remove(name);
            editor.remove("cookie_" + name);
        } else {
            hostCookies.put(name, cookie);
            editor.putString("cookie_" + name, encodeCookie(new SerializableOkHttpCookies(cookie)));
        }
        // The host's key list is rewritten on every call so the constructor can find the host's
        // cookies again. apply() writes the change to disk in the background.
        editor.putString(url.host(), join(hostCookies.keySet()));
        editor.apply();
    }

    /**
     * 取出该host下未过期的Cookie
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired cookies stay in the map and the file and are only filtered out here. A
                // cookie is returned while its expiresAt is at or after the current time.
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private static String join(Iterable<String> names) {
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(name);
        }
        return builder.toString();
    }

    private static String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
            outputStream.close();
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        // Each byte is masked to 0..255 and written as two lowercase hex digits, so -1 becomes
        // "ff" and 10 becomes "0a". The string is therefore twice as long as the byte array.
        for (byte b : os.toByteArray()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static Cookie decodeCookie(String hex) {
        // Reads two digits per byte. An odd trailing digit is dropped by the integer division, and
        // a non-hex pair throws NumberFormatException, which the catch below does not handle.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream inputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableOkHttpCookies) inputStream.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
