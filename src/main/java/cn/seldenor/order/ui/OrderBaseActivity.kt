package cn.seldenor.order.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.order.viewmodel.OrderBaseViewModel

/**
 * Base of the order screens: makes the view model and the data-bound layout, then hands the view
 * model's event codes to [onUiEvent].
 */
abstract class OrderBaseActivity<VM : OrderBaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, which follows.
        initWindow()
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Lets LiveData used in the layout update the views while the screen is alive.
        mBinding.lifecycleOwner = this
        initBinding(savedInstanceState)
        // LiveData hands a new observer the last code, so after a recreation the last event
        // reaches onUiEvent again.
        mViewModel.uiEvent.observe(this) { onUiEvent(it) }
        initData()
        initConfig()
        init()
    }

    abstract fun initData()

    abstract fun getLayout(): Int

    abstract fun initConfig()

    abstract fun init()

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initBinding(savedInstanceState: Bundle?)

    /** The order screens draw their own top: no title bar. */
    open fun initWindow() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /** Event codes of the view model; the base screen has none of its own. */
    open fun onUiEvent(code: Int) {
    }

    /** Opens the dialler with [phone]. */
    fun callPhone(phone: String) {
        // ACTION_DIAL only fills in the number and the user places the call, so no call permission
        // is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
