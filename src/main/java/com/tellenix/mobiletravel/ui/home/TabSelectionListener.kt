/*
 * Styles the navigation screen's tabs and moves its pager: a selected title becomes dark, bold and
 * 14sp, an unselected one grey, regular and 12sp.
 */
package com.tellenix.mobiletravel.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.cssq.ad.R
import com.google.android.material.tabs.TabLayout
import com.tellenix.mobiletravel.databinding.FragmentNavigationBinding

class TabSelectionListener(
    private val binding: FragmentNavigationBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val titleView = tab?.view?.findViewById<TextView>(R.id.tv_tab)
        titleView?.setTextColor(Color.parseColor("#FF2B2B2B"))
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        titleView?.setTypeface(Typeface.DEFAULT_BOLD)
        // The tag must be the Int index set when the tab was made. The pager's page callback then
        // selects this same tab again, which TabLayout reports as a reselect.
        binding.viewPager.setCurrentItem(tab?.tag as Int)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val titleView = tab?.view?.findViewById<TextView>(R.id.tv_tab)
        titleView?.setTextColor(Color.parseColor("#FF666666"))
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
        titleView?.setTypeface(Typeface.DEFAULT)
    }

    /**
     * Left empty, so the pager's echo of the current tab causes no further paging.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
