/*
 * Submits the typed text through FeedbackViewModel. The callback passed to doFeedback shows a
 * toast and closes the screen.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityFeedbackBinding
import com.tellenix.mobiletravel.ui.mine.viewmodel.FeedbackViewModel

/** Sends the typed text through the feedback service. */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "意见反馈"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSubmit.setOnClickListener {
            // The text is sent exactly as typed; this screen does no trimming and no empty check.
            mViewModel.doFeedback(mDataBinding.etContent.text.toString()) {
                showToast("提交成功")
                finish()
            }
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
