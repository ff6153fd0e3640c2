// Stand-in for the AMap search SDK's PoiSearchV2 (with Query, SearchBound, OnPoiSearchListener): searches the POIs and
// bus stops of stubs/stubdata/transit.json by keyword, type, city and bound; the result comes on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.TransitData;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);
        /**
         * This is never called here; in the SDK it answers searchPOIIdAsyn.
         */
        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString, category, city;
        private int pageSize = 20, pageNum = 1;
        private boolean distanceSort = true;

        public Query(String queryString, String category, String city) { this.queryString = queryString; this.category = category; this.city = city; }
        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int v) { pageSize = v; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int v) { pageNum = v; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean v) { distanceSort = v; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) { this.center = center; range = radiusInMeters; distanceSort = isDistanceSort; }
        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException { this.query = query; }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        OnPoiSearchListener l = listener;
        // The query, bound and listener are taken when the call is made, so setting them
        // afterwards leaves this search unchanged; the filtering runs on the main thread.
        TransitData.post(() -> { if (l != null) TransitData.searchPois(q, b, l); });
    }
}
