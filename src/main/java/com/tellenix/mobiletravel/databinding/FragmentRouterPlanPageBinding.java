/*
 * Binds a layout whose root view is itself a RecyclerView, exposed as the one field. Both inflate
 * overloads create the binding detached from any parent; the short one supplies the default
 * binding component.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class FragmentRouterPlanPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentRouterPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRouterPlanPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, passing the default component from DataBindingUtil.
        return FragmentRouterPlanPageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRouterPlanPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the caller must add the root to a container
        // itself.
        return ViewDataBinding.<FragmentRouterPlanPageBinding>inflateInternal(inflater, R.layout.fragment_router_plan_page, null, false, component);
    }
}
