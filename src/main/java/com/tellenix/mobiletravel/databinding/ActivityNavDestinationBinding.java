/*
 * Gives typed access to the views of the navigation destination layout: a close image, a
 * LinearLayout, an AMap MapView, a RelativeLayout and three text views. The fields are final and
 * are set once through the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rlLookAround;

    @NonNull
    public final TextView tvDestinationAddress;

    @NonNull
    public final TextView tvDestinationName;

    @NonNull
    public final TextView tvDistance;

    /**
     * Parameters come in alphabetical field order, not in the order the views were mapped, so a
     * subclass must pass each view in this order; swapping two TextView arguments still compiles
     * but puts the wrong view in a field.
     */
    protected ActivityNavDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LinearLayout llAdView, MapView mapView, RelativeLayout rlLookAround,
            TextView tvDestinationAddress, TextView tvDestinationName, TextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llAdView = llAdView;
        this.mapView = mapView;
        this.rlLookAround = rlLookAround;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvDestinationName = tvDestinationName;
        this.tvDistance = tvDistance;
    }
}
