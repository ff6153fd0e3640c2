/*
 * Shows one of three lists kept in NavHistoryStore (destinations, stations or bus lines) and lets
 * the user delete entries. initView reads the type extra, loads the matching list into items, and
 * only then touches the lazy adapter, whose class depends on type. Edit state lives on the items:
 * mark sets each item's isEditMode and isSelect, and showItems wraps the items again as rows of
 * item type 1. Delete drops the selected items and writes the rest back to the store for the same
 * type.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityEditCollectionBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.HomeStationBean
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.adapter.EditBusLineAdapter
import com.tellenix.mobiletravel.ui.home.adapter.EditBusStationAdapter
import com.tellenix.mobiletravel.ui.home.adapter.EditLocationAdapter
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.MultiItemEntry
import unnamed.NavHistoryStore

/** Saved places, stations or lines (extra typeKey()); in edit mode rows are selected and removed. */
class EditCollectionActivity : AdBaseActivity<MineFragmentViewModel, ActivityEditCollectionBinding>() {
    /**
     * The intent key and the three type values callers pass under it; any other value is treated
     * as the location list.
     */
    companion object extras {
        fun typeKey() = "type"
        fun locationValue() = 0
        fun stationValue() = 1
        fun routeValue() = 2
    }

    /**
     * Stays the location list until initView reads the extra.
     */
    private var type = locationValue()
    private var editMode = false
    private var items = mutableListOf<Any>()
    /**
     * Built on first use, so type must already hold the intent value; the first access comes in
     * initView, after type is set.
     */
    private val adapter by lazy {
        when (type) {
            stationValue() -> EditBusStationAdapter(this, mViewModel)
            routeValue() -> EditBusLineAdapter(this, mViewModel)
            else -> EditLocationAdapter(this, mViewModel)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_collection

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra(typeKey(), locationValue())
        items = when (type) {
            stationValue() -> NavHistoryStore.getStations()
            routeValue() -> NavHistoryStore.getBusLines()
            else -> NavHistoryStore.getDestinations()
        }.toMutableList()
        mDataBinding.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (editMode) {
                // A tap toggles selection only in edit mode; outside edit mode it does nothing.
                mark(items[position], editMode, !isSelected(items[position]))
                adapter.notifyItemChanged(position)
            }
        }
        mDataBinding.tvEdit.setOnClickListener {
            editMode = !editMode
            mDataBinding.tvEdit.text = if (editMode) "完成" else "编辑"
            mDataBinding.tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            showItems()
        }
        mDataBinding.tvDelete.setOnClickListener {
            // The in-memory list is trimmed first, and the store is then overwritten with what
            // remains.
            items.removeAll { isSelected(it) }
            // The casts hold because items was loaded by the getter that matches this same type.
            @Suppress("UNCHECKED_CAST")
            when (type) {
                stationValue() -> NavHistoryStore.saveStations(items as List<HomeStationBean>)
                routeValue() -> NavHistoryStore.saveBusLines(items as List<BusLineBean>)
                else -> NavHistoryStore.saveDestinations(items as List<SearchDestinationBean>)
            }
            showItems()
        }
        showItems()
    }

    private fun showItems() {
        // With edit mode off, every item is unselected. With it on, each item keeps its current
        // flag, so after a delete the screen stays in edit mode with nothing selected.
        items.forEach { mark(it, editMode, editMode && isSelected(it)) }
        adapter.setList(items.map { MultiItemEntry(it, 1) })
    }

    /**
     * Anything that is neither a station nor a bus line is cast to SearchDestinationBean.
     */
    private fun isSelected(item: Any) = when (item) {
        is HomeStationBean -> item.isSelect
        is BusLineBean -> item.isSelect
        else -> (item as SearchDestinationBean).isSelect
    }

    /**
     * Items of any other class are left unchanged.
     */
    private fun mark(item: Any, edit: Boolean, select: Boolean) {
        when (item) {
            is HomeStationBean -> { item.isEditMode = edit; item.isSelect = select }
            is BusLineBean -> { item.isEditMode = edit; item.isSelect = select }
            is SearchDestinationBean -> { item.isEditMode = edit; item.isSelect = select }
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
