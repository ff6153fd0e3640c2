/*
 * Hosts a WebView that loads a bundled subway page and keeps it in step with the city stored in
 * AddressPrefs. initView links the city label to the city list screen, turns on JavaScript,
 * registers a bridge under the name webJs and loads the asset page. On each resume, onResume
 * compares the stored city code with the last one sent. If it differs, it calls the page's
 * resumeCity function with the new code. Returning from the city list activity triggers onResume,
 * so that is how a new choice reaches the page.
 */
package com.tellenix.mobiletravel.ui.subway

import android.os.Bundle
import com.busfy.phone.R
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentSubwayBinding
import com.tellenix.mobiletravel.ui.city.SubwayCityListActivity
import com.tellenix.mobiletravel.ui.city.viewmodel.SubwayCityViewModel
import unnamed.AddressPrefs
import unnamed.JsBridge

class SubwayActivity : AdBaseActivity<SubwayCityViewModel, FragmentSubwayBinding>() {
    // City code last passed to the subway page
    private var cityCode = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_subway
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            ImmersionBar.with(this@SubwayActivity).titleBar(mDataBinding.top)
                .init()

            mDataBinding.tvCity.clickDelay {
                SubwayCityListActivity.start(requireContext(), AddressPrefs.getCityName())
            }
            mDataBinding.back.setOnClickListener {
                finish()
            }
            // JavaScript must be on before loadUrl, or the page's scripts and the webJs bridge
            // would not run.
            mDataBinding.wb.settings.javaScriptEnabled = true
            mDataBinding.wb.addJavascriptInterface(JsBridge(object : JsBridge.Callback {
                override fun resume() {
                    runOnUiThread { mDataBinding.wb.evaluateJavascript("javascript:resumeCity('$cityCode')", null) }
                }
            }), "webJs")
            mDataBinding.wb.loadUrl("file:///android_asset/subway.html")

        }
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.wb.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.wb.onResume()
        // Reload the page when the selected city changed; an interstitial is shown except on first load
        if (cityCode != AddressPrefs.getCityCode()) {
            if (cityCode != "") {
                adStartInterstitial({}, {}, {})
            }
            // The code is stored before the page is called, so the next resume does not send or
            // reload the same city again.
            cityCode = AddressPrefs.getCityCode()
            mDataBinding.wb.evaluateJavascript("javascript:resumeCity('$cityCode')", null)
        }
        mDataBinding.tvCity.text = AddressPrefs.getCityName()
    }

    override fun initDataObserver() {
    }
}
