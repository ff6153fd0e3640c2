/*
 * Abstract binding for the item_home_station layout, which exposes no child views and only its
 * root. Both inflate overloads end in the same inflateInternal call with no parent, so the caller
 * gets a detached view tree to add to a container itself.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemHomeStationBinding extends ViewDataBinding {
    protected ItemHomeStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeStationBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemHomeStationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the inflater builds the tree alone, so the
        // root's layout_ attributes are not applied from the XML.
        return ViewDataBinding.<ItemHomeStationBinding>inflateInternal(inflater, R.layout.item_home_station, null, false, component);
    }
}
