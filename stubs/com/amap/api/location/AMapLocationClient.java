// Stand-in for the AMap location SDK's AMapLocationClient (a device): each startLocation() posts one fix to the main
// looper, at the point named by the system property busfy.location ("lat,lng"; default: the data set's first city),
// with city, codes, address and poi name from stubs/stubdata/transit.json.
package com.amap.api.location;

import android.content.Context;
import com.amap.api.services.core.TransitData;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {}

    public void setLocationOption(AMapLocationClientOption option) {}
    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        TransitData.post(() -> { if (listener != null) listener.onLocationChanged(TransitData.locate()); });
    }
}
