/*
 * Returns the MD5 of the UTF-8 bytes of a string as 32 uppercase hex characters, or null for null
 * or empty input or on any exception.
 */
package com.bradalia.peihuo2.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class MD5Util {

    public static String encrypt32UpperCase(String sourceStr){

        String resultStr = null;
        try {
        	if(!TextUtils.isEmpty(sourceStr)) {
				MessageDigest md = MessageDigest.getInstance("MD5");

				md.update(sourceStr.getBytes("UTF-8"));
				byte[] temp;
				temp = md.digest();
				StringBuffer buffer = new StringBuffer("");
				for (int offset = 0; offset < temp.length; offset++) {
					int i = temp[offset];
					// Converts a signed byte to 0–255; for example, -1 becomes 255, which is
					// written as "ff".
					if (i < 0) {
						i += 256;
					}

					// Pads single-digit values so each byte gives two characters; for example, 10
					// becomes "0a".
					if (i < 16) {
						buffer.append("0");
					}

					buffer.append(Integer.toHexString(i));
				}

				resultStr = buffer.toString().toUpperCase();
			}
        }catch (Exception e){
        	e.printStackTrace();
		}

		return resultStr;
    }
    
}
