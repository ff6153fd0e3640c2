/*
 * A panel that inflates its own layout and forwards taps to a Listener set from outside. home and
 * company hold the parsed addresses and decide what a tap means: null asks the listener to set
 * one, otherwise the address goes to onAddressClick. initAddress reads both from AddressPrefs
 * during construction and can be called again after they change.
 */
package com.tellenix.mobiletravel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.busfy.phone.R
import com.google.gson.Gson
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import unnamed.AddressPrefs

/** Panel with the home and company addresses: a tap routes to a set address or asks to set it. */
class HomeContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: Listener? = null
    /**
     * Null means no address is known; set only through the two setters.
     */
    private var home: AddressBean? = null
    private var company: AddressBean? = null
    private val tvHome: TextView
    private val tvCompany: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_home_content, this, true)
        tvHome = findViewById(R.id.tv_home)
        tvCompany = findViewById(R.id.tv_company)
        // Taps that come before setListener are ignored.
        tvHome.setOnClickListener { if (home == null) listener?.onSetHome() else listener?.onAddressClick(home) }
        tvCompany.setOnClickListener { if (company == null) listener?.onSetCompany() else listener?.onAddressClick(company) }
        findViewById<View>(R.id.tv_edit_home).setOnClickListener { listener?.onEditHome() }
        findViewById<View>(R.id.tv_edit_company).setOnClickListener { listener?.onEditCompany() }
        findViewById<View>(R.id.tv_location_setting).setOnClickListener { listener?.onLocationSettingClick() }
        // Runs last in init, after the text views are assigned, because the setters write to them.
        initAddress()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only updates the panel; nothing is written to AddressPrefs here.
     */
    fun setLocationHomeInfo(bean: AddressBean?) {
        home = bean
        tvHome.text = "家：" + (bean?.addressName ?: "设置家的地址")
    }

    fun setLocationCompanyInfo(bean: AddressBean?) {
        company = bean
        tvCompany.text = "公司：" + (bean?.addressName ?: "设置公司地址")
    }

    /** Shows the stored addresses again ("" = none stored). */
    fun initAddress() {
        // Gson returns null for an empty string, so an unset address shows the prompt label.
        setLocationHomeInfo(Gson().fromJson(AddressPrefs.homeAddress, AddressBean::class.java))
        setLocationCompanyInfo(Gson().fromJson(AddressPrefs.companyAddress, AddressBean::class.java))
    }

    interface Listener {
        fun onSetHome()
        fun onSetCompany()
        fun onEditHome()
        fun onEditCompany()
        fun onLocationSettingClick()
        fun onAddressClick(addressBean: AddressBean?)
    }
}
