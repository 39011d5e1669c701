package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

/**
 * Stand-in for Alibaba's remote log (TLog, not served here): writes the entry to the Android log.
 */
public final class TLogService {

    public static void logd(String module, String tag, String content) {
        Log.d(module, tag + " " + content);
    }
}
