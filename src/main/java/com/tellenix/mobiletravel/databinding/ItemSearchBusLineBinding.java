/*
 * Abstract binding for item_search_bus_line that exposes an image, two LinearLayouts and three
 * text views as final fields. rootLayout is the layout's root view, exposed like the other fields,
 * and layoutStation is a child container. The subclass fills the fields once by position. Both
 * inflate overloads use inflateInternal with no parent, so the caller attaches the result.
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

public abstract class ItemSearchBusLineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final LinearLayout layoutStation;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvEndStation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartStation;

    /**
     * The order is image, station layout, root, end, name, start. The subclass passes slot 0, the
     * root, as the third argument, so the order here must stay in step with its casts.
     */
    protected ItemSearchBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePlay, LinearLayout layoutStation, LinearLayout rootLayout, TextView tvEndStation, TextView tvName, TextView tvStartStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.layoutStation = layoutStation;
        this.rootLayout = rootLayout;
        this.tvEndStation = tvEndStation;
        this.tvName = tvName;
        this.tvStartStation = tvStartStation;
    }

    @NonNull
    public static ItemSearchBusLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchBusLineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchBusLineBinding>inflateInternal(inflater, R.layout.item_search_bus_line, null, false, component);
    }
}
