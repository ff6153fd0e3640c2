/*
 * Typed holder for the item_detail_station_busline layout, exposing a play image, an origin-to-end
 * text, the root linear layout and the line name text. All four are final and set once by the
 * concrete subclass. The one-argument inflate supplies the default binding component to the
 * component overload, which inflates without a parent.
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

public abstract class ItemDetailStationBuslineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final TextView originEndText;

    /**
     * The root view is exposed publicly as rootLayout and is taken from slot 0 by the subclass.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvLineName;

    protected ItemDetailStationBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePlay, TextView originEndText, LinearLayout rootLayout, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.originEndText = originEndText;
        this.rootLayout = rootLayout;
        this.tvLineName = tvLineName;
    }

    @NonNull
    public static ItemDetailStationBuslineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemDetailStationBuslineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailStationBuslineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailStationBuslineBinding>inflateInternal(inflater, R.layout.item_detail_station_busline, null, false, component);
    }
}
