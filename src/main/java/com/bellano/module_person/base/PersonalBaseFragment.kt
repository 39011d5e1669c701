package com.bellano.module_person.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the person module's screens, shown as a dialog or placed in a page: makes the view model and
 * the binding of [getLayout], runs the subclass's set-up hooks in order, and passes each event code the
 * view model posts to [onDialogAction].
 */
abstract class PersonalBaseFragment<VM : PersonalBaseViewModel, B : ViewDataBinding> : DialogFragment() {

    lateinit var mViewModel: VM
    lateinit var mBinding: B

    fun getViewModel(): VM = mViewModel

    fun getBinding(): B = mBinding

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayout(): Int

    abstract fun bindViewModel(savedInstanceState: Bundle?)

    abstract fun init()

    open fun initObservers() {
    }

    open fun initListener() {
    }

    open fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model lasts as long as the fragment does.
        mViewModel = ViewModelProvider(this)[getViewModelClass()]
        // Not attached here, because the fragment manager adds the root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the hooks run, so LiveData bound in the layout follows the view's lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        bindViewModel(savedInstanceState)
        init()
        initObservers()
        initListener()
        loadData()
        // Observed after the hooks, but LiveData still delivers the latest code set during them.
        mViewModel.getUiEvent().observe(viewLifecycleOwner) { onDialogAction(it) }
    }

    /** A dialog closes once its choice is confirmed (4096). */
    open fun onDialogAction(action: Int) {
        // Shown in a page rather than a dialog, 4096 does nothing here.
        if (showsDialog && action == 4096) {
            dismiss()
        }
    }

    fun setTitle(title: String) {
        activity?.title = title
    }
}
