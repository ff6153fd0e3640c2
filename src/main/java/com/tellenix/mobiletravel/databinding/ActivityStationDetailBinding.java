/*
 * Holds final references to the views of the station detail screen for a generated subclass to
 * fill: an ImageView, an AMap MapView, a RecyclerView, a plain View and four TextViews. Its static
 * inflate method creates the whole layout and its binding in one call.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.busfy.phone.R;

public abstract class ActivityStationDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final View top;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTo;

    /**
     * top is typed as a plain View, so callers get no widget-specific methods for it.
     */
    protected ActivityStationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MapView mapView, RecyclerView recyclerView, TextView stationName, View top, TextView tvDistance, TextView tvSwitch, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.stationName = stationName;
        this.top = top;
        this.tvDistance = tvDistance;
        this.tvSwitch = tvSwitch;
        this.tvTo = tvTo;
    }

    /**
     * Inflates R.layout.activity_station_detail with no parent and without attaching, using the
     * default DataBindingComponent. The result is whatever binding DataBindingUtil creates for
     * that layout.
     */
    @NonNull
    public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityStationDetailBinding>inflateInternal(inflater, R.layout.activity_station_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
