// Stand-in for the AMap location SDK's AMapLocation: a fix with the address fields the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city = "", cityCode = "", adCode = "", poiName = "", errorInfo = "success";
    private int errorCode;

    public AMapLocation(String provider) { super(provider); }

    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String v) { poiName = v; }
    /**
     * Always 0, so every fix succeeds; the AMap SDK gives failures nonzero codes.
     */
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
}
