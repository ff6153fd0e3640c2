/*
 * Shows one string of R.array.bus_tips under the title passed in the intent, with a back button
 * that closes the screen.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.ActivityBusTipsDetailBinding

/** One topic of BusTipsFragment: "title" and "type" ("0".."7", the index into R.array.bus_tips). */
class BusTipsDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityBusTipsDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_bus_tips_detail

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // The "type" extra is parsed to an array index, for example "3" shows the fourth string. A
        // missing extra reads entry 0.
        mDataBinding.tvContent.text = resources.getStringArray(R.array.bus_tips)[(intent.getStringExtra("type") ?: "0").toInt()]
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
