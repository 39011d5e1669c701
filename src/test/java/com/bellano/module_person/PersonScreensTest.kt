/*
 * Hosts two person-module fragments in a bare activity and checks their screens: the change-phone
 * slide captcha, which resets on a miss and moves the view model to step four on a match, and the
 * order guide's web page, load progress bar and popup. Drags are simulated by calling the seek
 * bar's change listener around a progress change, and web progress by calling the WebView's chrome
 * client directly.
 */
package com.bellano.module_person

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.base.common.widget.PopupDialog
import com.bellano.module_person.ui.guide.OrderGuideFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalCenterUpdatePhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonScreensTest {

    @Test
    fun changePhoneCaptchaMissResetsAndMatchMovesToStepFour() {
        // The phone number comes in through the PHONE argument and lands in both the view model
        // and the view.
        val fragment = PersonalCenterUpdatePhoneFragment().apply { arguments = Bundle().apply { putString("PHONE", "13800138000") } }
        val activity = host(fragment)
        val binding = fragment.mBinding
        assertEquals("13800138000", fragment.mViewModel.phone.get())
        assertEquals("13800138000", binding.phoneText.text)
        assertEquals("修改手机号", activity.title)

        val captcha = binding.swipeCaptchaView
        val bar = binding.loginDragBar
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        // Starting a drag sizes the bar to the captcha's maximum swipe, so bar progress maps one
        // to one onto the swipe value.
        assertEquals(captcha.maxSwipeValue, bar.max)
        // Half of gapLeft stops short of the gap, so letting go fails, shows a toast and resets
        // captcha and bar to 0.
        bar.progress = captcha.gapLeft / 2
        assertEquals(captcha.gapLeft / 2, captcha.currentSwipeValue)
        drag.onStopTrackingTouch(bar)
        assertEquals("验证失败，请重新拖动滑块", ShadowToast.getTextOfLatestToast())
        assertEquals(0, captcha.currentSwipeValue)
        assertEquals(0, bar.progress)

        drag.onStartTrackingTouch(bar)
        // gapLeft + 2 is accepted as reaching the gap.
        bar.progress = captcha.gapLeft + 2
        drag.onStopTrackingTouch(bar)
        idle()
        assertEquals(4, fragment.mViewModel.getStep().get())
        assertEquals(View.GONE, binding.captchaLayout.visibility)
        assertEquals(View.VISIBLE, binding.passedText.visibility)

        // The back text finishes the host activity.
        binding.backText.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun orderGuideShowsTitlePageProgressAndPopup() {
        val fragment = OrderGuideFragment()
        val activity = host(fragment)
        assertEquals("接单引导", activity.supportActionBar!!.title)
        // The WebView is the container's second child.
        val web = fragment.mBinding.container.getChildAt(1) as WebView
        assertEquals("https://api.guide.example/user/ad/pageOtherVice/12?tenantId=88", shadowOf(web).lastLoadedUrl)

        val progress = fragment.mBinding.pbLoadProgress
        // Progress below 100 shows the bar and 100 hides it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 60)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, progress.visibility)

        fragment.mBinding.popupText.performClick()
        // The popup text opens a PopupDialog that is showing.
        assertTrue(ShadowDialog.getLatestDialog() is PopupDialog && ShadowDialog.getLatestDialog().isShowing)
    }
}
