/*
 * Exposes the planning screen's six id-bearing views, including a map view and two custom layouts,
 * as final public fields. They are set once by the protected constructor from the values the
 * implementation casts out of the mapped binding array.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.hideapp.privacy.view.SlideLayout2;
import com.tellenix.mobiletravel.view.HomeContentLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlanningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnLocate;

    @NonNull
    public final HomeContentLayout homeContainer;

    @NonNull
    public final ImageView ivSlideState;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final SlideLayout2 slideLayout;

    @NonNull
    public final TextView tvApprovalNumber;

    /**
     * Parameters are in alphabetical order of field name, which here matches slots 1 to 6 of the
     * implementation's id table.
     */
    protected FragmentPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnLocate, HomeContentLayout homeContainer, ImageView ivSlideState, MapView mapView, SlideLayout2 slideLayout, TextView tvApprovalNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocate = btnLocate;
        this.homeContainer = homeContainer;
        this.ivSlideState = ivSlideState;
        this.mapView = mapView;
        this.slideLayout = slideLayout;
        this.tvApprovalNumber = tvApprovalNumber;
    }
}
