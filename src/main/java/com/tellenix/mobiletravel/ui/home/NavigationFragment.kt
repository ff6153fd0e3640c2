/*
 * Shows a start and destination pair and, once a destination is picked, a set of route-plan pages
 * with a matching tab strip. Tapping tvDestination opens SearchActivity. On an OK result the destination is
 * read back as JSON from AddressPrefs, parsed with Gson, and the tabs and pages are rebuilt. The
 * tab strip tabLayout and pager viewPager follow each other both ways: a page change selects its tab, and
 * TabSelectionListener turns a tab selection into a page change through the tab's tag. A swap
 * toggle exchanges the two labels, and its state is passed to pages created afterwards.
 */
package com.tellenix.mobiletravel.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.services.route.RouteSearch
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentNavigationBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.router.fragment.RouterPlanPageFragment
import unnamed.AddressPrefs
import unnamed.TabItem
import unnamed.ViewUtils

class NavigationFragment :
    BaseLazyFragment<MineFragmentViewModel, FragmentNavigationBinding>() {
    /**
     * Null until a search returns OK with a non-empty stored string; until then every label that
     * shows it falls back to the search placeholder.
     */
    var destination: SearchDestinationBean? = null
        private set
    /**
     * Flips on each swap tap and is read only when pages are created, so pages built before a
     * later swap are rebuilt by that swap once a destination is set.
     */
    private var showingMyLocation =false
    /**
     * Each item's index is both its tab tag and its pager position, and routeType is what its page
     * receives. For example, the second tab (fewer walking) builds a page with route type 3.
     */
    private val tabItems = arrayListOf(
        TabItem(title = "时间短", routeType = RouteSearch.BUS_DEFAULT, index = 0),
        TabItem(title = "步行少", routeType = RouteSearch.BUS_LEASE_WALK, index = 1),
        TabItem(title = "换乘少", routeType = RouteSearch.BUS_LEASE_CHANGE, index = 2),
        TabItem(title = "不坐地铁", routeType = RouteSearch.BUS_NO_SUBWAY, index = 3)
    )
    /**
     * Filled in tab order and cleared before each rebuild; the adapter indexes it by position, so
     * it must hold exactly one page per tab item.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: ViewPager2Adapter? = null
    /**
     * Registered while the fragment is constructed, because the Activity Result API needs
     * registration before the fragment starts.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSearchResult(result)
    }
    override fun getLayoutId() = R.layout.fragment_navigation

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(com.cssq.ad.R.id.top).init()
        mDataBinding.tvStart.text = "我的位置"
        // Shows the search placeholder while no destination has been chosen.
        mDataBinding.tvDestination.text = destination?.name ?: "搜索"
        mDataBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(mDataBinding))
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(position))
            }
        })
        bindClicks()


    }


    private fun bindClicks() {
        mDataBinding.tvDestination.setOnClickListener { onSearchClick(it) }
        mDataBinding.ivSwap.setOnClickListener { onSwapClick(mDataBinding,it) }
    }
    private fun onSearchClick(view: View) {
        // Sends the boolean extra "flag"; the chosen place comes back through AddressPrefs, not
        // through the result intent.
        resultLauncher.launch(Intent(requireContext(), SearchActivity::class.java).apply {
            putExtra("flag",true)
        })
    }
    private fun onSwapClick(binding: FragmentNavigationBinding, view: View) {
        // The labels move and destination stays unchanged. After one tap tvStart shows the
        // destination name and tvDestination shows the my-location label; a second tap restores them.
        showingMyLocation = !showingMyLocation
        if (showingMyLocation) {
            binding.tvStart.text = destination?.name ?: "搜索"
            binding.tvDestination.text = "我的位置"
        } else {
            binding.tvStart.text = "我的位置"
            binding.tvDestination.text = destination?.name ?: "搜索"
        }
        if (destination != null) {
            binding.tabLayout.removeAllTabs()
            fragments.clear()
            initViewPager2AndTabLayout()
        }
    }

    private fun initViewPager2AndTabLayout() {
        pagerAdapter = ViewPager2Adapter()
        val binding = mDataBinding
        tabItems.forEachIndexed { i, item ->
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_customer_tab, null)
            customView.findViewById<TextView>(com.cssq.ad.R.id.tv_tab).text = item.title
            val tab = binding.tabLayout.newTab()
                .setCustomView(customView)
                .apply { tag = item.index }
            binding.tabLayout.addTab(tab)
            val fragment = RouterPlanPageFragment.newInstance(item.routeType, showingMyLocation,true)
            fragments.add(fragment)
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive (four with the current tabs), so switching tabs never recreates a
        // route page.
        binding.viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 1


    }
    inner class ViewPager2Adapter : FragmentStateAdapter(this@NavigationFragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = tabItems.size
        /**
         * Ids come from each page instance's hash code, so a rebuilt page list yields new ids and
         * the adapter treats the pages as new.
         */
        override fun getItemId(position: Int) = fragments[position].hashCode().toLong()
        override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
    }

    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A non-OK result or an empty stored string leaves the screen as it was.
            val addressJson = AddressPrefs.getDestinationJson()
            if (addressJson.isNotEmpty()) {
                destination = Gson().fromJson(
                    addressJson,
                    SearchDestinationBean::class.java
                )
                val binding = mDataBinding
                ViewUtils.gone(binding.tvEmptyDestination)
                ViewUtils.visible(binding.layoutRoute)
                showingMyLocation = false
                binding.tvStart.text = "我的位置"
                binding.tvDestination.text = destination?.name ?: "搜索"
                // Grey while the placeholder is shown, near-black for a real destination name.
                binding.tvDestination.setTextColor(
                    Color.parseColor(if (binding.tvDestination.text == "搜索") "#949494" else "#FF0E0E0E")
                )
                // Old tabs and pages are dropped first, so the rebuild does not add a second set.
                binding.tabLayout.removeAllTabs()
                fragments.clear()
                initViewPager2AndTabLayout()
            }
        }
    }


    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        // The hosting context must be an AdBaseActivity, or this cast throws.
        val mainActivity = requireContext() as AdBaseActivity<*, *>
        mainActivity.adStartFeed(mDataBinding.adContainer)
    }


}
