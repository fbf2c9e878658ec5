/*
 * Stand-in for AndroidUtilCode (com.blankj.utilcode.utils), written from this project's callers:
 * checks text against a pattern (an e-mail address).
 */
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** name@domain.tld, where name and the domain parts are word characters joined by - + or . */
    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");

    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && input.length() > 0 && EMAIL.matcher(input).matches();
    }
}
