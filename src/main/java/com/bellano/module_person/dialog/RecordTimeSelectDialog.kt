/*
 * Bottom sheet with a wheel of year-month labels covering the past year up to the current month,
 * rebuilt from the calendar on each init. setTime may be called first to name a label to
 * preselect. init then builds the list, reverses it, fills the wheel and moves to that label. The
 * wheel listener and the preselection keep selectIndex in step, and action 4096 sends the label at
 * that index to the callback.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.lib.common.callback.IDialog
import app.lib.common.widget.adapter.StringWheelAdapter
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogServicetypeBinding
import java.util.Calendar

/**
 * A wheel that offers a run of months ending at the current one, newest first, and returns the
 * picked label. A dialog rebuilt by the system after a rotation or a restore has no callback.
 */
class RecordTimeSelectDialog(val iDialog: IDialog<String>? = null) : PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogServicetypeBinding>() {

    /**
     * Index into optionsItems. 0 is the newest month, and it is used when the wheel is never moved
     * and no label matched selectedTime.
     */
    var selectIndex = 0

    var currentYear = 0

    var currentMonth = 0

    val optionsItems = ArrayList<String>()

    /**
     * Compared as exact text with the built labels, so it must use the same year and month
     * suffixes and a two-digit month.
     */
    var selectedTime = ""

    fun showDialog(manager: FragmentManager){
        super.show(manager, RecordTimeSelectDialog::class.toString())
    }

    fun setTime(time: String){
        this.selectedTime = time
    }

    override fun getLayout(): Int = R.layout.person_dialog_servicetype

    override fun init() {
        // Mode 1 here and 0 in SelectServiceTypeDialog, which shares this view model class and
        // layout.
        getViewModel().setDialogMode(1)
        val wheelView = view!!.rootView.findViewById<WheelView>(R.id.wheelview)
        wheelView.setCyclic(false)

        val c = Calendar.getInstance()
        currentYear = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives a value from 1 to 12.
        currentMonth = c.get(Calendar.MONTH) + 1
        optionsItems.clear()
        // In December the current year's 12 months are enough. In any other month, say month 3 of
        // year Y, it lists months 03 to 12 of Y-1 and then months 01 to 03 of Y, 13 labels in all,
        // with month 3 of both years present. Months under 10 get a leading zero.
        if (currentMonth==12){
            for (i in 1..12) {
                if (i<10) {
                    optionsItems.add("$currentYear${getString(R.string.public_text_time_year_suffix)}0$i${getString(R.string.public_text_time_month_suffix)}")
                } else {
                    optionsItems.add("$currentYear${getString(R.string.public_text_time_year_suffix)}$i${getString(R.string.public_text_time_month_suffix)}")
                }
            }
        } else {
            for (i in currentMonth..12) {
                if (i<10) {
                    optionsItems.add("${currentYear-1}${getString(R.string.public_text_time_year_suffix)}0$i${getString(R.string.public_text_time_month_suffix)}")
                } else {
                    optionsItems.add("${currentYear-1}${getString(R.string.public_text_time_year_suffix)}$i${getString(R.string.public_text_time_month_suffix)}")
                }
            }
            for (i in 1..currentMonth) {
                if (i<10) {
                    optionsItems.add("$currentYear${getString(R.string.public_text_time_year_suffix)}0$i${getString(R.string.public_text_time_month_suffix)}")
                } else {
                    optionsItems.add("$currentYear${getString(R.string.public_text_time_year_suffix)}$i${getString(R.string.public_text_time_month_suffix)}")
                }
            }
        }
        // Reverse so the newest month comes first
        var start = 0
        var end = optionsItems.size - 1
        // Swaps from both ends toward the middle. With 13 labels the seventh stays put, so month
        // 03 of Y ends up first and month 03 of Y-1 last.
        while (start < end) {
            val label: String = optionsItems[end]
            optionsItems[end] = optionsItems[start]
            optionsItems[start] = label
            start++
            end--
        }
        wheelView.setAdapter(StringWheelAdapter(optionsItems))
        wheelView.setOnItemSelectedListener(object : h.f.c.b {
            override fun a(index: Int) {
                selectIndex = index
            }
        })
        // Labels are unique because the two years differ, so the first match is the only one. With
        // no match, the wheel and selectIndex are left unchanged.
        for (i in optionsItems.indices) {
            if (optionsItems[i]==selectedTime) {
                wheelView.currentItem = i
                selectIndex = i
                break
            }
        }
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> = SelectServiceTypeViewModel::class.java

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            dialog.window?.let { dialogWindow ->
                dialogWindow.setBackgroundDrawableResource(android.R.color.white)
                val p: WindowManager.LayoutParams = dialogWindow.attributes
                p.width = resources.displayMetrics.widthPixels
                p.gravity = Gravity.BOTTOM
                p.windowAnimations = R.style.public_DialogOpenAnimation
                dialogWindow.attributes = p
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        getBinding().setViewModel(getViewModel())
    }

    override fun initObservers() {
    }

    override fun onDialogAction(action: Int) {
        super.onDialogAction(action)
        // Deliver the selected item
        when(action) {
            4096 -> iDialog?.onResult(optionsItems[selectIndex])
        }
    }

}
