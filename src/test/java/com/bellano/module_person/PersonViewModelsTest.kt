/*
 * Exercises person-module view models directly against the backend server after logging in as user
 * 15: car audit details and deletion, the certification screens' city, events and guide toggle,
 * feedback submission, withdraw account loading and binding, and inputs that must send nothing. UI
 * events are collected with events and compared as the raw numbers the view models post, while
 * waitFor pumps the main looper until requests complete.
 */
package com.bellano.module_person

import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.foreground.PreferenceHelper
import cn.seldenor.backend.BackendServer
import com.bellano.module_person.ui.car.audit.CarAuditVModel
import com.bellano.module_person.ui.certification.CertificationVModel
import com.bellano.module_person.ui.certification.check.CertCheckOneVModel
import com.bellano.module_person.ui.certification.guide.CertGuideVModel
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonViewModelsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = login()

    @Test
    fun carAuditShowsTheCoDriverCarAndItsAuditState() {
        // The server's car record is keyed by 7, the ID the view model reads from its arguments
        // below.
        BackendServer.cars[7] = mapOf("coDriver" to 1, "licencePlate" to "粤B12345", "ownerName" to "张三", "vehicleBrand" to "比亚迪",
            "emissions" to "1.5L", "vehicleRegistrationDate" to "2020-05-01", "engineNumber" to "E1", "vehicleIdentificationNumber" to "V9",
            "coDriverName" to "李四", "coDriverMobile" to "13900000000", "state" to 3, "auditContent" to "照片不清晰")
        val vm = CarAuditVModel()
        val events = events(vm)
        vm.readArguments(Bundle().apply { putInt("ID", 7) })
        // carInfoText stays null until the car has loaded.
        waitFor { vm.carInfoText.get() != null }
        val text = vm.carInfoText.get() as Spanned
        // The text lists the car's fields, then the co-driver's, each block led by a heading line
        // and a blank line.
        assertTrue(text.startsWith("车辆信息\n\n车牌号 : 粤B12345\n所有人 : 张三\n"))
        assertTrue(text.endsWith("副班司机信息\n\n姓名 : 李四\n电话 : 13900000000\n"))
        // There are exactly two colour spans, each starting at a heading: offset 0 and the
        // co-driver heading.
        assertEquals(listOf(0, text.indexOf("副班司机信息")), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) })
        // State 3 selects the failure icon and status text, and the audit content is shown as
        // sent.
        assertEquals(R.mipmap.icon_audit_failure, vm.iconRes.get())
        assertEquals("审核失败", vm.statusText.get())
        assertEquals("照片不清晰", vm.auditContent.get())

        // Deleting removes the car on the server and posts one event.
        vm.deleteCarInfo()
        waitFor { events.isNotEmpty() }
        assertFalse(BackendServer.cars.containsKey(7))
        vm.onAction(1)
        vm.onAction(2)
        // 8194 comes from the delete, then onAction 1 and 2 post 8193 and 8195.
        assertEquals(listOf(8194, 8193, 8195), events)
    }

    @Test
    fun certificationShowsTheCityPostsEventsAndTogglesTheGuide() {
        // With no stored city the first view model shows a default; the next one reads the stored
        // value.
        assertEquals("深圳市", CertificationVModel().city.get())
        PreferenceHelper.put(app, "city", "广州市")
        val cert = CertificationVModel()
        val certEvents = events(cert)
        // Six actions yield five events, so one of them posts nothing.
        listOf(1, 2, 3, 4, 10, 6).forEach { cert.onAction(it) }
        assertEquals("广州市", cert.city.get())
        assertEquals(listOf(4097, 4098, 4099, 4100, 4112), certEvents)

        val check = CertCheckOneVModel()
        val checkEvents = events(check)
        // The check view model posts 4097, 4098 and 4112 for events 1, 2 and 10.
        listOf(1, 2, 10).forEach { check.dispatchEvent(it) }
        assertEquals("广州市", check.city.get())
        assertEquals("请上传清晰完整的证件照片", check.hint.get())
        assertEquals(listOf(4097, 4098, 4112), checkEvents)

        val guide = CertGuideVModel()
        // showGuide starts true; event 2 hides the guide and event 1 shows it again.
        assertEquals(true, guide.showGuide.get())
        guide.dispatchEvent(2)
        assertEquals(false, guide.showGuide.get())
        guide.dispatchEvent(1)
        assertEquals(true, guide.showGuide.get())
    }

    @Test
    fun feedbackIsStoredOnTheServer() {
        val vm = PersonalFeedbackVModel()
        val events = events(vm)
        vm.setTitle("空调")
        vm.setContent("车内空调太冷")
        vm.onViewClick(1)
        // A successful submit posts only event 2.
        waitFor { events == listOf(2) }
        // The server stores title and content as one pair.
        assertEquals(listOf("空调" to "车内空调太冷"), BackendServer.feedbacks)
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawAccountsLoadUnbindAndBind() {
        PreferenceHelper.put(app, "bankModule", 1)
        BackendServer.wxAccount = "wx-open-1"
        BackendServer.bankCards.add(mapOf("bankCardType" to "招商银行", "lineNumber" to "308584000013"))
        val vm = PersonalWithdrawManagerModel()
        val events = events(vm)
        // Loading the accounts posts 8195 once; the ali account is empty because none was set on
        // the server.
        vm.httpisBindAccount()
        waitFor { events == listOf(8195) }
        assertEquals("wx-open-1", vm.getWxAccount())
        assertEquals("", vm.getAliAccount())
        assertEquals("招商银行", vm.getBankCardType())
        assertEquals("308584000013", vm.getBankLineNumber())

        // Click 1 unbinds the wx account on both the server and the view model and posts one
        // event.
        vm.onViewClick(1)
        waitFor { events.size == 2 }
        assertEquals("", BackendServer.wxAccount)
        assertEquals("", vm.getWxAccount())

        // Click 2 posts 8194 and builds auth info carrying the user id 15 as target_id.
        vm.onViewClick(2)
        waitFor { events.size == 3 }
        assertEquals(8194, events[2])
        assertTrue(vm.getAuthInfo().contains("target_id=15"))
        // bindAccount with 1 as its last argument fills the ali account once the request
        // completes.
        vm.bindAccount("ali-open-9", "ali-token", 1)
        waitFor { vm.getAliAccount() == "ali-open-9" }

        // Click 3 posts 8197 without waiting on the server, so idle is enough.
        vm.onViewClick(3)
        idle()
        assertEquals(8197, events.last())
    }

    @Test
    fun emptyFeedbackUnboundAccountMissingCarIdAndLoggedOutSendNothing() {
        val feedback = PersonalFeedbackVModel()
        // Validation checks the title first, then the content, and toasts instead of sending.
        feedback.onViewClick(1)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        feedback.setTitle("空调")
        feedback.onViewClick(1)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        val withdraw = PersonalWithdrawManagerModel()
        val events = events(withdraw)
        // With no account loaded, click 1 posts 8192 rather than unbinding.
        withdraw.onViewClick(1)
        assertEquals(listOf(8192), events)

        val car = CarAuditVModel()
        // An empty Bundle has no ID, so the car info never loads.
        car.readArguments(Bundle())
        // With the token emptied, the feedback is not stored even though title and content are now
        // set.
        PreferenceHelper.put(app, "token", "")
        feedback.setContent("太冷")
        feedback.onViewClick(1)
        // Ten short idle-and-sleep rounds give any stray request time to land before asserting
        // nothing changed.
        repeat(10) { idle(); Thread.sleep(30) }
        assertNull(car.carInfoText.get())
        assertEquals("", car.statusText.get())
        assertTrue(BackendServer.feedbacks.isEmpty())
    }
}
