/*
 * Holds the data-binding constant _all, fixed at zero.
 */
package com.bradalia.peihuo2;

public class BR {
    public static final int _all = 0;
}
