package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Alibaba cloud push SDK (not served here). No push server can be reached from
 * here, so a registration always reports failure.
 */
public class CloudPushService {

    public void register(Context context, CommonCallback callback) {
        callback.onFailed("NETWORK_UNAVAILABLE", "no push server is reachable");
    }
}
