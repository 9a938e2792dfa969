/*
 * Holds the data-binding field id constant _all, set to 0.
 */
package com.lanremex.dasfit;

public class BR {
    public static final int _all = 0;
}
