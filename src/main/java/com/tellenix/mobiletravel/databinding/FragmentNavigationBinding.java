/*
 * Abstract binding holding eight views as public final fields: a FrameLayout, an ImageView, a
 * LinearLayout, a TabLayout, a ViewPager2 and three TextViews. A subclass constructor supplies
 * each one, and no inflate method is declared.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView tvEmptyDestination;

    @NonNull
    public final ImageView ivSwap;

    @NonNull
    public final LinearLayout layoutRoute;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tvEmptyDestination comes second here although tv_empty_destination holds slot 6 in the
     * implementation, so the subclass must map by field, not by slot order. The three TextViews
     * are interchangeable to the compiler.
     */
    protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView tvEmptyDestination, ImageView ivSwap, LinearLayout layoutRoute, TabLayout tabLayout, TextView tvDestination, TextView tvStart, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.tvEmptyDestination = tvEmptyDestination;
        this.ivSwap = ivSwap;
        this.layoutRoute = layoutRoute;
        this.tabLayout = tabLayout;
        this.tvDestination = tvDestination;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }
}
