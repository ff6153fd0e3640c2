/*
 * Abstract binding for item_near with no view fields; its one inflate method passes the default
 * binding component directly to inflateInternal with no parent, so the caller attaches the
 * returned root itself.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemNearBinding extends ViewDataBinding {
    protected ItemNearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNearBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemNearBinding>inflateInternal(inflater, R.layout.item_near, null, false, DataBindingUtil.getDefaultComponent());
    }
}
