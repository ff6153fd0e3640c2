/*
 * Binds the dialog_permission_tips layout: the constructor finds the root FrameLayout and two id'd
 * views in one pass, hands the views to the abstract binding, then tags the root and schedules a
 * first bind. A single dirty flag is the only state. Because the layout has no variables or
 * expressions, a rebind just clears that flag and never touches the views.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id'd view its slot in the bindings array; slot 0 belongs to the root, so
        // ll_content takes 1 and ll_store_permission takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_store_permission, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Nonzero means a bind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1L;

    public DialogPermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // An array of 3 covers slot 0 for the root plus the highest mapped slot, 2; a new id needs
        // a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[1],
                (LinearLayout) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the layout tag on the root once the mapping has read it, then tags the root with
        // this binding and requests the first bind.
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
        // Reports every variable id as handled while storing nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does; with no expressions, the views keep whatever
            // state the inflated layout gave them.
            this.dirtyFlags = 0;
        }
    }
}
