/*
 * Binds one candidate bus route into a result card: total duration, walking distance, a wrapping
 * row of line badges and the boarding station of the first ride. Each bind builds a fresh
 * RouterPlanLineAdapter and feeds it only the steps that use a bus line, so walking-only steps
 * never produce badges.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.config.ProjectConfig
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tellenix.mobiletravel.databinding.ItemRouterPlanResultBinding
import unnamed.BusLineNameFormatter
import unnamed.ViewUtils

class RouterPlanResultAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<BusPath, BaseDataBindingHolder<ItemRouterPlanResultBinding>>(R.layout.item_router_plan_result) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRouterPlanResultBinding>, item: BusPath) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.tvDuration.text = BusLineNameFormatter.formatDuration(item.duration)
            dataBinding.tvWalkDistance.text = BusLineNameFormatter.formatDistance(item.walkDistance)
            // The ad marker is hidden when the project config turns the ad icon off.
            if (!ProjectConfig.config.isShowAdIcon) ViewUtils.gone(dataBinding.ad)
            val adapter = RouterPlanLineAdapter()
            // With WRAP, the FlexboxLayoutManager lets the badges flow onto further rows, aligned
            // to the start, instead of scrolling sideways.
            val layoutManager = FlexboxLayoutManager(activity)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            dataBinding.rvLines.layoutManager = layoutManager
            dataBinding.rvLines.adapter = adapter

            // Keeps only the steps that ride a line, so a route of walk, bus, walk, subway yields
            // two badges.
            val lines = mutableListOf<BusStep>()
            for (step in item.steps) {
                if (step.busLines.isNotEmpty()) {
                    lines.add(step)
                }
            }
            adapter.setList(lines)

            if (lines.isNotEmpty()) {
                val step = lines[0]
                if (step.busLines.isNotEmpty()) {
                    ViewUtils.visible(dataBinding.tvLineInfo)
                    val busLine = step.busLines[0]
                    // The boarding station is the departure stop of the first listed line of the
                    // first riding step, followed by 上车 (board).
                    dataBinding.tvLineInfo.text = "${busLine.departureBusStation.busStationName}上车"
                } else {
                    ViewUtils.gone(dataBinding.tvLineInfo)
                }
            } else {
                ViewUtils.gone(dataBinding.tvLineInfo)
            }
        }
    }
}
