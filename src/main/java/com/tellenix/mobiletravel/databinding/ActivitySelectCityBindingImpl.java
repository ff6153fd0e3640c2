/*
 * Concrete binding for a layout with twelve id-bearing views under a root LinearLayout. The public
 * constructor calls mapBindings once for a 13-slot array, with the root at 0 and the views at
 * slots 1 to 12 as set in sViewsWithIds. The private constructor casts each slot into the matching
 * base field, clears the root tag, registers this binding on the root and marks it dirty. Nothing
 * is bound, so executeBindings only clears dirtyFlags.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve ids sit on slots 1 to 12, and the size 13 in the constructor is the highest slot plus
     * one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.search_text, 4);
        sViewsWithIds.put(R.id.ll_location, 5);
        sViewsWithIds.put(R.id.current_city_text, 6);
        sViewsWithIds.put(R.id.location_city_text, 7);
        sViewsWithIds.put(R.id.ad, 8);
        sViewsWithIds.put(R.id.hot, 9);
        sViewsWithIds.put(R.id.rcv_hot, 10);
        sViewsWithIds.put(R.id.recycler_view_search, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The first argument, ad, comes from bindings[8] because R.id.ad maps to 8, and the last,
        // vStatusBar, comes from bindings[1]. Each cast must match the type of the view at that
        // slot.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (ImageView) bindings[2],
                (TextView) bindings[6], (EditText) bindings[3], (TextView) bindings[9],
                (LinearLayout) bindings[5], (TextView) bindings[7], (RecyclerView) bindings[10],
                (RecyclerView) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[4],
                (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // There are no variables to store, and any id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag makes hasPendingBindings return false after the scheduled pass.
            this.dirtyFlags = 0;
        }
    }
}
