// Stand-in for the AMap location SDK's AMapLocationClientOption: keeps the options; the stand-in client reads none of them.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only Hight_Accuracy exists here; the SDK's enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private boolean onceLocation, onceLocationLatest, needAddress = true, locationCacheEnable = true;
    private long httpTimeOut = 30000;

    /**
     * The mode is dropped here, unlike the SDK's option.
     */
    public void setLocationMode(AMapLocationMode v) {}
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean v) { onceLocation = v; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean v) { onceLocationLatest = v; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean v) { needAddress = v; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean v) { locationCacheEnable = v; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long v) { httpTimeOut = v; }
}
