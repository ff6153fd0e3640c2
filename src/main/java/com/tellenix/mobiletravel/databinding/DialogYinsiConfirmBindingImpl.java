/*
 * Binds a confirmation dialog layout: the root FrameLayout and three id'd views are mapped into
 * slots, cast, and passed to the abstract DialogYinsiConfirmBinding, and the root is then tagged
 * and a bind scheduled. A dirty flag guarded by the instance lock is the only state. Binding
 * clears the flag and leaves views untouched, as there are no variables or expressions.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.cssq.ad.R;

public class DialogYinsiConfirmBindingImpl extends DialogYinsiConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: tv_title 1, tv_allow 2, tv_not_allow 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_allow, 2);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_not_allow, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Starts nonzero so the binding reports pending work from creation.
     */
    private long dirtyFlags = -1L;

    public DialogYinsiConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogYinsiConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes the tv_allow and tv_not_allow views (slots 2 and 3) as ShapeTextViews, then
        // tv_title (slot 1) as an AppCompatTextView, in the parent's argument order; reordering
        // slots requires matching changes here.
        super(bindingComponent, root, 0, (ShapeTextView) bindings[2],
                (ShapeTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Drops the layout tag on the root after mapping, stores this binding as the root's tag
        // and schedules the first bind.
        this.rootFrame.setTag(null);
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
        // Claims success for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; the views keep their inflated state.
            this.dirtyFlags = 0;
        }
    }
}
