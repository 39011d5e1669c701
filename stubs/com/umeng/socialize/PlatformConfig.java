package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's platform settings (com.umeng.socialize, not served here): keeps the app
 * keys of the share platforms.
 */
public class PlatformConfig {

    public static final Map<String, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("QQ", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        configs.put("QQ_FILE_PROVIDER", new String[]{authority});
    }
}
