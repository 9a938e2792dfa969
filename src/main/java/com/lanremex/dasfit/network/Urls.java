/*
 * Two constant base API addresses, each ending with a slash.
 */
package com.lanremex.dasfit.network;

public class Urls {
    public static final String HOST = "http://www.app-server.example/api/";

    public static final String DEBUG_HOST = "http://dev.app-server.example/api/";
}
