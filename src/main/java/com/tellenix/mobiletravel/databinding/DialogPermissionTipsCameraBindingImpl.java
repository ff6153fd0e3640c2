/*
 * Binds the camera variant of the permission tips layout: the constructor collects the root
 * FrameLayout and the ll_content and ll_store_permission views, passes the latter two up, and
 * marks the binding dirty. The only state is a dirty flag guarded by the instance lock. A bind
 * does nothing but reset that flag, because the layout holds no variables or expressions.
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

public class DialogPermissionTipsCameraBindingImpl extends DialogPermissionTipsCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: 1 becomes the
        // ShapeLinearLayout and 2 the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_store_permission, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DialogPermissionTipsCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 3 is the root slot 0 plus slots 1 and 2 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogPermissionTipsCameraBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeLinearLayout) bindings[1],
                (LinearLayout) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping, re-tags the root with this binding
        // so it can be found from the view, then schedules a bind.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock because requestRebind may lead to executeBindings on
            // the UI thread while another thread invalidates.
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
        // Accepts any variable id and keeps nothing, as no variables exist for this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; hasPendingBindings returns false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }
}
