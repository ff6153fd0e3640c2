/*
 * Shows the user's recently used bus lines from NavHistoryStore in a RecyclerView, and switches to
 * an empty layout when there are none. refreshList rebuilds the list on lazy load and again on
 * every onResume, so lines stored while the user is on other screens appear on return. Tapping a
 * line calls mViewModel.insert, and the line screen opens from that call's callback, sometimes
 * only after a reward video.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentUserdBinding
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.home.adapter.UsedBusLineAdapter
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity
import unnamed.MultiItemEntry
import unnamed.NavHistoryStore
import unnamed.ViewUtils

class CommonlyUsedFragment : BaseLazyFragment<MineFragmentViewModel, FragmentUserdBinding>() {


    /**
     * Built lazily on first use in initView; because it calls requireActivity, it must not be
     * touched before the fragment is attached.
     */
    private val adapter by lazy { UsedBusLineAdapter(requireActivity(), mViewModel) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_userd
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.vStatusBar)
            .statusBarDarkFont(true)
            .init()

        mDataBinding.searchLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        adapter.setOnLineClickListener(object : UsedBusLineAdapter.UsedBusLineClickListener {
            override fun onLineClick(item: BusLineBean) {
                // When the ad icon config is on, the line is inserted and opened only from
                // onAdComplete, so if the video never completes nothing is recorded or opened.
                if (ProjectConfig.config.isShowAdIcon) {
                    (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                        onReward = {
                            mViewModel.insert(item) {
                                val intent =
                                    Intent(requireContext(), RealtimeBusLineActivity::class.java)
                                // Both branches put the line under the same extra key, so change
                                // them together.
                                intent.putExtra("ARGUMENT_BUS_LINE", item)
                                startActivity(intent)
                            }
                        })
                } else {
                    mViewModel.insert(item) {
                        val intent =
                            Intent(requireContext(), RealtimeBusLineActivity::class.java)
                        intent.putExtra("ARGUMENT_BUS_LINE", item)
                        startActivity(intent)
                    }
                }
            }
        })
        mDataBinding.recyclerView.adapter = adapter

    }

    override fun lazyLoadData() {
        refreshList()
    }

    private fun refreshList() {
        val items = NavHistoryStore.getHistory()

        // When there is no history, the empty layout is shown and the adapter keeps whatever items
        // it already had.
        if (items.isNotEmpty()) {
            ViewUtils.gone(mDataBinding.llEmpty)
            ViewUtils.visible(mDataBinding.llContent)

            adapter.setItems(arrayListOf())

            val dataItems = mutableListOf<MultiItemEntry>()

            // Example with 7 lines at indices 0 to 6: type-2 entries go after indices 2 and 5,
            // giving L0 L1 L2 X L3 L4 L5 X L6.
            if (items.size > 3) {
                // a type-2 entry follows every third line
                items.forEach {
                    dataItems.add(MultiItemEntry(it, 1))

                    // indexOf returns the first match, so a line that appears twice is placed by
                    // its first position.
                    if ((items.indexOf(it) + 1) % 3 == 0) {
                        dataItems.add(MultiItemEntry("", 2))
                    }
                }

            } else {

                // With 1 to 3 lines, all of them are added and a single type-2 entry always closes
                // the list.
                items.forEach {
                    dataItems.add(MultiItemEntry(it, 1))
                }

                dataItems.add(MultiItemEntry("", 2))
            }
            adapter.setItems(dataItems)

        } else {
            ViewUtils.visible(mDataBinding.llEmpty)
            ViewUtils.gone(mDataBinding.llContent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in addition to lazyLoadData, so the first showing may build the list twice;
        // each build fully replaces the adapter items.
        refreshList()
    }

     /**
      * No observers are registered; the list is read directly from NavHistoryStore.
      */
     override fun initDataObserver() {

    }
}
