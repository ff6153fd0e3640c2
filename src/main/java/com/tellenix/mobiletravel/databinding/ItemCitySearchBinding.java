/*
 * Typed holder for the city search result item, exposing one final text view for the city name.
 * The one-argument inflate forwards the default binding component to the component overload. That
 * overload inflates the layout with no parent and leaves it unattached.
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

public abstract class ItemCitySearchBinding extends ViewDataBinding {
    /**
     * In the concrete binding this text view is the layout root itself, taken from slot 0.
     */
    @NonNull
    public final TextView tvCity;

    protected ItemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    @NonNull
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCitySearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCitySearchBinding>inflateInternal(inflater, R.layout.item_city_search, null, false, component);
    }
}
