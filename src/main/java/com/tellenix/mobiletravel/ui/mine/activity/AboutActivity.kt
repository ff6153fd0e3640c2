/*
 * An about screen with a toolbar title, a back button that closes it, and the app name followed by
 * the installed package's versionName.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.ActivityAboutBinding

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // versionName can be null; then an empty string follows the name.
        mDataBinding.tvVersion.text = getString(R.string.app_name) + " " + (packageManager.getPackageInfo(packageName, 0).versionName ?: "")
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
