/*
 * Loads the "url" extra in the layout's WebView, with a back button that closes the screen.
 */
package com.tellenix.mobiletravel.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.ActivityWebviewBinding

/** Shows the page of the "url" extra. */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
