package com.bradalia.peihuo2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Robolectric's own shadow of libcore.net.InetAddressUtils parses with InetAddress.getByName, which
 * resolves host names too, so android.net.InetAddresses.isNumericAddress calls every resolvable host
 * "numeric" (the OSS SDK then refuses https://oss.vendor.example as an "https://ip" endpoint). On a
 * device only IP literals parse; this shadow (robolectric.properties) does the same.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowIpLiterals {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !address.contains(":")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
