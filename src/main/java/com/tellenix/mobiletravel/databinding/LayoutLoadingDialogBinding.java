/*
 * Binding for the loading dialog layout, which exposes no child views; only the root is reachable,
 * and inflate uses the default binding component.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
    protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root detached, for the caller to
        // place.
        return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_loading_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
