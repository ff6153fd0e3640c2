/*
 * Shows a fixed list of topics on bus history and NFC cards, and opens a detail screen for the one
 * tapped. initView wires each row to its own handler, and each handler calls openDetail with that
 * topic's title and index. lazyLoadData fills flContainer with a feed ad through the hosting
 * activity.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentBusTipsBinding
import com.tellenix.mobiletravel.ui.mine.activity.BusTipsDetailActivity
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel

/**
 * desc   : 公交发展
 */
class BusTipsFragment : BaseLazyFragment<MineFragmentViewModel, FragmentBusTipsBinding>() {

    private fun onHistoryClick(view: View) {
        openDetail("公交车的发展历史", "0")
    }

    private fun onTrendClick(view: View) {
        openDetail("公交车的发展趋势", "1")
    }

    private fun onEarlyTicketClick(view: View) {
        openDetail("早期月票与纸质车票时代", "2")
    }

    private fun onIcCardClick(view: View) {
        openDetail("IC卡与一卡通时代", "3")
    }

    private fun onNfcOpenClick(view: View) {
        openDetail("如何在手机上开通NFC公交卡功能", "4")
    }

    private fun onNfcBenefitClick(view: View) {
        openDetail("NFC公交卡的益处", "5")
    }

    private fun onNfcPrincipleClick(view: View) {
        openDetail("NFC的工作原理", "6")
    }

    private fun onNfcCityClick(view: View) {
        openDetail("NFC公交卡与城市建设的关系", "7")
    }

    /**
     * Sends the topic to BusTipsDetailActivity under the keys title and type. type runs from "0"
     * to "7", one value per topic in the order the rows are wired, so a new topic needs the next
     * unused index.
     */
    private fun openDetail(title: String, type: String) {
        val intent = Intent(requireContext(), BusTipsDetailActivity::class.java)
        intent.putExtra("title", title).putExtra("type", type)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.view_top).statusBarDarkFont(true).init()

        mDataBinding.itemHistory.setOnClickListener { onHistoryClick(it) }
        mDataBinding.itemTrend.setOnClickListener { onTrendClick(it) }
        mDataBinding.itemEarlyTicket.setOnClickListener { onEarlyTicketClick(it) }
        mDataBinding.itemIcCard.setOnClickListener { onIcCardClick(it) }
        mDataBinding.itemNfcOpen.setOnClickListener { onNfcOpenClick(it) }
        mDataBinding.itemNfcBenefit.setOnClickListener { onNfcBenefitClick(it) }
        mDataBinding.itemNfcPrinciple.setOnClickListener { onNfcPrincipleClick(it) }
        mDataBinding.itemNfcCity.setOnClickListener { onNfcCityClick(it) }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_bus_tips

    /**
     * The feed ad loads on the lazy load, not in initView. The cast requires the host context to
     * be an AdBaseActivity, or it throws ClassCastException.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flContainer
        )
    }
}
