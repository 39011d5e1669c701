/*
 * Builds the picker screen in code and drives it through BaiduSelectAddressViewModel. The search
 * button passes the typed city and keyword to searchPoi. Any change to the view model's
 * addressList redraws the result rows, and tapping a row calls selectAddress. When the view model
 * then posts viewCode 8224 while it has a selectedItem, the screen returns that item's address and
 * coordinates plus the view model's adcode, and closes.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel
import cn.seldenor.order.R
import core.shared.common.item.BaseRecyclerViewItem

/**
 * The address picker: searches the city for the keyword, and the place tapped goes back (result
 * 1001) as RESULT_ADDRESS, RESULT_LAT, RESULT_LON and RESULT_ADCODE.
 */
class OrderSelectAddressActivity : AppCompatActivity() {

    private lateinit var viewModel: BaiduSelectAddressViewModel
    private lateinit var results: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BaiduSelectAddressViewModel::class.java)
        // The location extra is handed to the view model as it is, and is null when the caller
        // gave none.
        viewModel.location = intent.getParcelableExtra("location")
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val city = EditText(this)
        city.setHint(R.string.order_address_city)
        val keyword = EditText(this)
        keyword.setHint(R.string.order_address_keyword)
        val search = Button(this)
        search.setText(R.string.order_address_search)
        // Both fields are read when the button is tapped, and empty texts are passed on unchanged.
        search.setOnClickListener { viewModel.searchPoi(city.text.toString(), keyword.text.toString()) }
        results = LinearLayout(this)
        results.orientation = LinearLayout.VERTICAL
        listOf(city, keyword, search, results).forEach { layout.addView(it) }
        setContentView(layout)

        // Every kind of list change, whatever its range, leads to the same full redraw, because
        // showResults rebuilds from the whole list.
        viewModel.addressList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseRecyclerViewItem>>() {
            override fun onChanged(sender: ObservableList<BaseRecyclerViewItem>) = showResults()
            override fun onItemRangeChanged(sender: ObservableList<BaseRecyclerViewItem>, start: Int, count: Int) = showResults()
            override fun onItemRangeInserted(sender: ObservableList<BaseRecyclerViewItem>, start: Int, count: Int) = showResults()
            override fun onItemRangeMoved(sender: ObservableList<BaseRecyclerViewItem>, from: Int, to: Int, count: Int) = showResults()
            override fun onItemRangeRemoved(sender: ObservableList<BaseRecyclerViewItem>, start: Int, count: Int) = showResults()
        })
        viewModel.viewCode.observe(this) { code ->
            val item = viewModel.selectedItem
            // Other codes, or 8224 before any item is selected, are ignored and the screen stays
            // open.
            if (code == 8224 && item != null) {
                setResult(1001, Intent().putExtra("RESULT_ADDRESS", item.address.get())
                    .putExtra("RESULT_LAT", item.lat.get()).putExtra("RESULT_LON", item.lon.get())
                    .putExtra("RESULT_ADCODE", viewModel.adcode))
                finish()
            }
        }
    }

    private fun showResults() {
        // Rows are removed and rebuilt from scratch each time, and each row's click keeps a
        // reference to its own AddressItem.
        results.removeAllViews()
        for (item in viewModel.addressList) {
            // The list is typed as BaseRecyclerViewItem; each entry is read as an AddressItem to
            // get its title and address.
            val address = item as BaiduSelectAddressViewModel.AddressItem
            val row = TextView(this)
            row.text = address.title.get() + "\n" + address.address.get()
            row.setPadding(16, 16, 16, 16)
            row.setOnClickListener { viewModel.selectAddress(address) }
            results.addView(row)
        }
    }
}
