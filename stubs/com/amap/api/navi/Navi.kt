// Stand-in for the AMap navigation SDK (com.amap.api.navi): the navigation page is a host program, so showRouteActivity
// only records the parameters it was given (lastParams) and starts nothing.
package com.amap.api.navi

import android.content.Context
import com.amap.api.maps.model.Poi

enum class AmapNaviType { DRIVER, WALK, RIDE }

enum class AmapPageType { ROUTE, NAVI }

interface INaviInfoCallback

class AmapNaviParams(val start: Poi?, val ways: List<Poi>?, val end: Poi?, val naviType: AmapNaviType, val pageType: AmapPageType)

class AmapNaviPage private constructor() {
    var lastParams: AmapNaviParams? = null
    fun showRouteActivity(context: Context, params: AmapNaviParams, callback: INaviInfoCallback?) { lastParams = params }

    companion object {
        private val instance = AmapNaviPage()
        @JvmStatic fun getInstance() = instance
    }
}
