/*
 * Bottom-anchored dialog that shows a date wheel, passes the picked date to a callback and then
 * closes. The picker is built and shown in onViewCreated, once the layout with its container is in
 * place. Its range runs from a fixed start day up to the present moment, and the wheel opens on
 * now.
 */
package com.bellano.module_person.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R
import h.e.a.c.b
import h.e.a.e.g_2
import java.util.Calendar
import java.util.Date

class DateSelectDialog : BaseDialogFragment {

    /**
     * Set only by the one-argument constructor; on a rebuilt dialog it stays null, so a pick just
     * closes the dialog.
     */
    private val onDateSelected: ((Date) -> Unit)?

    constructor(onDateSelected: (Date)->Unit){
        this.onDateSelected = onDateSelected
    }

    /** The one the system rebuilds the open dialog with, after a rotation or a restore. */
    constructor(){
        this.onDateSelected = null
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_dialog_date
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three start at the current moment, and only startDate is moved below, so the default
        // pick and the end of the range are both now.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // This calls Calendar.set(year, month, day) with a zero-based month, so the range starts
        // on day 1 of the second month of 1996, keeping the current time of day.
        startDate[1996, 1] = 1
        // Picker ranging from 1996 to today; the picked date is passed to the callback
        b(requireContext(), object : g_2 {
            override fun a(date: Date, v: View?) { //选中事件回调
                onDateSelected?.invoke(date)
                // Runs after the callback, so the dialog closes on every pick whether or not a
                // callback is set.
                dismiss()
            }
        })
                .a(booleanArrayOf(true, true, false, false, false, false))
                .a(getString(R.string.public_cancel)) //取消按钮文字
                .b(getString(R.string.public_sure)) //确认按钮文字
                .o(20)
                .c(getString(R.string.public_select_time))
                .a(this.view?.findViewById<FrameLayout>(R.id.fl_date))
                .f(true)
                .c(false)
                .n(Color.parseColor("#666666"))
                .j(Color.parseColor("#666666"))
                .c(Color.parseColor("#666666"))
                .m(-1)
                .b(-1)
                .a(selectedDate) // 选中默认时间
                .a(startDate, endDate) // 起始终止年月日设定
                .a(getString(R.string.public_text_time_year_suffix),
                        getString(R.string.public_text_time_month_suffix),
                        getString(R.string.public_text_time_day_suffix),
                        getString(R.string.pickerview_hours),
                        getString(R.string.pickerview_minutes),
                        getString(R.string.pickerview_seconds))
                .b(false)
                .d(false)
                .a()
                .l()
    }

}
