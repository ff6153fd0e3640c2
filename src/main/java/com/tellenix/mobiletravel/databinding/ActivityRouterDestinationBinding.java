/*
 * Gives typed access to the views of the route destination layout: two images, a LinearLayout, an
 * AMap MapView, a plain View and four text views. The fields are final and are set once by a
 * subclass through the protected constructor. The one-argument inflate passes the default binding
 * component to the deprecated overload, which inflates the layout.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityRouterDestinationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout btnPlan;

    @NonNull
    public final MapView mapView;

    /**
     * Typed as a plain View, so callers get only base View methods on it without a cast.
     */
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLicense;

    /**
     * A subclass must pass its views in this parameter order; the order is neither alphabetical
     * nor by widget type, so matching its slots to these parameters needs care.
     */
    protected ActivityRouterDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, ImageView ivBack, LinearLayout btnPlan, MapView mapView, View vStatusBar, TextView tvName, TextView tvDistance, TextView tvDuration, TextView tvLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.ivBack = ivBack;
        this.btnPlan = btnPlan;
        this.mapView = mapView;
        this.vStatusBar = vStatusBar;
        this.tvName = tvName;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvLicense = tvLicense;
    }

    @NonNull
    public static ActivityRouterDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRouterDestinationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouterDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach set to false, so the returned root must be added to a
        // window or container by the caller.
        return ViewDataBinding.<ActivityRouterDestinationBinding>inflateInternal(inflater, R.layout.activity_router_destination, null, false, component);
    }
}
