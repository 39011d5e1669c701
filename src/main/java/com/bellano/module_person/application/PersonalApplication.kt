/*
 * Module start-up hook. After the base setup, it initializes the social share SDK with its app key
 * and platform keys, but only when a stored preference flag is true; otherwise it does nothing
 * more.
 */
package com.bellano.module_person.application

import android.util.Log
import app.foreground.AppLogger
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseApplication
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.commonsdk.UMConfigure
import io.github.prototypez.appjoint.core.ModuleSpec

@ModuleSpec
class PersonalApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The stored value is turned into text and parsed, so only text equal to true, in any
        // letter case, enables the share setup.
        if (PreferenceHelper.get(this, "isChoose", false).toString().toBoolean()) {
            if (AppLogger.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "----------初始化友盟分享-------")
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", 1, "")
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
            PlatformConfig.setQQZone(1112066560.toString(), "YOUR_QQ_APP_KEY")
            PlatformConfig.setQQFileProvider("cn.seldenor.henghexiangcx.driver.fileprovider")
            UMShareAPI.get(this)
        }
    }

}
