package app.config;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.seldenor.lpublic";
    public static final String APP_PACKAGE = "cn.seldenor.henghexiangcx.driver";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FACE_API_KEY = "YOUR_FACE_API_KEY";
    public static final String FACE_API_KEY_ALT = "YOUR_FACE_API_KEY";
    public static final String FACE_API_SECRET = "YOUR_FACE_API_SECRET";
    public static final String FACE_API_SECRET_ALT = "YOUR_FACE_API_SECRET";
    public static final String FACE_APP_ID = "YOUR_FACE_APP_ID";

    public static final long FACE_ID_NUMBER = 1112066560;
    public static final String FACE_LICENSE_ID = "idl-license.face-android";
    public static final String FACE_LICENSE_NAME = "YOUR_FACE_LICENSE_NAME";
    public static final String FACE_SECRET_KEY = "YOUR_FACE_SECRET_KEY";

    public static final String FILE_PROVIDER_AUTHORITY = "cn.seldenor.henghexiangcx.driver.fileprovider";
    public static final String FLAVOR = "";
    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "cn.seldenor.lpublic";
    public static final long TRACE_MAX_SIZE = 228740;
    public static final String TRACE_FILE_PREFIX = "seldenor_trace_";
    /**
     * ================== 友盟配置信息========================================================
     */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    /**
     * ================== 微信配置信息========================================================
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

}
