/*
 * Hosts the app's three bottom tabs as fragments in a ViewPager2 with swiping disabled, so the tab
 * views built in initView are the only way to change page. selectTab moves the pager, updates the
 * tab views, posts a PageSelectEvent and shows an interstitial once per tab until fromBack re-arms
 * it. On start a TaskChain is queued from two MMKV flags, and each step handled in task must call
 * nextTask to continue.
 */
package com.tellenix.mobiletravel.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapsInitializer
import com.busfy.phone.R
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityMainBinding
import com.tellenix.mobiletravel.event.PageSelectEvent
import com.tellenix.mobiletravel.ui.home.HomeFragment
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity
import com.tellenix.mobiletravel.ui.mine.fragment.MineFragment
import com.tellenix.mobiletravel.ui.mine.fragment.NearbyFragment
import org.greenrobot.eventbus.EventBus
import unnamed.DialogHelper

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(), TaskChainListener {

    /**
     * Elapsed-realtime stamp of the last back press that showed the exit toast.
     */
    private var lastBackPressTime = 0L
    /**
     * tabIcons, tabTitles and fragments are parallel lists filled by initTabData, where one index
     * names one tab.
     */
    private var tabIcons: ArrayList<Int> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Per-tab flag meaning the interstitial was already handled; the first tab starts true so the
     * initial forced selection shows no ad.
     */
    private val tabSelected = mutableListOf(true, false, false)

    /**
     * Selects only the child at index, assuming tabContainer children follow fragments order; an
     * out-of-range index clears every tab.
     */
    fun updateTabSelection(index: Int) {
        for (i in fragments.indices) {
            val iconView =
                mDataBinding.tabContainer.getChildAt(i)
                    .findViewById<ImageView>(R.id.iv_tab)
            val textView =
                mDataBinding.tabContainer.getChildAt(i)
                    .findViewById<TextView>(R.id.tv_des)
            if (i == index) {
                iconView.setSelected(true)
                textView.setSelected(true)
            } else {
                iconView.setSelected(false)
                textView.setSelected(false)
            }
        }
    }

    /**
     * 创建Tab视图
     * @param index Tab索引
     * @return 创建好的Tab视图
     */
    private fun createTabView(index: Int): View {
        // Inflated without a parent, so layout params are set by hand below.
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val icon = view.findViewById<ImageView>(R.id.iv_tab)
        val title = view.findViewById<TextView>(R.id.tv_des)
        icon.setImageResource(tabIcons[index])
        title.text = tabTitles[index]
        if (index == 0) {
            // 默认选中第一个tab
            icon.setSelected(true)
            title.setSelected(true)
        }
        // Zero width with weight 1 gives each tab an equal share.
        val params = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.weight = 1f
        view.layoutParams = params
        view.setOnClickListener { // 跳转到对应的页面
            selectTab(index)
        }
        return view
    }

    private fun initTabData() {
        tabIcons = arrayListOf(
            R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_3
        )
        tabTitles = arrayListOf("车来了", "周边", "我的")
        fragments = arrayListOf(
            HomeFragment(), NearbyFragment(), MineFragment()
        )
    }

    private fun startTaskChain(){
        // Neither flag set gives INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY; guide done but
        // agreement not gives INTERSTITIAL_1, PRIVACY, INTERSTITIAL_1; both set gives only
        // INTERSTITIAL_1.
        val isTouchGuideDialog = MMKVUtil.get("is_touch_guide_dialog", false)
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
        var tasks = ArrayList<TaskType>()
        tasks.add(TaskType.INTERSTITIAL_1)
        // 第一次启动app才做的事情
        if(!isTouchGuideDialog){
            tasks.add(TaskType.CUSTOM_1)
            tasks.add(TaskType.INTERSTITIAL_2)
        }
        if(!hasShowAgreement){
            tasks.add(TaskType.PRIVACY)
            if(isTouchGuideDialog){
                tasks.add(TaskType.INTERSTITIAL_1)
            }
        }
        TaskChain.setTask(requireActivity(), tasks, this)
        TaskChain.startTask(requireActivity())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTabData()
        // 添加Tab
        for (i in fragments.indices) {
            val tabView = createTabView(i)
            mDataBinding.tabContainer.addView(tabView)
        }
        // 初始化ViewPager
        if (fragments.isNotEmpty()) {
            // Keeps every page alive, so switching tabs never recreates a page.
            mDataBinding.viewPager.offscreenPageLimit = fragments.size
        }
        // Hands back the instances built in initTabData instead of creating new ones.
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                // 每次更换页面重新设置沉浸式
                ImmersionBar.with(this@MainActivity).transparentStatusBar().statusBarDarkFont(
                    true
                ).init()
            }
        })
        // The next call passes force because the pager already shows item 0, and an unforced
        // selection of the current item returns early.
        selectTab(0)
        // 强制选中第一个页面
        selectTab(0,true)

        // 启动chain
        startTaskChain()
    }

    override fun loadData() {

    }

    override fun initVar() {

    }

    fun selectTab(index: Int, force: Boolean = false){
        val binding = mDataBinding
        if (index == binding.viewPager.currentItem && !force) return
        updateTabSelection(index)
        binding.viewPager.setCurrentItem(index, false)
        EventBus.getDefault().post(PageSelectEvent(index))

        // Tabs that already had their interstitial skip it; the flag is set only in the second
        // callback given to adStartInterstitial.
        if(tabSelected.getOrNull(index) == true) return
        adStartInterstitial({},{
            // 表示该页面广告已经加载过
            tabSelected[index] = true
        },{})
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A press at 10000 ms shows the toast, one at 11500 ms finishes, one at 12500 ms would
        // toast again.
        if (elapsedRealtime - lastBackPressTime > 2000L) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = elapsedRealtime
        } else {
            finish()
        }
    }

    companion object{

    }

    override fun task(type: TaskType) {
        // Only PRIVACY and CUSTOM_1 are handled here; other types do nothing in this method.
        when(type){
            TaskType.PRIVACY -> {
                // The map SDK is told the notice was shown before the dialog opens; agreement and
                // the flag that keeps PRIVACY out of later chains are recorded only on confirm.
                MapsInitializer.updatePrivacyShow(this, true, true)
                DialogHelper.showAgreementDialog(ProjectConfig.topActivity ?: this, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    MapsInitializer.updatePrivacyAgree(this@MainActivity, true)
                    TaskChain.nextTask(requireActivity(),type)
                }
            }

            TaskType.CUSTOM_1 -> {
                // The first callback plays a reward video and, once it completes, saves the guide
                // flag, opens SearchActivity and advances; the second advances without the flag,
                // so the guide is queued again next launch.
                DialogHelper.showGuideDialog(this, {
                    val context = this@MainActivity
                    context.startRewardVideoAD(false, null, {
                        MMKVUtil.save("is_touch_guide_dialog", true)
                        val intent = Intent(context, SearchActivity::class.java)
                        context.startActivity(intent)
                        TaskChain.nextTask(context.requireActivity(),type)
                    })
                },{
                    TaskChain.nextTask(requireActivity(),type)
                })
            }
            else -> {

            }
        }
    }

    override fun fromBack() {
        super.fromBack()
        // Returning from background shows an interstitial and leaves only the current tab marked,
        // re-arming ads for the others.
        adStartInterstitial()
        for (index in tabSelected.indices){
            tabSelected[index] = mDataBinding.viewPager.currentItem == index
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initDataObserver() {

    }

    override fun taskComplete() {

    }
}
