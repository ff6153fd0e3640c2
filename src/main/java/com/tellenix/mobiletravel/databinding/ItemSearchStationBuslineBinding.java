/*
 * Wraps the bus line item shown under a search station, whose one exposed view is the line name
 * text, and inflates it without attaching it to a parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemSearchStationBuslineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLineName;

    protected ItemSearchStationBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLineName = tvLineName;
    }

    @NonNull
    public static ItemSearchStationBuslineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchStationBuslineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchStationBuslineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated form lets callers pass their own binding component; the single-argument
        // inflate ends up here.
        return ViewDataBinding.<ItemSearchStationBuslineBinding>inflateInternal(inflater, R.layout.item_search_station_busline, null, false, component);
    }
}
