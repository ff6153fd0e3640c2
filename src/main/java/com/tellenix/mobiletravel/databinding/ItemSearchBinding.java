/*
 * Abstract binding for item_search that exposes three text views, tvAddress, tvDistance and
 * tvTitle, as final fields set once by the subclass. Both inflate overloads go through
 * inflateInternal with no parent and attach set to false, so the returned root must be added to a
 * container by the caller.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are passed by position in the order address, distance, title, which matches slots 1, 2
     * and 3 in the subclass.
     */
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvDistance, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
    }
}
