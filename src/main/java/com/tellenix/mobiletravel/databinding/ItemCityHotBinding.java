/*
 * Typed holder for the hot-city item, exposing a city image, a city name text and an initial text,
 * all final and supplied by the concrete subclass. The one-argument inflate delegates to the
 * component overload with the default binding component and returns the root without a parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemCityHotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvInitial;

    protected ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCity, TextView tvCity, TextView tvInitial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCity = ivCity;
        this.tvCity = tvCity;
        this.tvInitial = tvInitial;
    }

    @NonNull
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCityHotBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false mean the view is built but not added anywhere.
        return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, null, false, component);
    }
}
