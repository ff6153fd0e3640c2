/*
 * Gives typed access to the select city item layout, a title text and a RecyclerView of cities,
 * and inflates that layout unattached.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCities;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views; the subclass has already cast them, and the distinct parameter types
     * make a swapped order fail to compile.
     */
    protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCities, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCities = rvCities;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return ItemSelectCityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, null, false, component);
    }
}
