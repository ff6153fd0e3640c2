/*
 * Shows the common-places screen, which has no data of its own. initView only sets the toolbar
 * title and makes the back arrow call finish. statusBarView hands the toolbar's status-bar view to
 * the base activity, and initDataObserver observes nothing.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.ActivityNormalPlaceBinding

class NormalPlaceActivity : AdBaseActivity<BaseViewModel<*>,ActivityNormalPlaceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_normal_place
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            toolbar.tvTitle.text = "常用地点"
            toolbar.ivBack.setOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
