/*
 * Sets up the mine tab: initView binds each row to a destination. A destination is another
 * activity, a WebViewActivity given a ProjectJsonConfig link under the "url" extra, a share
 * dialog, or a tab switch in the host MainActivity. When the base class triggers the lazy load, a
 * feed ad is placed into flAd through the hosting AdBaseActivity, so the fragment must be hosted
 * by such an activity.
 */
package com.tellenix.mobiletravel.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.busfy.phone.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentMineBinding
import com.tellenix.mobiletravel.ui.main.MainActivity
import com.tellenix.mobiletravel.ui.mine.activity.AboutActivity
import com.tellenix.mobiletravel.ui.mine.activity.FeedbackActivity
import com.tellenix.mobiletravel.ui.mine.activity.LightActivity
import com.tellenix.mobiletravel.ui.mine.activity.WeatherActivity
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import com.tellenix.mobiletravel.ui.web.WebViewActivity
import unnamed.DialogHelper

/**
 * description: 我的界面
 */
class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {
    /**
     * 初始化View
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.view_top)
            .statusBarDarkFont(true)
            .init()

        mDataBinding.llMine1.setOnClickListener {
            startActivity(Intent(requireContext(), LightActivity::class.java))
        }

        // Assumes the host is MainActivity; with any other host this cast throws on tap.
        mDataBinding.ivNearby.setOnClickListener {
            (requireActivity() as MainActivity).selectTab(1)
        }

        mDataBinding.llMine2.setOnClickListener {
            startActivity(Intent(requireContext(), WeatherActivity::class.java))
        }

        // The label text is prefixed to the record number read from ProjectJsonConfig.
        mDataBinding.tvFillingNumber.text = "备案号：" + ProjectJsonConfig.appIcpRecordNumber
        // Tapping the number copies it to the clipboard and then opens the filing link in the web
        // view.
        mDataBinding.tvFillingNumber.setOnClickListener {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(requireContext().packageName, ProjectJsonConfig.appIcpRecordNumber))
            startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", ProjectJsonConfig.filingLink())
            })
        }
        mDataBinding.layoutContact.setOnClickListener {
            DialogHelper.showShareDialog(requireActivity())
        }
        //用户协议
        mDataBinding.layoutAgreement.setOnClickListener {
            // The agreement and privacy rows differ only in the link they pass; both use the "url"
            // extra.
            startActivity(Intent(
                requireContext(),
                WebViewActivity::class.java
            ).apply {
                putExtra(
                    "url",
                    ProjectJsonConfig.serviceLink
                )
            })
        }
        //隐私政策
        mDataBinding.layoutPrivacy.setOnClickListener {
            startActivity(Intent(
                requireContext(),
                WebViewActivity::class.java
            ).apply {
                putExtra(
                    "url",
                    ProjectJsonConfig.policyLink
                )
            })
        }
        //意见反馈
        mDataBinding.layoutFeedback.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        //关于我们
        mDataBinding.layoutAboutUs.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * No observers are registered; nothing on this screen reads view model data.
     */
    override fun initDataObserver() {

    }
}
