/*
 * Gives typed, final access to the six views of the activity_router_plan layout and a way to
 * inflate that layout. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the matching concrete binding. That subclass finds the views and
 * passes them to the protected constructor, which stores them.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityRouterPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSwap;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Runs the base setup with the root and the local field count first, then keeps each view the
     * subclass already located, so no view is looked up again later.
     */
    protected ActivityRouterPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSwap, ImageView ivBack, TabLayout tabLayout, TextView tvEnd, TextView tvStart, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwap = ivSwap;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRouterPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRouterPlanBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouterPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToParent, so the returned root is detached and the
        // caller places it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityRouterPlanBinding>inflateInternal(inflater, R.layout.activity_router_plan, null, false, component);
    }
}
