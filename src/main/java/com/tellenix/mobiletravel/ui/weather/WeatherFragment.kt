/*
 * Shows the current weather, air quality and sunrise/sunset times for either the located city or a
 * fixed default city. loadData checks location permission first. With permission, CityStore is
 * started with this fragment as listener, and onLocationResult fetches data for the reported
 * city. Without it, the same fetches run for a fixed city name and area code. The locate button
 * asks for permission and starts locating only when every requested permission is granted.
 * lazyLoadData separately shows a feed ad and places HistoryFragment in fl_history.
 */
package com.tellenix.mobiletravel.ui.weather

import android.annotation.SuppressLint
import android.os.Bundle
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.util.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentWeatherBinding
import com.tellenix.mobiletravel.ui.history.HistoryFragment
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.CityStore
import unnamed.LocationPermissionHelper

class WeatherFragment : BaseLazyFragment<MineFragmentViewModel, FragmentWeatherBinding>(), CityStore.LocationListener{

    /**
     * Last located city name, or the default when the location result gave an empty name.
     */
    private var city = ""
    /**
     * Last located adCode, used for the sunrise request; empty results become the default.
     */
    private var adCode = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_weather
    }

    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(com.cssq.ad.R.id.top).init()
        mDataBinding.locate.setOnClickListener {
            // Only the all-granted flag is used; a partial grant leaves the screen as it was.
            LocationPermissionHelper.requestLocation(requireActivity()) { isAllGranted, granted, deniedList ->
                if (isAllGranted) {
                    startLocationRequest()
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        if (LocationPermissionHelper.hasLocationPermissions()){
            startLocationRequest()
        }else{
            // Without permission the screen is never left empty. It uses the same default name and
            // area code that onLocationResult falls back to.
            mDataBinding.tvCity.text = "北京市"
            mViewModel.loadWeatherInfo("北京市") { it ->
                mDataBinding.tvTemperature.text = it.result?.realtime?.temperature
                mDataBinding.tvWeather.text = it.result?.realtime?.info
                mDataBinding.tvTemperatureRange.text = it.result?.future?.getOrNull(0)?.temperature
                mDataBinding.tvWindDirection.text = it.result?.realtime?.direct
                mDataBinding.tvWindPower.text = it.result?.realtime?.power
                mDataBinding.tvHumidity.text = "${it.result?.realtime?.humidity}%"
                // A missing or non-numeric aqi becomes 0 and shows the best grade: "abc" gives 0
                // and "优", while "320" falls past 300 into the else branch.
                val aqi = it.result?.realtime?.aqi?.toIntOrNull() ?: 0
                when (aqi) {
                    in 0..50 -> {
                        // 0-50: 优
                        mDataBinding.tvAirQuality.text = "优"
                    }

                    in 51..100 -> {
                        mDataBinding.tvAirQuality.text = "良"
                    }

                    in 101..150 -> {
                        mDataBinding.tvAirQuality.text = "轻度污染"
                    }

                    in 151..200 -> {
                        mDataBinding.tvAirQuality.text = "中度污染"
                    }

                    in 201..300 -> {
                        mDataBinding.tvAirQuality.text = "重度污染"
                    }

                    else -> {
                        mDataBinding.tvAirQuality.text = "严重污染"
                    }
                }
                val futureInfo = it.result?.future?.getOrNull(0)?.temperature ?: ""
                if (futureInfo.isNotEmpty() && futureInfo.contains("/")) {
                    futureInfo.split("/")
                }

                LogUtil.i("天气信息${it.result?.city}${it.result?.realtime?.temperature}")
            }
            mViewModel.loadSunriseAndSunset("110100") {
                // Sunrise and sunset share one label, joined by a slash.
                mDataBinding.tvSunrise.text = "${it.sunrise}/${it.sunset}"
            }
        }
    }

    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
        // replace, not add, keeps a single HistoryFragment in fl_history if lazy loading runs
        // again.
        childFragmentManager.beginTransaction().replace(R.id.fl_history, HistoryFragment()).commit()

    }

    private fun startLocationRequest() {
        // initLocation must come before startLocation. Because this fragment is the listener,
        // results arrive in onLocationResult or onLocationError.
        CityStore.getInstance().initLocation(requireContext(), this, true)
        CityStore.getInstance().startLocation()
    }

    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // Empty values from the location result fall back to the defaults; for example, an empty
        // adCode makes the sunrise request use 110100.
        city = cityName.takeIf { it.isNotEmpty() } ?: "北京市"
        this.adCode = adCode.takeIf { it.isNotEmpty() } ?: "110100"
        mDataBinding.tvCity.text = city
        // This field mapping matches the no-permission path in loadData, so a change to one should
        // be made in both.
        mViewModel.loadWeatherInfo(city) { it ->
            mDataBinding.tvTemperature.text = it.result?.realtime?.temperature
            mDataBinding.tvWeather.text = it.result?.realtime?.info
            mDataBinding.tvTemperatureRange.text = it.result?.future?.getOrNull(0)?.temperature
            mDataBinding.tvWindDirection.text = it.result?.realtime?.direct
            mDataBinding.tvWindPower.text = it.result?.realtime?.power
            mDataBinding.tvHumidity.text = "${it.result?.realtime?.humidity}%"
            val aqi = it.result?.realtime?.aqi?.toIntOrNull() ?: 0
            when (aqi) {
                in 0..50 -> {
                    // 0-50: 优
                    mDataBinding.tvAirQuality.text = "优"
                }
                in 51..100 -> {
                    mDataBinding.tvAirQuality.text = "良"
                }
                in 101..150 -> {
                    mDataBinding.tvAirQuality.text = "轻度污染"
                }
                in 151..200 -> {
                    mDataBinding.tvAirQuality.text = "中度污染"
                }
                in 201..300 -> {
                    mDataBinding.tvAirQuality.text = "重度污染"
                }
                else -> {
                    mDataBinding.tvAirQuality.text = "严重污染"
                }
            }
            val futureInfo = it.result?.future?.getOrNull(0)?.temperature ?: ""
            if (futureInfo.isNotEmpty() && futureInfo.contains("/")) {
                futureInfo.split("/")
            }

            LogUtil.i("天气信息${it.result?.city}${it.result?.realtime?.temperature}")
        }
        mViewModel.loadSunriseAndSunset(this.adCode) {
            mDataBinding.tvSunrise.text = "${it.sunrise}/${it.sunset}"
        }
    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {
        LogUtil.i("onLocationFailure: $errorInfo === $errorInfo")
        // A failed location shows the default city, as empty values do in onLocationResult.
        onLocationResult(0.0, 0.0, "", "", "", "")
    }
}
