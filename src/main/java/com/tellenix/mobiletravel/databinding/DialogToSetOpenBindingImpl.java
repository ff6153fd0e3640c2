/*
 * Binds the dialog_to_set_open layout by mapping its root FrameLayout and four id'd text views
 * into slots, passing them up in the parent constructor's order, and tracking one dirty flag.
 * Construction ends by tagging the root and scheduling a bind. The layout has no variables, so
 * binding only clears the flag.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.cssq.ad.R;

public class DialogToSetOpenBindingImpl extends DialogToSetOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run tv_title 1, tv_permission 2, tv_cancel 3, tv_sure 4; these numbers drive the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_permission, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_sure, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Nonzero while a bind is pending; only invalidateAll and executeBindings change it after
     * construction.
     */
    private long dirtyFlags = -1L;

    public DialogToSetOpenBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 5 holds root slot 0 plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogToSetOpenBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reorders slots into the parent's argument order: tvCancel comes from slot 3,
        // tvPermission from 2, tvSure from 4 and tvTitle from 1, so a changed slot table must be
        // mirrored here or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0, (ShapeTextView) bindings[3],
                (TextView) bindings[2], (ShapeTextView) bindings[4], (TextView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, then tags the root with this binding and
        // requests a first bind.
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
        // Returns true for any id without storing the value, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view is updated because the layout has no binding
            // expressions.
            this.dirtyFlags = 0;
        }
    }
}
