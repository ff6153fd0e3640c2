/*
 * Lets the user compare bus route plans to the destination passed in the intent, with one
 * ViewPager2 page per preference in tabItems. Each page is a RouterPlanPageFragment built from its
 * tab's route type and the current swapped flag. The swap button flips the flag, swaps the start
 * and end labels, rebuilds every fragment and tells the adapter to refresh. The custom tabs and
 * the pager are kept in step both ways: a page change selects the matching tab, and a tab
 * selection moves the pager to the index stored in the tab's tag.
 */
package com.tellenix.mobiletravel.ui.router.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.services.route.RouteSearch
import com.cssq.ad.R
import com.cssq.base.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment

import unnamed.TabItem
import unnamed.ViewUtils

class RouterPlanActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityRouterPlanBinding>() {

    /**
     * Readable from outside, but set only in initView from the intent extra.
     */
    var destination: SearchDestinationBean? = null
        private set
    /**
     * False shows my location as the start and the destination as the end; true reverses them. The
     * flag is passed to every page fragment.
     */
    private var swapped = false
    /**
     * Each entry pairs a label, a RouteSearch bus mode and a page index; the index is stored as
     * the tab's tag and becomes the pager position, so it must match the entry's place in the
     * list.
     */
    private val tabItems = arrayListOf(
        TabItem("时间短", RouteSearch.BUS_DEFAULT, 0),
        TabItem("步行少", RouteSearch.BUS_LEASE_WALK, 1),
        TabItem("换乘少", RouteSearch.BUS_LEASE_CHANGE, 2),
        TabItem("不坐地铁", RouteSearch.BUS_NO_SUBWAY, 3)
    )
    /**
     * Backing list for the adapter; it is filled once at setup and replaced wholesale on swap, and
     * its size must equal tabItems.size because getItemCount reports that.
     */
    private val fragments = ArrayList<Fragment>();
    private var pagerAdapter: ViewPager2Adapter? = null

    override fun getLayoutId(): Int {
        return com.busfy.phone.R.layout.activity_router_plan
    }

    override fun initView(savedInstanceState: Bundle?) {
        destination = intent.getParcelableExtra<SearchDestinationBean?>("ARGUMENT_DESTINATION")
        val binding = mDataBinding
        binding.tvStart.text = "我的位置"
        binding.tvEnd.text = destination?.name

        initListener()

        initViewPager2AndTabLayout()
    }

    override fun initDataObserver() {
    }

    private fun initListener() {
        val binding = mDataBinding
        ImmersionBar.with(this).titleBar(R.id.top).init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSwap.setOnClickListener {
            swapped = !swapped
            if(swapped){
                binding.tvStart.text = destination?.name
                binding.tvEnd.text = "我的位置"
            }else{
                binding.tvStart.text = "我的位置"
                binding.tvEnd.text = destination?.name
            }
            // New fragment instances get new hash codes, so after notifyDataSetChanged the
            // adapter's containsItem rejects the old ids, drops those fragments and creates pages
            // that use the new flag.
            fragments.clear()
            for(i in 0 until tabItems.size){
                fragments.add(
                    RouterPlanPageFragment.newInstance(tabItems[i].routeType, swapped)
                )
            }
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    private fun initViewPager2AndTabLayout() {
        pagerAdapter = ViewPager2Adapter()
        val binding = mDataBinding
        for(i in 0 until tabItems.size){
            val tabView = LayoutInflater.from(this).inflate(com.busfy.phone.R.layout.item_customer_tab, null)
            val customTab: TextView = tabView.findViewById(R.id.tv_tab)
            val indicator: View = tabView.findViewById(com.busfy.phone.R.id.index)
            customTab.text = tabItems[i].title
            val tab = binding.tabLayout.newTab().setCustomView(tabView)
            // The tab's index is kept in its tag so onTabSelected can turn it into a pager
            // position.
            tab.tag = tabItems[i].index
            binding.tabLayout.addTab(tab)
            // The first tab is styled by hand because the selection listener is added only after
            // all tabs exist, so the first tab's automatic selection never reaches onTabSelected.
            if(i == 0){
                customTab.isSelected = true
                ViewUtils.visible(indicator)
            }
            fragments.add(RouterPlanPageFragment.newInstance(tabItems[i].routeType, swapped))
        }
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count, four here, keeps every plan page created and alive.
        binding.viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets currentItem to this same
                // position.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customTab: TextView? = tab?.view?.findViewById(R.id.tv_tab)
                customTab?.isSelected = true
                ViewUtils.visible(tab?.view?.findViewById<View>(com.busfy.phone.R.id.index))
                // The cast relies on every tab having been given an Int tag during setup.
                binding.viewPager.currentItem = tab?.tag as Int
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customTab: TextView? = tab?.view?.findViewById(R.id.tv_tab)
                ViewUtils.invisible(tab?.view?.findViewById<View>(com.busfy.phone.R.id.index))
                customTab?.isSelected = false
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Item ids come from fragment identity rather than position, so the rebuild done by the swap
     * replaces every page.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemId(position: Int): Long {
            // After a swap, the four new fragments have different hash codes, so every id changes.
            return fragments[position].hashCode().toLong()
        }

        /**
         * Must agree with getItemId so FragmentStateAdapter can tell which kept fragments still
         * belong to the list.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }

        override fun getItemCount(): Int {
            return tabItems.size
        }
    }
}
