/*
 * Static checks of user input against two fixed regular expressions, one for a simple mobile
 * number and one for an email address; each check treats null as a non-match.
 */
package com.bradalia.peihuo2.util;

import java.util.regex.Pattern;

/**
 * 正则校验。
 */
public class RegexUtils {
    /**
     * 简单的手机号：1 开头的 11 位数字。
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /**
     * 邮箱：name@domain.tld，各段为字母、数字、下划线，段间可用 . - + 连接。
     */
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // Pattern.matches compiles the expression on each call and needs the whole input to match,
        // so a valid number followed by a space fails; null returns false instead of reaching the
        // matcher.
        return input != null && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }
}
