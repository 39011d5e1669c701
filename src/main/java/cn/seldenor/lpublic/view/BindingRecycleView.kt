/*
 * Shows an observable list of BaseBindingItem in which each item supplies its own row layout and
 * binding variable. BindingRecycleView creates a new BindingItemAdapter only when it is handed a
 * different list. While attached to a RecyclerView, the adapter listens to that list and turns
 * each list change into the matching RecyclerView notification. Each row is then bound at once
 * through its ViewDataBinding.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.binding.BaseBindingItem

/**
 * A list of BaseBindingItems, one under the other.
 */
open class BindingRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Shows [items]. Given the list it already shows, it keeps its adapter, which follows the
     * list's changes itself.
     */
    fun setItems(items: ObservableArrayList<out BaseBindingItem>?) {
        // Lists are compared by identity, so a different list with equal contents still gets a new
        // adapter. Passing null while no BindingItemAdapter is set leaves the view without any
        // adapter.
        if ((adapter as? BindingItemAdapter)?.items !== items) {
            adapter = BindingItemAdapter(items)
        }
    }
}

/**
 * Each row is inflated from its item's layout through DataBindingUtil, so the binding comes from
 * the mappers, and gets the item as its variable.
 */
class BindingItemAdapter(val items: ObservableArrayList<out BaseBindingItem>?) :
    RecyclerView.Adapter<BindingItemAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A whole-list change or a move triggers a full refresh. Inserts, removals and range changes
     * keep their positions, so RecyclerView updates only those rows.
     */
    private val listener = object : ObservableList.OnListChangedCallback<ObservableList<BaseBindingItem>>() {
        override fun onChanged(sender: ObservableList<BaseBindingItem>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<BaseBindingItem>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<BaseBindingItem>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)
        override fun onItemRangeMoved(sender: ObservableList<BaseBindingItem>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<BaseBindingItem>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }

    /**
     * The list is typed as out BaseBindingItem, so it cannot accept the callback directly; this
     * cast only changes the static type for the add and remove calls.
     */
    @Suppress("UNCHECKED_CAST")
    private val observed get() = items as ObservableArrayList<BaseBindingItem>?

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The callback is registered only while the adapter is attached and is removed on detach,
        // so a list that outlives the view stops notifying this adapter.
        observed?.addOnListChangedCallback(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        observed?.removeOnListChangedCallback(listener)
    }

    /**
     * A null list shows no rows, so the two methods that assert a non-null list are not reached
     * for it.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The item's layout id doubles as the view type, so onCreateViewHolder can inflate it
     * directly, and rows with the same layout share holders.
     */
    override fun getItemViewType(position: Int): Int = items!![position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        // The item is stored under the variable id it names itself. executePendingBindings applies
        // it now instead of on the next frame, so a recycled row does not first show the previous
        // item's data.
        holder.binding.setVariable(item.getvariableId(), item)
        holder.binding.executePendingBindings()
    }
}
