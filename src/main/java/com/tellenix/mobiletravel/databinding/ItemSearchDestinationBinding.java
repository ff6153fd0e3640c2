/*
 * Abstract binding for item_search_destination that exposes the root LinearLayout and two text
 * views, tvDistance and tvTitle, as final fields set once by the subclass. Both inflate overloads
 * reach inflateInternal with no parent and attach set to false, so the caller places the returned
 * root.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemSearchDestinationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootLayout comes first because the subclass passes slot 0, the root, as the first view
     * argument, followed by slots 1 and 2.
     */
    protected ItemSearchDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvDistance, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSearchDestinationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDestinationBinding>inflateInternal(inflater, R.layout.item_search_destination, null, false, component);
    }
}
