/*
 * Runs an AMap POI search in the saved city for the typed keyword and returns the tapped place to
 * the caller. The search is asynchronous: search() starts it with this activity as the listener,
 * and onPoiSearched fills the adapter. A tap turns the PoiItemV2 into an AddressBean and finishes
 * with RESULT_OK.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.tellenix.mobiletravel.databinding.ActivityLocationSearchBinding
import com.tellenix.mobiletravel.ui.home.adapter.SearchDestinationAdapter
import com.tellenix.mobiletravel.ui.home.bean.AddressBean
import com.tellenix.mobiletravel.ui.home.viewmodel.LocationSearchActivityViewModel
import unnamed.AddressPrefs

/**
 * Searches places in the chosen city; the picked one goes back as "TYPE_RESULT_DATA" with the
 * "TYPE_SET_TYPE" it was opened with (0 home, 1 company).
 */
class LocationSearchActivity :
    AdBaseActivity<LocationSearchActivityViewModel, ActivityLocationSearchBinding>(),
    PoiSearchV2.OnPoiSearchListener {

    private val adapter = SearchDestinationAdapter()

    override fun getLayoutId(): Int = R.layout.activity_location_search

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setItemClickListener(object : SearchDestinationAdapter.DestinationClickListener {
            override fun onDestinationClick(data: PoiItemV2) {
                val bean = AddressBean(data.title, data.snippet, data.latLonPoint.latitude,
                    data.latLonPoint.longitude, data.poiId)
                // The incoming TYPE_SET_TYPE is sent back unchanged, so the caller knows which
                // address the pick is for; a missing extra comes back as 0.
                setResult(RESULT_OK, Intent().putExtra("TYPE_SET_TYPE", intent.getIntExtra("TYPE_SET_TYPE", 0))
                    .putExtra("TYPE_RESULT_DATA", bean))
                finish()
            }
        })
        mDataBinding.etSearch.setOnEditorActionListener { v, _, _ ->
            search(v.text.toString().trim())
            // Returning true consumes the editor action, whichever action key fired it.
            true
        }
    }

    private fun search(keyword: String) {
        // A blank keyword, checked after trimming, starts no search and leaves the current list as
        // it is.
        if (keyword.isEmpty()) return
        // The city code is read from AddressPrefs and is empty when none has been saved.
        val poiSearch = PoiSearchV2(this, PoiSearchV2.Query(keyword, "", AddressPrefs.getCityCode()))
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Only a success code updates the list; on failure the previous results stay. Each search
        // builds its own PoiSearchV2, so when searches overlap, the last callback to arrive sets
        // the list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) adapter.setList(result?.pois)
    }

    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
    }

    override fun initDataObserver() {
    }
}
