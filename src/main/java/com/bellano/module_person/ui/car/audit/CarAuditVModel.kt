/*
 * Loads one car's registration record for the audit screen and lets the user delete it.
 * readArguments must run first: it stores the car id from the arguments and then starts
 * loadCarInfo. The success callback of loadCarInfo fills the observable fields the view binds to.
 * Both requests get the user id and token through withUserToken, then call the repository, and
 * their observers are built with the shared UI event. deleteCarInfo reuses the same carId, and
 * onAction turns view actions into UI event codes for the screen.
 */
package com.bellano.module_person.ui.car.audit

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.databinding.ObservableField

import app.constants.AppConstants
import app.foreground.AppLogger
import app.foreground.PreferenceHelper

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.util.SpannableUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class CarAuditVModel : PersonalBaseViewModel() {

    /**
     * Read once when the view model is built, with 2 as the default when nothing is stored. The
     * value is turned into a string and parsed back to Int, so a stored value that is not numeric
     * throws here.
     */
    val userType = PreferenceHelper.get(application, AppConstants.serviceType, 2).toString().toInt()
    val iconRes = ObservableField<Int>()                                                            // 保存img图片
    val statusText = ObservableField<String>("")                                                    // 保存审核状态
    val auditContent = ObservableField<String>("")                                                  // 保存审核信息
    val carInfoText = ObservableField<CharSequence>()                                                      //车辆信息
    /**
     * Unlike the other fields, this can differ from the server state: in loadCarInfo a userType of
     * 5 pins it to 1.
     */
    val auditState = ObservableField<Int>()                                                         //审核状态

    //car_id
    var carId: Int = 0

    //删除车辆信息
    fun deleteCarInfo() {
        // Uses the stored carId, which is still 0 if readArguments never ran or its arguments
        // carried no ID.
        withUserToken { _, token ->
            getRepository().deleteCarInfo(token, carId)
                   .subscribe(object : BaseObserver<Results<Any>>(getUiEvent()) {
                        override fun onSuccess(t: Results<Any>) {
                            // Code 8194 is raised only when the delete call succeeds; failures go
                            // through onError instead.
                            getUiEvent().setValue(8194)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val message = "HTTP:$e"
                            if (AppLogger.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                            }
                            // Logs only in debug builds, then delegates to the base observer,
                            // which was given the same UI event.
                            super.onError(e)
                        }
                    })
        }
    }

    fun loadCarInfo() {
        withUserToken { userId, token ->
            getRepository().getCarInfo(userId, token, carId)
                   .subscribe(object : BaseObserver<Results<CarInfoEntity>>(getUiEvent()) {
                        override fun onSuccess(t: Results<CarInfoEntity>) {
                            // A null data payload leaves every field untouched, so the screen
                            // keeps whatever values it already had.
                            t.data?.let {
                                // A coDriver value of 1 appends a second section with the
                                // co-driver's name and phone; any other value shows only the car
                                // section.
                                if (it.coDriver == 1) {
                                    // 车辆信息（副驾驶）
                                    val str = "${getResString(R.string.person_car_info)}" +
                                              "\n\n" +
                                              "${getResString(R.string.person_car_info_number)}" + " : " + it.licencePlate + "\n" +                      //车牌号
                                              "${getResString(R.string.person_car_info_belong)}" + " : " + it.ownerName + "\n" +                         // 所有人
                                              "${getResString(R.string.person_car_info_brand)}" + " : " + it.vehicleBrand + "\n" +                       // 车辆品牌
                                              "${getResString(R.string.person_car_info_discharge)}" + " : " + it.emissions + "\n" +                   // 排量
                                              "${getResString(R.string.person_car_info_date)}" + " : " + it.vehicleRegistrationDate + "\n" +  // 车辆注册日期
                                              "${getResString(R.string.person_car_info_engine_number)}" + " : " + it.engineNumber + "\n" +                   // 车辆引擎号
                                              "${getResString(R.string.person_car_info_frame_number)}" + " : " + it.vehicleIdentificationNumber + "\n\n" + // 车辆车架号
                                              "${getResString(R.string.person_sub_shift_driver_information)}" +
                                              "\n\n" +
                                              "${getResString(R.string.person_name)}" + " : " + it.coDriverName + "\n" + //姓名
                                              "${getResString(R.string.person_phone)}" + " : " + it.coDriverMobile + "\n"                                 //电话

                                    // The two section titles are passed alongside the full text,
                                    // together with the public_gray_122 color and the size value
                                    // 16.
                                    val styledText: SpannableStringBuilder = SpannableUtil.buildStyledText(
                                            application,
                                            R.color.public_gray_122, 16,
                                            str, "${getResString(R.string.person_car_info)}",
                                            "${getResString(R.string.person_sub_shift_driver_information)}"
                                    )
                                    carInfoText.set(styledText)
                                } else {
                                    //车辆认证
                                    val str = "${getResString(R.string.person_car_info)}" +
                                            "\n\n" +
                                            "${getResString(R.string.person_car_info_number)}" + " : " + it.licencePlate + "\n" +                      //车牌号
                                            "${getResString(R.string.person_car_info_belong)}" + " : " + it.ownerName + "\n" +                         // 所有人
                                            "${getResString(R.string.person_car_info_brand)}" + " : " + it.vehicleBrand + "\n" +                       // 车辆品牌
                                            "${getResString(R.string.person_car_info_discharge)}" + " : " + it.emissions + "\n" +                   // 排量
                                            "${getResString(R.string.person_car_info_date)}" + " : " + it.vehicleRegistrationDate + "\n" +  // 车辆注册日期
                                            "${getResString(R.string.person_car_info_engine_number)}" + " : " + it.engineNumber + "\n" +                   // 车辆引擎号
                                            "${getResString(R.string.person_car_info_frame_number)}" + " : " + it.vehicleIdentificationNumber + "\n\n" // 车辆车架号

                                    // Same call with only the car title, since this text has no
                                    // co-driver section.
                                    val styledText: SpannableStringBuilder = SpannableUtil.buildStyledText(
                                            application,
                                            R.color.public_gray_122, 16,
                                            str, "${getResString(R.string.person_car_info)}"
                                    )
                                    carInfoText.set(styledText)
                                }

                                // For userType 5 the bound state is fixed at 1 whatever the server
                                // returns; a server state of 3, for example, still gives 1 here.
                                // The icon and texts below still follow the real state.
                                if (userType == 5) {
                                    auditState.set(1)
                                } else {
                                    auditState.set(it.state)
                                }
                                // States 1 and 3 set the icon, status text and audit message, and
                                // state 2 only swaps the icon. Any other state changes none of
                                // them, leaving earlier values in place.
                                when (it.state) {
                                    1 -> {
                                        iconRes.set(R.mipmap.icon_under_review)
                                        statusText.set(application.getString(R.string.person_audit_1))          // 审核中...
                                        auditContent.set(it.auditContent)                                    // 审核信息
                                    }
                                    3 -> {
                                        statusText.set(application.getString(R.string.person_audit_failing))    // 审核失败
                                        iconRes.set(R.mipmap.icon_audit_failure)
                                        auditContent.set(it.auditContent)
                                    }
                                    2 -> {
                                        iconRes.set(R.mipmap.icon_audit_succeed)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val message = "HTTP:$e"
                            if (AppLogger.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                            }
                            super.onError(e)
                        }
                    })
        }
    }

    // 1 删除, 2 删除后提交
    override fun onAction(what: Int): Boolean {
        // Returns false without raising any event when the base class rejects the action.
        if (!super.onAction(what)) return false

        // Action 1 raises event 8193 and action 2 raises 8195; other codes raise nothing here.
        when (what) {
            1 -> getUiEvent().setValue(8193)
            2 -> getUiEvent().setValue(8195)
        }
        return super.onAction(what)
    }

    /**
     * 读取参数中的车辆ID并加载车辆信息
     */
    fun readArguments(arguments: Bundle?) {
        // A null bundle gives 0, and a bundle without the ID key also gives 0 through the default
        // of Bundle.getInt.
        this.carId = arguments?.getInt("ID") ?: 0
        // Loading starts right away, so carId has to be assigned before this call.
        loadCarInfo()
    }
}
