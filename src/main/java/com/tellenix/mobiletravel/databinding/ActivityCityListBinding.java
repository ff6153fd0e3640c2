/*
 * Binding for the city-list screen, which exposes no child views. It offers only the base
 * behaviour and a parentless inflate.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityCityListBinding extends ViewDataBinding {
    protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_city_list unattached, with the default component.
        return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
