/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, which cannot write the cookie
 * directly. writeObject writes the cookie's fields as a flat sequence. readObject reads them back
 * in the same order and rebuilds a new Cookie into clientCookies. getCookies returns that rebuilt
 * cookie when present, or else the one given to the constructor.
 */
package com.bradalia.peihuo2.base.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * ================================================
 * Description:将Cookies进行持久化时所需的实体类
 * <p>
 * ================================================
 */

class SerializableOkHttpCookies implements Serializable {

    /**
     * Both fields are transient, so after deserialization cookies is null and only clientCookies
     * holds the cookie.
     */
    private final transient okhttp3.Cookie cookies;
    private transient okhttp3.Cookie clientCookies;

    public SerializableOkHttpCookies(okhttp3.Cookie cookies) {
        this.cookies = cookies;
    }

    //获取当前得到的数据okhttp3.Cookie
    public okhttp3.Cookie getCookies() {
        // clientCookies is set only by readObject, so it takes priority; a freshly constructed
        // wrapper returns the original cookie.
        okhttp3.Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }


    /**
     * The write order is the stored format: name, value, expiresAt, domain, path, then secure,
     * httpOnly, hostOnly and persistent; readObject must read in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * 反序列化是指从文件流中读取所有信息后重建Java对象的过程。当进行反序列化时，需要有适当的InputStream将文件中的字节读取出来，
     * 再通过ObjectInputStream将字节流转化成Java对象。
     * <p>
     * ObjectInputStream读入存储在文件中的各个对象和primitive的类型，然后用read、readObject方法读出来，
     * 然后将这些字段值赋给新建对象的各个字段。ObjectInputStream可以想象成专门在输入流中过滤出基本类型重建对象的特殊filter输入流。
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标记被读出但不参与重建
        in.readBoolean();

        // The persistent flag read just before is not passed to the builder.
        okhttp3.Cookie.Builder builder = new okhttp3.Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        //判断Cookie的作用域
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        // hostOnly chooses hostOnlyDomain or domain, so a cookie stored as host-only is rebuilt
        // with the same scope.
        builder = builder.path(path);

        // secure() and httpOnly() take no argument, so they are called only when the stored flag
        // is true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;

        clientCookies = builder.build();
    }
}
