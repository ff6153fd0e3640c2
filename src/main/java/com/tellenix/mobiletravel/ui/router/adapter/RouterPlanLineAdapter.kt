/*
 * Binds one transit step of a route plan into a small badge that shows its line name or names.
 * Several alternative lines for one step are formatted and joined with slashes, and the joined
 * text decides the style. A name containing 地铁 (subway) gets a filled teal badge with white text,
 * and any other name gets a white badge with teal text. The trailing arrow is hidden on the last
 * step, so the badges read as a chain.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import android.graphics.drawable.GradientDrawable
import com.amap.api.services.route.BusStep
import com.busfy.phone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemRouterPlanLineBinding
import unnamed.BusLineNameFormatter
import unnamed.ViewUtils
import android.graphics.Color

class RouterPlanLineAdapter :
    BaseQuickAdapter<BusStep, BaseDataBindingHolder<ItemRouterPlanLineBinding>>(R.layout.item_router_plan_line) {

    override fun convert(holder: BaseDataBindingHolder<ItemRouterPlanLineBinding>, item: BusStep) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            val builder = StringBuilder()
            if (item.busLines.size > 1) {
                // Alternatives are joined in list order, so lines A, B and C become "A/B/C"; null
                // entries are skipped.
                for (i in item.busLines.indices) {
                    item.busLines[i]?.let {
                        builder.append(BusLineNameFormatter.format(it.busLineName))
                        if (item.busLines.size - 1 != i) builder.append("/")
                    }
                }
            } else {
                // A single line needs no separator; RouterPlanResultAdapter only supplies steps
                // that have at least one bus line.
                builder.append(BusLineNameFormatter.format(item.busLines[0].busLineName))
            }
            dataBinding.tvLineName.text = builder.toString()
            if (builder.toString().contains("地铁")) {
                dataBinding.lineContainer.shapeBuilder
                    ?.solidColor(Color.parseColor("#0097A7"))
                    ?.strokeColor(Color.parseColor("#0097A7"))
                    ?.pressedColor(Color.parseColor("#00000000"))
                    ?.shapeType(GradientDrawable.RECTANGLE)
                    ?.applyTo(dataBinding.lineContainer)
                dataBinding.tvLineName.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                dataBinding.lineContainer.shapeBuilder
                    ?.solidColor(Color.parseColor("#FFFFFF"))
                    ?.strokeColor(Color.parseColor("#FFFFFF"))
                    ?.pressedColor(Color.parseColor("#0097A7"))
                    ?.shapeType(GradientDrawable.OVAL)
                    ?.applyTo(dataBinding.lineContainer)
                dataBinding.tvLineName.setTextColor(Color.parseColor("#0097A7"))
            }
            // Compares this step's index in the data with the last index, so of three steps only
            // the third hides its arrow.
            if (itemCount - 1 == getItemPosition(item)) ViewUtils.gone(dataBinding.imgArrow) else ViewUtils.visible(dataBinding.imgArrow)
        }
    }
}
