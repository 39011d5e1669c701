package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet

/**
 * The list that setDataList fills: a BindingRecycleView.
 */
class AutoBindingRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BindingRecycleView(context, attrs)
