package app.lib.common.widget.adapter

import com.contrarywind.adapter.WheelAdapter

/** Shows a list of strings on a wheel. */
class StringWheelAdapter(private val items: ArrayList<String>) : WheelAdapter<String> {

    override fun getItemsCount(): Int = items.size

    /**
     * The list is held, not copied, so later changes show on the wheel. An index outside 0 until
     * size throws.
     */
    override fun getItem(index: Int): String = items[index]
}
