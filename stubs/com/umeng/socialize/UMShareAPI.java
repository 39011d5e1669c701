package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for Umeng share's entry point (com.umeng.socialize, not served here): the one share API of
 * the app, made on first use.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
