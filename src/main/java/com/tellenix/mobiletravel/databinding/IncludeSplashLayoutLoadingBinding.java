/*
 * Binding for a splash loading layout with no id-bearing views. inflate creates it unattached with
 * the default component, so the caller must add the root to a container.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeSplashLayoutLoadingBinding>inflateInternal(inflater, R.layout.include_splash_layout_loading, null, false, DataBindingUtil.getDefaultComponent());
    }
}
