/*
 * Binding for the nearby station layout, with no typed view fields, so callers use only its root
 * view. inflate builds the layout with no parent and without attaching it, leaving the caller to
 * place getRoot() in the window.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityNearbyStationBinding extends ViewDataBinding {
    protected ActivityNearbyStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNearbyStationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNearbyStationBinding>inflateInternal(inflater, R.layout.activity_nearby_station, null, false, DataBindingUtil.getDefaultComponent());
    }
}
