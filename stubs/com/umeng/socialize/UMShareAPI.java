package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for Umeng share's entry point (com.umeng.socialize, not served here): the one share API of
 * the app, made on first use. It declares isZyb because the served UMConfigure looks for that field
 * and, without it, takes the share SDK for too old and says so at start.
 */
public class UMShareAPI {

    private static boolean isZyb;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
