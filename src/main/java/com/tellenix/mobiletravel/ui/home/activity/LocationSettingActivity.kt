/*
 * Shows the names of the saved home and company addresses and has a clear button for each. Each
 * clear handler writes an empty string to AddressPrefs and then calls showAddresses, which reads
 * the stored JSON again, so after every clear the labels match what is stored.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.os.Bundle
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.google.gson.Gson
import com.tellenix.mobiletravel.databinding.ActivityLocationSettingBinding
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.home.viewmodel.LocationSettingActivityViewModel
import unnamed.AddressPrefs

/** Shows the stored home and company addresses and clears either. */
class LocationSettingActivity :
    AdBaseActivity<LocationSettingActivityViewModel, ActivityLocationSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_location_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvClearHome.setOnClickListener {
            AddressPrefs.homeAddress = ""
            showAddresses()
        }
        mDataBinding.tvClearCompany.setOnClickListener {
            AddressPrefs.companyAddress = ""
            showAddresses()
        }
        showAddresses()
    }

    private fun showAddresses() {
        mDataBinding.tvHome.text = "家：" + nameOf(AddressPrefs.homeAddress)
        mDataBinding.tvCompany.text = "公司：" + nameOf(AddressPrefs.companyAddress)
    }

    /**
     * Gson returns null for an empty string, so a cleared or never-set address falls through to
     * the placeholder label.
     */
    private fun nameOf(json: String) =
        Gson().fromJson(json, AddressBean::class.java)?.addressName ?: "未设置"

    override fun initDataObserver() {
    }
}
