/*
 * Binds the fragment_bus_tips layout, whose root is a NestedScrollView rather than a FrameLayout.
 * The constructor maps the root and ten id'd views into an 11-slot array, casts them in the parent
 * constructor's argument order, tags the root and schedules a bind. A dirty flag is the only
 * state. No variables or expressions exist, so a bind just clears the flag.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public class FragmentBusTipsBindingImpl extends FragmentBusTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow the ids in layout order: view_top, four items, fl_container, then
        // four NFC items.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.item_early_ticket, 2);
        sViewsWithIds.put(R.id.item_ic_card, 3);
        sViewsWithIds.put(R.id.item_history, 4);
        sViewsWithIds.put(R.id.item_trend, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.item_nfc_open, 7);
        sViewsWithIds.put(R.id.item_nfc_benefit, 8);
        sViewsWithIds.put(R.id.item_nfc_principle, 9);
        sViewsWithIds.put(R.id.item_nfc_city, 10);
    }

    // views
    @NonNull
    private final NestedScrollView rootScroll;

    /**
     * Nonzero means a bind is pending; starts at -1 and is set to 1 by the constructor.
     */
    private long dirtyFlags = -1L;

    public FragmentBusTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 11 covers root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBusTipsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts each slot to the type the parent expects, in its argument order: slots 4 and 5 as
        // ShapeLinearLayouts, 7 as a LinearLayout, 8 to 10 as TextViews, 6 as the FrameLayout, 2
        // and 3 as LinearLayouts and 1 as a plain View; a slot whose view type changes in the
        // layout fails here at construction.
        super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[4],
                (ShapeLinearLayout) bindings[5], (LinearLayout) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (FrameLayout) bindings[6], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (View) bindings[1]);
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clears the layout tag on the scroll root once mapping has read it.
        this.rootScroll.setTag(null);
        // Tags the root with this binding, then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the instance lock, like every other access to the flag.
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
