// Stand-in for the AMap search SDK's BusStationSearch: finds the stations of stubs/stubdata/transit.json whose name
// matches the query in its city, each with the lines serving it; the result comes on the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.TransitData;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    private BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) throws AMapException { this.query = query; }

    public BusStationQuery getQuery() { return query; }
    public void setQuery(BusStationQuery query) { this.query = query; }
    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) { this.listener = listener; }

    public void searchBusStationAsyn() {
        BusStationQuery q = query;
        OnBusStationSearchListener l = listener;
        TransitData.post(() -> { if (l != null) TransitData.searchStations(q, l); });
    }
}
