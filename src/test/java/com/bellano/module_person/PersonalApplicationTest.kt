package com.bellano.module_person

import app.foreground.PreferenceHelper
import com.bellano.module_person.application.PersonalApplication
import com.umeng.commonsdk.service.UMGlobalContext
import com.umeng.socialize.PlatformConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonalApplicationTest {

    @Test
    fun umengShareIsSetUpOnlyWhenIsChooseReadsTrue() {
        val app = RuntimeEnvironment.getApplication() as PersonalApplication
        assertNull(PlatformConfig.configs["WEIXIN"])
        assertNull(UMGlobalContext.getAppContext())

        PreferenceHelper.put(app, "isChoose", true)
        app.onCreate()
        // UMConfigure took the app's context (it then stops: its native companion, umeng-asms, is not here)
        assertEquals(app.applicationContext, UMGlobalContext.getAppContext())
        assertEquals("YOUR_WEIXIN_APP_ID", PlatformConfig.configs["WEIXIN"]!![0])
        assertEquals("cn.seldenor.henghexiangcx.driver.fileprovider", PlatformConfig.configs["QQ_FILE_PROVIDER"]!![0])
    }
}
