/*
 * Abstract binding for item_router_detail_page that exposes its two text views, tvSteps and
 * tvSummary, as final fields set once by the subclass constructor. Inflation goes through
 * inflateInternal with no parent and attach set to false, so the caller decides where the returned
 * root goes; the one-argument overload only supplies the default component.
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

public abstract class ItemRouterDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvSummary;

    protected ItemRouterDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSteps, TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSteps = tvSteps;
        this.tvSummary = tvSummary;
    }

    @NonNull
    public static ItemRouterDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRouterDetailPageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouterDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRouterDetailPageBinding>inflateInternal(inflater, R.layout.item_router_detail_page, null, false, component);
    }
}
