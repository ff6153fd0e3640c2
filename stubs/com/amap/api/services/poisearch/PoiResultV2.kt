// Stand-in for the AMap search SDK's PoiResultV2: one page of a PoiSearchV2 search.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItemV2

class PoiResultV2(val query: PoiSearchV2.Query, val pois: ArrayList<PoiItemV2>, val pageCount: Int)
