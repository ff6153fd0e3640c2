// Stand-in for the AMap location SDK's AMapLocationClient (a device): each startLocation() posts one fix to the main
// looper, at the point named by the system property busfy.location ("lat,lng"; default: the data set's first city),
// with city, codes, address and poi name from stubs/stubdata/transit.json. The privacy calls only record their flags.
package com.amap.api.location;

import android.content.Context;
import com.amap.api.services.core.TransitData;

public class AMapLocationClient {
    public static boolean privacyContains, privacyShow, privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { privacyContains = isContains; privacyShow = isShow; }
    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgree = isAgree; }

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {}

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }
    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void unRegisterLocationListener(AMapLocationListener listener) { if (this.listener == listener) this.listener = null; }
    public boolean isStarted() { return started; }
    public void stopLocation() { started = false; }
    public void onDestroy() { started = false; listener = null; }

    public void startLocation() {
        started = true;
        TransitData.post(() -> { if (started && listener != null) listener.onLocationChanged(TransitData.locate()); });
    }
}
