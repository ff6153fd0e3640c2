/*
 * Exposes the play image, line row, direction text and line name text of the station bus line
 * detail item, and inflates that layout without a parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemStationBuslineDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvLineName;

    /**
     * The subclass fills layoutLine from slot 0 of the mapped views, so it is the layout's root
     * rather than a child.
     */
    protected ItemStationBuslineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePlay, LinearLayout layoutLine, TextView tvDirection, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.layoutLine = layoutLine;
        this.tvDirection = tvDirection;
        this.tvLineName = tvLineName;
    }

    @NonNull
    public static ItemStationBuslineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemStationBuslineDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationBuslineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned binding's root is not attached, so the caller must add it to a parent.
        return ViewDataBinding.<ItemStationBuslineDetailBinding>inflateInternal(inflater, R.layout.item_station_busline_detail, null, false, component);
    }
}
