/*
 * Declares typed view handles for the station bus-line detail screen: a LinearLayout, an AMap
 * MapView, a RecyclerView, the included title bar binding and three TextViews. The fields are
 * final and filled once by the constructor, which a generated subclass calls after locating each
 * view.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityStationBuslineDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoutePlan;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvApprovalNumber;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
     * tracks; the subclass passes 0.
     */
    protected ActivityStationBuslineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoutePlan, MapView mapView, RecyclerView rvList,
            IncludeTitleBarBinding toolbar, TextView tvApprovalNumber, TextView tvDistance,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoutePlan = llRoutePlan;
        this.mapView = mapView;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvApprovalNumber = tvApprovalNumber;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }
}
