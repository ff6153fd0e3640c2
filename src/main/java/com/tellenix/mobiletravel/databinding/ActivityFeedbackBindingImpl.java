/*
 * Concrete feedback binding. It maps the root, title bar, content field and submit view into four
 * slots and reorders them for the base constructor. It then wraps and links the title bar binding
 * and tags the root. The rebind cycle only toggles a dirty flag, since nothing is data-bound.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // R.id.et_content goes to slot 2, which becomes etContent.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etContent takes slot 2, toolbar wraps slot 1 and tvSubmit takes slot 3.
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                IncludeTitleBarBinding.bind((View) bindings[1]),
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.rootLayout.setTag(null);
        // Ties the title bar binding's pending work to this binding.
        setContainedBinding(this.toolbar);
        // Saves this binding on the root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Defers the actual binding work to a later frame.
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
        // No variables exist, so true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view values change.
            this.dirtyFlags = 0;
        }
    }
}
