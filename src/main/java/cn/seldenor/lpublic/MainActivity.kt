/*
 * Inflates the main layout through data binding and sets a MainViewModel as its vm_main variable.
 */
package cn.seldenor.lpublic

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.status.StatusCodes
import cn.seldenor.henghexiangcx.driver.viewmodel.MainViewModel

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new MainViewModel is created on every onCreate, so its state starts over whenever the
        // activity is recreated.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)
            .setVariable(StatusCodes.vm_main, MainViewModel())
    }
}
