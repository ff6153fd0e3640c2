/*
 * Concrete edit-collection binding. One tree walk fills a five-slot array: root, title bar, edit
 * text, list and delete text. The constructor reorders these to the base parameter order, wraps
 * the title bar in its own binding and links it. Rebind state is a single flag with no data-driven
 * view updates.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public class ActivityEditCollectionBindingImpl extends ActivityEditCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        // R.id.tv_delete maps to slot 4, which becomes tvDelete; tvEdit comes from slot 2.
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set to -1 so the binding starts dirty.
     */
    private long dirtyFlags = -1L;

    public ActivityEditCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: recyclerView takes slot 3 and toolbar slot 1,
        // wrapped, while tvDelete takes 4 and tvEdit takes 2.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                IncludeTitleBarBinding.bind((View) bindings[1]),
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's tag after mapping.
        this.rootLayout.setTag(null);
        // Connects the included title bar binding so its pending bindings run with this one.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Only requests a rebind; the work happens in executeBindings.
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
        // True for every id, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets to clean; nothing in the layout is data-bound.
            this.dirtyFlags = 0;
        }
    }
}
