/*
 * Lets the user pick a city from a four-column hot-city grid, a grouped full list, typed search
 * results, or the device location. Every chosen city name goes through the view model's
 * getGaoDeCityCode. On success the city is stored as Gson JSON through AddressPrefs.saveCity and
 * the screen closes with RESULT_OK. loadData shows a loading dialog and asks the view model for
 * cities. initDataObserver fills both adapters from the grouped lists and closes the dialog.
 * CityStore reports location fixes back to this activity, and they are saved only after the user
 * has tapped the location label.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.busfy.phone.R
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.tellenix.mobiletravel.base.BusinessBaseActivity
import com.tellenix.mobiletravel.databinding.ActivitySelectCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.ui.home.adapter.SearchCityItemAdapter
import com.tellenix.mobiletravel.ui.home.adapter.SelectCityAdapter
import com.tellenix.mobiletravel.ui.home.viewmodel.SelectCityActivityViewModel
import unnamed.AddressPrefs
import unnamed.CityStore
import unnamed.LocationPermissionHelper
import unnamed.ViewUtils

/**
 * 城市选择页面
 */
class SelectCityActivity :
    BusinessBaseActivity<SelectCityActivityViewModel, ActivitySelectCityBinding>(),
    CityStore.LocationListener {
    override fun getLayoutId(): Int = R.layout.activity_select_city

    private lateinit var mHotListAdapter: SelectCityAdapter
    private lateinit var mListAdapter: SelectCityAdapter
    private lateinit var mSearchListAdapter: SearchCityItemAdapter
    /**
     * Set only when the location label's permission request is fully granted. onLocationResult
     * reads it to decide whether a fix is saved and the screen closed, or whether the fix only
     * updates the labels.
     */
    private var isPermissionIsOk = false

    /**
     * Registers listeners on the three adapters. Those adapters are lateinit and are created in
     * initView, so this must run after them.
     */
    private fun initListener() {
        mDataBinding.locationCityText.setOnClickListener {
            // A denied or partial grant does nothing. Only a full grant marks the flag and starts
            // a fix, whose result arrives in onLocationResult.
            LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                if (allGranted) {
                    isPermissionIsOk = true
                    startLocating()
                }
            }
        }

        // The hot grid, the search list and the full list share this same selection logic. A
        // change to one copy must be repeated in the other two.
        mHotListAdapter.setOnCitySelectListener(object : SelectCityAdapter.CitySelectListener {
            override fun onCitySelected(selectedCity: CityBean) {
                if (selectedCity.isLocation == true) {
                    LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                        val lastLocation = CityStore.getInstance().currentCity
                        if (allGranted) {
                            // 是否选定城市
                            if (AddressPrefs.getCityJson().isNotEmpty()) {
                                mViewModel.getGaoDeCityCode(selectedCity.city ?: "", success = {
                                    val json = Gson()
                                    val data = json.toJson(selectedCity)
                                    AddressPrefs.saveCity(data)
                                    onBackPressed()
                                }, error = {
                                    onBackPressed()
                                    ToastUtil.showShort("不支持该城市的公交查询")
                                })
                            } else {
                                // With no saved city but a known location, the first city whose
                                // name contains the tapped name is stored. For example, tapping 广州
                                // stores a 广州市 entry. A null name becomes "", which every name
                                // contains, so the first city wins. If nothing matches, nothing is
                                // saved but the screen still closes.
                                if (lastLocation.isNotEmpty()) {
                                    for (city in mViewModel.getCities()) {
                                        if ((city.city ?: "").contains(selectedCity.city ?: "")) {
                                            val json = Gson()
                                            val data = json.toJson(city)
                                            AddressPrefs.saveCity(data)
                                            break
                                        }
                                    }
                                    // Closes even when the loop saved nothing.
                                    onBackPressed()
                                } else startLocating()
                            }
                        }
                    }
                } else {
                    // Ordinary entries are checked first. On error only a toast is shown, and the
                    // screen stays open so another city can be picked.
                    mViewModel.getGaoDeCityCode(selectedCity.city ?: "", success = {
                        val json = Gson()
                        val data = json.toJson(selectedCity)
                        AddressPrefs.saveCity(data)
                        onBackPressed()
                    }, error = {
                        ToastUtil.showShort("不支持该城市的公交查询")
                    })
                }
            }
        })

        mSearchListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mSearchListAdapter.data[position]
            if (data.isLocation == true) {
                LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                    val lastLocation = CityStore.getInstance().currentCity
                    if (allGranted) {
                        // 是否选定城市
                        if (AddressPrefs.getCityJson().isNotEmpty()) {
                            mViewModel.getGaoDeCityCode(data.city ?: "", success = {
                                AddressPrefs.saveCity(Gson().toJson(data))
                                onBackPressed()
                            }, error = {
                                onBackPressed()
                                ToastUtil.showShort("不支持该城市的公交查询")
                            })
                        } else {
                            if (lastLocation.isNotEmpty()) {
                                for (city in mViewModel.getCities()) {
                                    if ((city.city ?: "").contains(data.city ?: "")) {
                                        AddressPrefs.saveCity(Gson().toJson(city))
                                        break
                                    }
                                }
                                onBackPressed()
                            } else startLocating()
                        }
                    }
                }
            } else {
                mViewModel.getGaoDeCityCode(data.city ?: "", success = {
                    AddressPrefs.saveCity(Gson().toJson(data))
                    onBackPressed()
                }, error = {
                    ToastUtil.showShort("不支持该城市的公交查询")
                })
            }
        }

        // Same flow as the hot grid, applied to taps in the grouped full list.
        mListAdapter.setOnCitySelectListener(object : SelectCityAdapter.CitySelectListener {
            override fun onCitySelected(selectedCity: CityBean) {
                if (selectedCity.isLocation == true) {
                    LocationPermissionHelper.requestLocation(requireActivity()) { allGranted, _, _ ->
                        val lastLocation = CityStore.getInstance().currentCity
                        if (allGranted) {
                            // 是否选定城市
                            if (AddressPrefs.getCityJson().isNotEmpty()) {
                                mViewModel.getGaoDeCityCode(selectedCity.city ?: "", success = {
                                    val json = Gson()
                                    val data = json.toJson(selectedCity)
                                    AddressPrefs.saveCity(data)
                                    onBackPressed()
                                }, error = {
                                    onBackPressed()
                                    ToastUtil.showShort("不支持该城市的公交查询")
                                })
                            } else {
                                if (lastLocation.isNotEmpty()) {
                                    for (city in mViewModel.getCities()) {
                                        if ((city.city ?: "").contains(selectedCity.city ?: "")) {
                                            val json = Gson()
                                            val data = json.toJson(city)
                                            AddressPrefs.saveCity(data)
                                            break
                                        }
                                    }
                                    onBackPressed()
                                } else startLocating()
                            }
                        }
                    }
                } else {
                    mViewModel.getGaoDeCityCode(selectedCity.city ?: "", success = {
                        val json = Gson()
                        val data = json.toJson(selectedCity)
                        AddressPrefs.saveCity(data)
                        onBackPressed()
                    }, error = {
                        ToastUtil.showShort("不支持该城市的公交查询")
                    })
                }
            }
        })
    }

    /******** 定位部分 */
    fun startLocating() {
        // Results come back through onLocationResult or onLocationError, because initView
        // registered this activity with CityStore.
        CityStore.getInstance().startLocation()
    }

    /**
     * Both labels always show the fixed city. Saving happens only when isPermissionIsOk is true.
     * The stored bean takes its cityid from an exact name match in getCities, or an empty id when
     * nothing matches, plus the located name and three false flags.
     */
    override fun onLocationResult(
        lat: Double, lng: Double, cityName: String, poiName: String, cityCode: String, adCode: String
    ) {
        mDataBinding.currentCityText.text = cityName
        mDataBinding.locationCityText.text = cityName
        // 是否选定城市
        if (isPermissionIsOk) {
            mViewModel.getGaoDeCityCode(cityName, success = {
                val matchedCity = mViewModel.getCities().firstOrNull { it.city == cityName }
                val json = Gson()
                val data = json.toJson(CityBean(matchedCity?.cityid ?: "", cityName, false, false, false))
                AddressPrefs.saveCity(data)
                onBackPressed()
            }, error = {
                onBackPressed()
                ToastUtil.showShort("不支持该城市的公交查询")
            })
        }
    }

    /**
     * Errors are ignored, so the labels keep their previous text.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {

    }

    /**
     * Observes the city groups from the ViewModel: every hot city goes into the hot list,
     * all groups go into the regular city list, then the loading dialog is closed.
     */
    override fun initDataObserver() {
        mViewModel.cityGroups.observe(this) { list ->
            val hotList: ArrayList<List<CityBean>> = ArrayList()
            // Each hot city is wrapped in its own one-item list, so the hot adapter gets the same
            // element type as the grouped list. For example, groups [[A hot, B], [C hot]] give
            // [[A], [C]].
            list.forEach { cityBeans ->
                cityBeans.forEach {
                    if (it.isHot == true) {
                        hotList.add(mutableListOf(it))
                    }
                }
            }
            mHotListAdapter.setList(hotList)
            mListAdapter.setList(list)
            // Closes the dialog opened in loadData, once the first group list arrives.
            LoadingUtils.closeDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            backImage.setOnClickListener {
                onBackPressed()
            }

            adStartFeed(ad)
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // Typing only switches views, to the search list with the hot grid, hot label,
                // full list and ad hidden. The list itself is filled only when searchText is
                // tapped. Clearing the text restores everything, including llLocation, which
                // filterCities hides.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isNotEmpty()) {
                        ViewUtils.gone(rcvHot)
                        ViewUtils.visible(recyclerViewSearch)
                        ViewUtils.gone(recyclerView)
                        ViewUtils.gone(hot)
                        ViewUtils.gone(ad)
                    } else {
                        ViewUtils.visible(rcvHot)
                        ViewUtils.gone(recyclerViewSearch)
                        ViewUtils.visible(recyclerView)
                        ViewUtils.visible(hot)
                        ViewUtils.visible(llLocation)
                        ViewUtils.visible(ad)
                    }
                }
            })
            searchText.setOnClickListener {
                filterCities(editSearch.text.toString())
            }

            // 初始化 RecyclerView 和 Adapter
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mListAdapter = SelectCityAdapter(requireActivity())
            recyclerView.adapter = mListAdapter

            // Four columns, so each single-city hot list takes one cell.
            rcvHot.layoutManager = GridLayoutManager(requireContext(), 4)
            mHotListAdapter = SelectCityAdapter(requireActivity(), true)
            rcvHot.adapter = mHotListAdapter

            recyclerViewSearch.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mSearchListAdapter = SearchCityItemAdapter()
            recyclerViewSearch.adapter = mSearchListAdapter

            //定位
            CityStore.getInstance().initLocation(requireContext(), this@SelectCityActivity, true)
            // 已有定位权限时直接开始定位
            if (LocationPermissionHelper.hasLocationPermissions()) {
                startLocating()
            }

        }


        // Called last, because the listeners attach to adapters created just above.
        initListener()
    }

    /**
     * The dialog stays up until initDataObserver receives city groups.
     */
    override fun loadData() {
        LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
        mViewModel.loadCities()
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar

    // 添加一个方法来过滤城市列表
    private fun filterCities(query: String) {
        // Passes the query to the search adapter before its list is replaced.
        mSearchListAdapter.setKey(query)
        // 遍历城市列表，过滤出匹配的城市
        val temp: ArrayList<List<CityBean>> = ArrayList()
        // Only the full list's data is searched. Hot cities are found through their entries in
        // those groups.
        temp.addAll(mListAdapter.data)
        // Groups with no match become null and are dropped, and the rest are flattened. For
        // example, query 州 over [[广州, 北京], [杭州]] gives [广州, 杭州]. An empty query matches every
        // city, because contains("") is true.
        val filteredList = temp.mapNotNull { cities ->
            val cityList = cities.filter { city ->
                (city.city ?: "").contains(query)
            }
            cityList.takeIf { it.isNotEmpty() }
        }.flatten() // 将嵌套的列表扁平化为单一列表

        // 更新适配器的数据
        mSearchListAdapter.setList(filteredList)
        // Hides the list views and the location row. The hot label and ad stay as the text watcher
        // last left them.
        ViewUtils.gone(mDataBinding.rcvHot)
        ViewUtils.visible(mDataBinding.recyclerViewSearch)
        ViewUtils.gone(mDataBinding.recyclerView)
        ViewUtils.gone(mDataBinding.llLocation)
    }

    override fun onBackPressed() {
        // Every exit, whether saved, failed or cancelled, returns RESULT_OK with an empty Intent.
        // Callers therefore learn the chosen city from AddressPrefs, not from the result.
        setResult(RESULT_OK, Intent())
        finish()
        super.onBackPressed()
    }
}
