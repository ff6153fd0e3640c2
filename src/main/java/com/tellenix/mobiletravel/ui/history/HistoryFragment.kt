/*
 * Lists the bus lines delivered by the view model and lets the user delete some of them. loadData
 * asks the view model for lines, and the busLines observer wraps each one as a row of item type 1
 * for the adapter. The edit button and the delete button share editMode and the adapter. Delete
 * works on the adapter's current rows and their isSelect flags; it does not run a new query.
 */
package com.tellenix.mobiletravel.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.BaseLazyFragment
import com.tellenix.mobiletravel.databinding.FragmentHistoryBinding
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.history.adapter.HistoryAdapter
import com.tellenix.mobiletravel.ui.history.viewmodel.HistoryFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import unnamed.MultiItemEntry

/** The saved lines; a tap opens the line; in edit mode rows are selected and the selected ones deleted. */
class HistoryFragment : BaseLazyFragment<HistoryFragmentViewModel, FragmentHistoryBinding>() {

    private lateinit var adapter: HistoryAdapter
    /**
     * Kept in step with the adapter's edit mode and flipped only by the edit button.
     */
    private var editMode = false

    override fun getLayoutId() = R.layout.fragment_history

    override fun initView(savedInstanceState: Bundle?) {
        adapter = HistoryAdapter(requireActivity(), mViewModel)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setBusLineClickListener(object : HistoryAdapter.BusLineClickListener {
            override fun onBusLineClick(bean: BusLineBean) {
                startActivity(Intent(requireContext(), RealtimeBusLineActivity::class.java).putExtra("ARGUMENT_BUS_LINE", bean))
            }
        })
        mDataBinding.tvEdit.setOnClickListener {
            editMode = !editMode
            mDataBinding.tvEdit.text = if (editMode) "完成" else "编辑"
            mDataBinding.tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            adapter.setEditMode(editMode)
            // A full redraw makes every row show or hide its edit controls.
            adapter.notifyDataSetChanged()
        }
        mDataBinding.tvDelete.setOnClickListener {
            // Every row's content must be a ThirdBusLineBean, because the selection is read from
            // its isSelect flag.
            val selected = adapter.data.filter { (it.content() as ThirdBusLineBean).isSelect }
            selected.forEach { mViewModel.deleteBusLine(it.content() as ThirdBusLineBean) }
            // The deleted rows are dropped from the list at once, without waiting for a new query
            // to arrive.
            adapter.data.removeAll(selected)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initDataObserver() {
        mViewModel.busLines.observe(viewLifecycleOwner) { lines -> adapter.setList(lines.map { MultiItemEntry(it, 1) }) }
    }

    override fun loadData() {
        mViewModel.queryByBusLine(0, 50)
    }
}
