/*
 * Pages through the transit paths of the BusRouteResult passed in the intent, starting at the
 * chosen path. PageAdapter.convert builds each page's summary and step text from its BusPath
 * alone, using BusLineNameFormatter for times and distances.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.os.Bundle
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanDetailBinding
import com.tellenix.mobiletravel.databinding.ItemRouterDetailPageBinding
import unnamed.BusLineNameFormatter

/** One page per path of "ARGUMENT_BUS_RESULT", opened on path "ARGUMENT_BUS_LINE_POSITION"; a page lists the path's steps. */
class RouterPlanDetailActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityRouterPlanDetailBinding>() {

    override fun getLayoutId() = R.layout.activity_router_plan_detail

    override fun initView(savedInstanceState: Bundle?) {
        val result = intent.getParcelableExtra<BusRouteResult>("ARGUMENT_BUS_RESULT")
        mDataBinding.tvTitle.text = intent.getStringExtra("ARGUMENT_DESTINATION")
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.viewPager.adapter = PageAdapter().apply { setList(result?.paths) }
        // false skips the page animation; the position defaults to 0.
        mDataBinding.viewPager.setCurrentItem(intent.getIntExtra("ARGUMENT_BUS_LINE_POSITION", 0), false)
    }

    override fun initDataObserver() {
    }

    class PageAdapter : BaseQuickAdapter<BusPath, BaseDataBindingHolder<ItemRouterDetailPageBinding>>(R.layout.item_router_detail_page) {
        override fun convert(holder: BaseDataBindingHolder<ItemRouterDetailPageBinding>, item: BusPath) {
            // Without a binding, the page is left undrawn.
            val binding = holder.dataBinding ?: return
            // The duration is rounded up to whole minutes, for example 61 s becomes 2 minutes.
            binding.tvSummary.text = "${BusLineNameFormatter.formatDuration(item.duration)}  步行${BusLineNameFormatter.formatDistance(item.walkDistance)}"
            // Each step gives at most two lines: a walk line when its walk distance is above zero,
            // and a ride line for the step's first bus line only. The stop count adds 1 to
            // passStationNum, so 3 passed stations shows 4.
            binding.tvSteps.text = item.steps.flatMap { step ->
                listOfNotNull(step.walk?.takeIf { it.distance > 0 }?.let { "步行${BusLineNameFormatter.formatDistance(it.distance)}" },
                    step.busLines.firstOrNull()?.let {
                        "乘坐${it.busLineName}：${it.departureBusStation.busStationName} → ${it.arrivalBusStation.busStationName}（${it.passStationNum + 1}站）"
                    })
            }.joinToString("\n")
        }
    }
}
