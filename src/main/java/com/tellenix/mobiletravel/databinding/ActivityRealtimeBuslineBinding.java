/*
 * Holds typed references to the back image, the station list and three text views of the realtime
 * bus line layout, set once by a subclass through the protected constructor. Two inflate overloads
 * build the layout: the one-argument form passes the default binding component to the deprecated
 * two-argument form, which does the inflation.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityRealtimeBuslineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvStations;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass its views in this parameter order, which matches the field order above.
     */
    protected ActivityRealtimeBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvStations, TextView tvDirection, TextView tvSwitch, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvStations = rvStations;
        this.tvDirection = tvDirection;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityRealtimeBuslineBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRealtimeBuslineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealtimeBuslineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns an unattached tree, so the caller must add
        // getRoot() to its window or container; component is annotated as nullable.
        return ViewDataBinding.<ActivityRealtimeBuslineBinding>inflateInternal(inflater, R.layout.activity_realtime_busline, null, false, component);
    }
}
