/*
 * Exposes the five views of the search station item layout as public final fields, including a
 * nested RecyclerView for the bus lines, and inflates that layout without attaching it to a
 * parent. Subclasses locate the views and hand them in through the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemSearchStationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final LinearLayout layoutStation;

    @NonNull
    public final RecyclerView rvBusLines;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvStationName;

    /**
     * Stores the views in the order passed; three of them share the TextView type, so a subclass
     * that mixes up btnDetail, tvDistance and tvStationName would not fail at compile time.
     */
    protected ItemSearchStationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDetail, LinearLayout layoutStation, RecyclerView rvBusLines, TextView tvDistance, TextView tvStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.layoutStation = layoutStation;
        this.rvBusLines = rvBusLines;
        this.tvDistance = tvDistance;
        this.tvStationName = tvStationName;
    }

    @NonNull
    public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchStationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchStationBinding>inflateInternal(inflater, R.layout.item_search_station, null, false, component);
    }
}
