// Stand-in for the maker's base library: com.cssq.base.base.AdBaseActivity (data binding, view model, init order,
// EventBus registration; the ad members show no ad).
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun regEvent(): Boolean = false
    open fun statusBarView(): View? = null
    open fun enterLoadInterstitialAd(): Boolean = false
    open fun fromBack() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectConfig.topActivity = this
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        val vmClass = firstTypeArgument(javaClass, BaseViewModel::class.java) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this)[vmClass] as VM
        statusBarView()?.let { ImmersionBar.with(this).statusBarView(it).init() }
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView(savedInstanceState)
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    override fun onStart() {
        super.onStart()
        if (startedCount++ == 0 && inBackground) {
            inBackground = false
            fromBack()
        }
    }

    override fun onResume() {
        super.onResume()
        ProjectConfig.topActivity = this
    }

    override fun onStop() {
        super.onStop()
        if (--startedCount == 0) inBackground = true
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        if (ProjectConfig.topActivity === this) ProjectConfig.topActivity = null
        super.onDestroy()
    }

    fun requireActivity(): AppCompatActivity = this

    fun requireContext(): Context = this

    fun showToast(msg: String) = ToastUtil.showShort(msg)

    fun adStartFeed(container: ViewGroup) {}

    /**
     * With no ad to load, onLoaded, onShow and onClose all run at once, in that order, before this
     * call returns.
     */
    fun adStartInterstitial(onLoaded: () -> Unit = {}, onShow: () -> Unit = {}, onClose: () -> Unit = {}) {
        onLoaded()
        onShow()
        onClose()
    }

    /**
     * The reward is granted at once, before onClose, and showLoading is ignored, so no loading
     * dialog or video appears.
     */
    fun startRewardVideoAD(showLoading: Boolean = true, onClose: (() -> Unit)? = null, onReward: () -> Unit) {
        onReward()
        onClose?.invoke()
    }

    private companion object {
        var startedCount = 0
        var inBackground = false
    }
}
