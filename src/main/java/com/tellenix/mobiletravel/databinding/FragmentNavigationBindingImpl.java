/*
 * Wires FragmentNavigationBinding to a LinearLayout-rooted view tree. The static table gives eight
 * view ids slots 1–8, mapBindings fills a nine-element array, and the private constructor casts
 * each slot into the base fields, keeping slot 0 as the root. With no data bound, the rest of the
 * class only sets and clears dirtyFlags under this object's lock.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow alphabetical id order, which differs from the base constructor's parameter
        // order.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_swap, 2);
        sViewsWithIds.put(R.id.layout_route, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_destination, 5);
        sViewsWithIds.put(R.id.tv_empty_destination, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: tv_empty_destination holds slot 6, so bindings[6] is passed second and becomes
        // tvEmptyDestination, while bindings[5] becomes tvDestination. Both are TextViews, so
        // swapping these indices would compile yet bind the wrong view.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (TextView) bindings[6],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (TabLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (ViewPager2) bindings[8]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, after the fields and the root tag are set, so the rebind it schedules runs
        // on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
