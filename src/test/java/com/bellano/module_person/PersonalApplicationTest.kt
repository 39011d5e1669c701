/*
 * Checks, under Robolectric, that the application sets up Umeng once the "isChoose" preference is
 * true. The test stores the preference, runs onCreate again, then compares the global context,
 * init flag, app key, channel and share settings with their state beforehand.
 */
package com.bellano.module_person

import app.foreground.PreferenceHelper
import com.bellano.module_person.application.PersonalApplication
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.service.UMGlobalContext
import com.umeng.socialize.PlatformConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonalApplicationTest {

    @Test
    fun umengShareIsSetUpOnlyWhenIsChooseReadsTrue() {
        val app = RuntimeEnvironment.getApplication() as PersonalApplication
        // This baseline shows nothing is configured before the preference is set, so the later
        // checks show this onCreate call did it.
        assertNull(PlatformConfig.configs["WEIXIN"])
        assertNull(UMGlobalContext.getAppContext())
        assertFalse(UMConfigure.isInit)

        PreferenceHelper.put(app, "isChoose", true)
        app.onCreate()
        assertEquals(app.applicationContext, UMGlobalContext.getAppContext())
        // Comparing one list reports all four values when it fails. A null latest toast means no
        // toast was shown.
        assertEquals(listOf(true, "YOUR_UMENG_APPKEY", "Umeng", null),
            listOf(UMConfigure.isInit, UMConfigure.sAppkey, UMConfigure.sChannel, ShadowToast.getLatestToast()))
        assertEquals("YOUR_WEIXIN_APP_ID", PlatformConfig.configs["WEIXIN"]!![0])
        assertEquals("cn.seldenor.henghexiangcx.driver.fileprovider", PlatformConfig.configs["QQ_FILE_PROVIDER"]!![0])
    }
}
