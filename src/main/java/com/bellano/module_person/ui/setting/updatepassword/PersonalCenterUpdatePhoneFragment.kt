/*
 * Runs the slide-captcha step of changing the phone number. The drag bar's progress is copied into
 * the captcha view, and the match is checked when the finger lifts. A match moves the view model
 * to step 4 and refreshes the step. init hands the phone number from the arguments to the view
 * model before calling updateStep.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.os.Bundle
import android.widget.SeekBar
import app.foreground.ToastUtils
import cn.seldenor.lpublic.view.SwipeCaptchaView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBinding
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel

class PersonalCenterUpdatePhoneFragment :
    PersonalBaseFragment<PersonalCenterUpdatePhoneVModel, PersonFragmentCenterUpdatephoneOneBinding>() {

    override fun getViewModelClass(): Class<PersonalCenterUpdatePhoneVModel> {
        return PersonalCenterUpdatePhoneVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_center_updatephone_one
    }

    override fun init() {
        // A missing arguments bundle or missing key gives an empty phone string rather than null.
        mViewModel.setPhone(arguments?.getString("PHONE") ?: "")
        mViewModel.updateStep()
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        /**
         * 设置界面的标题
         */
        setTitle("修改手机号")

        /**
         * binding variable
         */
        mBinding.setViewModel(mViewModel)
    }

    override fun initListener() {
        /**
         * SeekBar监听
         */
        mBinding.loginDragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.swipeCaptchaView.currentSwipeValue = progress
            }

            // The bar's maximum is taken from the captcha on each touch start, and progress is
            // copied straight into currentSwipeValue, so a full drag reaches the captcha's maximum
            // swipe value.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mBinding.loginDragBar.max = mBinding.swipeCaptchaView.maxSwipeValue
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //松开认证
                mBinding.swipeCaptchaView.checkMatch()
            }
        })

        /**
         * 滑动验证结果
         */
        mBinding.swipeCaptchaView.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnMatchCallback {
            override fun onMatchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                mViewModel.getStep().set(4)
                mViewModel.updateStep()
            }

            // A failed match resets both the captcha and the bar to 0, so the next drag starts
            // from the left end.
            override fun onMatchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastUtils.show(context!!, getString(R.string.person_auth_fail))
                mBinding.swipeCaptchaView.reset()
                mBinding.loginDragBar.progress = 0
            }
        })
    }

    override fun onDialogAction(action: Int) {
        when (action) {
            // Action 8192 closes the whole host activity; every action, that one included, is
            // still passed to the base class.
            8192 -> requireActivity().finish()
        }
        super.onDialogAction(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
