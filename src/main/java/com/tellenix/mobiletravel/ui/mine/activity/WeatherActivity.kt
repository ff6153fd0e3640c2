/*
 * Shows the current weather and the first forecast entry for one city. initView either asks
 * CityStore for a location, with this activity as listener, or goes straight to the view model
 * with a fixed default city. A location result or error sets the city and loads weather through
 * LocatedWeatherCallback. Both callbacks fill the same views from a WeatherBean: a forecast
 * temperature split on "/", the realtime temperature and condition text, and a condition icon.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityWeatherBinding
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.CityStore
import unnamed.LocationConfig
import unnamed.TextViewStyler

class WeatherActivity : AdBaseActivity<MineFragmentViewModel, com.tellenix.mobiletravel.databinding.ActivityWeatherBinding>(), CityStore.LocationListener {

    private var city: String = ""
    private var adCode: String = ""

    private fun requestLocation() {
        // The listener is registered before startLocation so the result can reach onLocationResult
        // or onLocationError.
        CityStore.getInstance().initLocation(requireContext(), this, true)
        CityStore.getInstance().startLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        // An empty city name falls back to the default city; onLocationError passes "" for every
        // field, so a failed lookup shows 北京市.
        city = cityName.ifEmpty { "北京市" }
        // "this." is required because the parameter named adCode shadows the field.
        this.adCode = adCode.ifEmpty { "110100" }
        mDataBinding.tvCity.text = city

        // Weather is requested by city name only; the stored adCode is not passed along.
        mViewModel.loadWeatherInfo(city, LocatedWeatherCallback())
    }


    /**
     * A location error shows the default city, as an empty city name does in onLocationResult.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) = onLocationResult(0.0, 0.0, "", "", "", "")
    override fun getLayoutId(): Int = R.layout.activity_weather


    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "当地气温"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }


        // Only with location enabled does the screen wait for a fix; otherwise it shows and loads
        // the default city at once.
        if (LocationConfig.isLocationEnabled()) {
            requestLocation()
        } else {
            mDataBinding.tvCity.text = "北京市"
            mViewModel.loadWeatherInfo(
                "北京市",
                DefaultCityWeatherCallback()
            )
        }

    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    /**
     * No observers are set up because weather results arrive through the callbacks passed to
     * loadWeatherInfo.
     */
    override fun initDataObserver() {}

    private inner class LocatedWeatherCallback : (WeatherBean) -> Unit {
        override fun invoke(it: WeatherBean) {
            updateWeather(it)
        }
        private fun updateWeather(it: WeatherBean) {
            // Only the first forecast entry is read; if result, future or that entry's temperature
            // is null, tem is "" and the range views keep their old text.
            val tem = it.result?.future?.get(0)?.temperature ?: ""
            if (tem.isNotEmpty() && tem.contains("/")) {
                // For "3/12℃", split gives ["3", "12℃"], so the views show "12℃", "3℃", "12°"
                // (dropLast removes the trailing unit character) and "3°"; any parts after the
                // second are ignored.
                val split = tem.split("/")
                mDataBinding.tvTempTo.text = split[1]
                mDataBinding.tvTempFrom.text = split[0] + "℃"
                mDataBinding.tvDegreeTo.text = split[1].dropLast(1) + "°"
                mDataBinding.tvDegreeFrom.text = split[0] + "°"
            }

            mDataBinding.tvTemperature.text = it.result?.realtime?.temperature.toString()
            mDataBinding.tvTemperatureCelsius.text = "${it.result?.realtime?.temperature}℃"
            mDataBinding.tvWeather.text = it.result?.realtime?.info

            // Conditions not listed, and a null condition, get the same icon as 多云.
            val imgRes = when (it.result?.realtime?.info) {
                "小雨", "中雨", "大雨" -> R.drawable.xiaoyu
                "小雪", "中雪", "大雪" -> R.drawable.daxue
                "阵雨", "雷阵雨" -> R.drawable.zyu
                "雾" -> R.drawable.wu
                "晴" -> R.drawable.qingbai
                "霾" -> R.drawable.wumai
                "多云" -> R.drawable.clondy
                else -> R.drawable.clondy
            }
            TextViewStyler.setDrawable(mDataBinding.tvWeather, imgRes)
        }
    }



    /**
     * Renders exactly as LocatedWeatherCallback does, only setting the two realtime temperature
     * views in the other order; a change to one callback's layout logic must be copied to the
     * other.
     */
    private inner class DefaultCityWeatherCallback : (WeatherBean) -> Unit {
        override fun invoke(it: WeatherBean) {
            updateWeather(it)
        }

        private fun updateWeather(it: WeatherBean) {
            val tem = it.result?.future?.get(0)?.temperature ?: ""
            if (tem.isNotEmpty() && tem.contains("/")) {
                val split = tem.split("/")
                mDataBinding.tvTempTo.text = split[1]
                mDataBinding.tvTempFrom.text = split[0] + "℃"
                mDataBinding.tvDegreeTo.text = split[1].dropLast(1) + "°"
                mDataBinding.tvDegreeFrom.text = split[0] + "°"
            }
            mDataBinding.tvTemperatureCelsius.text = "${it.result?.realtime?.temperature}℃"
            mDataBinding.tvTemperature.text = it.result?.realtime?.temperature.toString()
            mDataBinding.tvWeather.text = it.result?.realtime?.info

            val imgRes = when (it.result?.realtime?.info) {
                "小雨", "中雨", "大雨" -> R.drawable.xiaoyu
                "小雪", "中雪", "大雪" -> R.drawable.daxue
                "阵雨", "雷阵雨" -> R.drawable.zyu
                "雾" -> R.drawable.wu
                "晴" -> R.drawable.qingbai
                "霾" -> R.drawable.wumai
                "多云" -> R.drawable.clondy
                else -> R.drawable.clondy
            }
            TextViewStyler.setDrawable(mDataBinding.tvWeather, imgRes)
        }
    }

}
