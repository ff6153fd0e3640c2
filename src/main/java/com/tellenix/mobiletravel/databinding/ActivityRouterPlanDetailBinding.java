/*
 * Holds the ImageView, TextView and ViewPager2 of activity_router_plan_detail as final fields and
 * inflates that layout. inflateInternal returns the concrete subclass, whose constructor supplies
 * the views found in the layout.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityRouterPlanDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityRouterPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRouterPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component from DataBindingUtil.
        return ActivityRouterPlanDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouterPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placing getRoot() to the
        // caller.
        return ViewDataBinding.<ActivityRouterPlanDetailBinding>inflateInternal(inflater, R.layout.activity_router_plan_detail, null, false, component);
    }
}
