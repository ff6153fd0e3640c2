/*
 * Binding for the fast-navigation screen, which exposes no child views and only adds a parentless
 * inflate.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityFastNavigationBinding extends ViewDataBinding {
    protected ActivityFastNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityFastNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_fast_navigation unattached, with the default component.
        return ViewDataBinding.<ActivityFastNavigationBinding>inflateInternal(inflater, R.layout.activity_fast_navigation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
