/*
 * Bottom sheet with a wheel of service-type labels, filtered by what the view model reports for
 * the type given at construction. init passes the type to the view model, then checks six codes in
 * a fixed order and adds one label for each code present, so the wheel order never depends on the
 * view model's order. The wheel listener tracks selectIndex, and action 4096 sends the label at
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

/**
 * Lists only the service types found in the view model for the given type, in a fixed order, and
 * returns the chosen label. A dialog rebuilt by the system after a rotation or a restore has no type
 * and no callback.
 */
class SelectServiceTypeDialog(val type: String = "", val iDialog: IDialog<String>? = null) : PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogServicetypeBinding>() {

    /**
     * Starts at 0, the first listed label, and follows the wheel; only the listener changes it.
     */
    var selectIndex = 0

    val optionsItems = ArrayList<String>()

    fun showDialog(manager: FragmentManager){
        super.show(manager, SelectServiceTypeDialog::class.toString())
    }

    override fun getLayout(): Int = R.layout.person_dialog_servicetype

    override fun init() {
        // Mode 0 here and 1 in RecordTimeSelectDialog, which shares this view model class and
        // layout.
        getViewModel().setDialogMode(0)
        val wheelView = view!!.rootView.findViewById<WheelView>(R.id.wheelview)

        // Set before the checks below, which read getServiceTypes() six times.
        getViewModel().setServiceType(type)

        wheelView.setCyclic(false)
        // Cleared first so a repeated init does not append a second copy of the labels.
        optionsItems.clear()
        if (getViewModel().getServiceTypes().contains("2")) {
            optionsItems.add(getString(R.string.public_specially))
        }
        if (getViewModel().getServiceTypes().contains("4")) {
            optionsItems.add(getString(R.string.public_substitute))
        }
        if (getViewModel().getServiceTypes().contains("5")) {
            optionsItems.add(getString(R.string.public_taxi))
        }
        if (getViewModel().getServiceTypes().contains("6")) {
            optionsItems.add(getString(R.string.public_city_bus))
        }
        if (getViewModel().getServiceTypes().contains("7")) {
            optionsItems.add(getString(R.string.public_errand))
        }
        if (getViewModel().getServiceTypes().contains("10")) {
            optionsItems.add(getString(R.string.public_call_car))
        }
        wheelView.setAdapter(StringWheelAdapter(optionsItems))
        wheelView.setOnItemSelectedListener(object : h.f.c.b {
            override fun a(index: Int) {
                selectIndex = index
            }
        })
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> = SelectServiceTypeViewModel::class.java

    /**
     * Each start widens the window to the full screen width, pins it to the bottom and applies the
     * open animation over a white background.
     */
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
