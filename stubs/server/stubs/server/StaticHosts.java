// Stand-in for the app's file hosts: the domain-switch file
// (http://update.example/domain-switch/MobileDomain_Product.json), the app-update package
// (http://update.example/app/<file>), the splash ad banner (http://banner-host.example/banner.png)
// and the object store util.oss.OssUpload uploads to (OSS endpoint https://oss.vendor.example,
// bucket "peihuo"; objects PUT or POSTed are kept in the State and can be read back).
package stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.imageio.ImageIO;

final class StaticHosts {

    private final State s;
    private final byte[] banner = banner();

    StaticHosts(State state) {
        this.s = state;
    }

    /** Null when the host is none of these. */
    Http.Reply handle(Http.Call c) {
        synchronized (s) {
            if (c.host.equals("update.example")) {
                if (s.domainFiles.containsKey(c.path)) {
                    String text = s.domainFiles.get(c.path);
                    return text == null ? Http.Reply.notFound() : file("application/json", text.getBytes(StandardCharsets.UTF_8));
                }
                if (c.path.equals("domain-switch/MobileDomain_Product.json")) {
                    return file("application/json", s.domainSwitch.toString().getBytes(StandardCharsets.UTF_8));
                }
                JsonObject v = s.appVersion;
                if (c.path.equals("app/" + State.str(v, "file"))) {
                    return file("application/vnd.android.package-archive",
                            ("peihuo2 update package " + State.str(v, "versionNum") + " (" + State.str(v, "versionInt") + ")\n").getBytes(StandardCharsets.UTF_8));
                }
                return Http.Reply.notFound();
            }
            if (c.host.equals("banner-host.example")) {
                return c.path.equals("banner.png") ? file("image/png", banner) : Http.Reply.notFound();
            }
            if (c.host.equals("oss.vendor.example") || c.host.endsWith(".oss.vendor.example")) {
                return objectStore(c);
            }
            return null;
        }
    }

    private static Http.Reply file(String type, byte[] body) {
        return new Http.Reply(200, type, body);
    }

    /**
     * The OSS SDK treats an endpoint outside aliyuncs.com as the bucket's own domain and PUTs to
     * https://oss.vendor.example/<object key>; that key is the path. On a bucket host
     * (peihuo.oss.vendor.example) the key is "peihuo/" + path.
     */
    private Http.Reply objectStore(Http.Call c) {
        String key = c.host.endsWith(".oss.vendor.example")
                ? c.host.substring(0, c.host.indexOf('.')) + "/" + c.path
                : c.path;
        if (c.method.equals("PUT") || c.method.equals("POST")) {
            s.objects.put(key, c.body);
            return new Http.Reply(200, "application/xml", new byte[0])
                    .header("ETag", "\"" + State.md5Hex(c.body) + "\"")
                    .header("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(c.body)));
        }
        byte[] object = s.objects.get(key);
        if (object == null) {
            return new Http.Reply(404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
        }
        return new Http.Reply(200, "application/octet-stream", object).header("ETag", "\"" + State.md5Hex(object) + "\"");
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    /** A small generated PNG: a coloured band with three coloured cans. */
    private static byte[] banner() {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x44, 0x8A, 0xFF));
        g.fillRect(0, 0, 360, 120);
        Color[] cans = {new Color(0xE5, 0x39, 0x35), new Color(0xFF, 0xB3, 0x00), new Color(0x43, 0xA0, 0x47)};
        for (int i = 0; i < cans.length; i++) {
            g.setColor(cans[i]);
            g.fillRoundRect(60 + i * 90, 25, 60, 70, 16, 16);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
