/*
 * Concrete add-place binding. It maps thirteen id'd views plus the root from the inflated tree
 * into one array, then passes them to the base class in its alphabetical parameter order. It
 * follows the same single-flag rebind cycle as the other screens, with no variables or observed
 * fields.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public class ActivityAddPlaceBindingImpl extends ActivityAddPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order in which these ids are listed, from 1 to 13; slot 0 stays for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.dis_title, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.clear_all, 7);
        sViewsWithIds.put(R.id.layout_history, 8);
        sViewsWithIds.put(R.id.search_history, 9);
        sViewsWithIds.put(R.id.layout_empty, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.destination, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks the binding dirty until the first executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityAddPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots: the root in slot 0 and the thirteen mapped ids in slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddPlaceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each argument is its id's slot cast to the field type. For example, clearAll takes slot
        // 7 from R.id.clear_all and destination takes slot 13. Slot 1 is wrapped by
        // IncludeTitleBarBinding.bind instead of being cast.
        super(bindingComponent, root, 0, (TextView) bindings[7], (RecyclerView) bindings[13],
                (TextView) bindings[5], (EditText) bindings[2], (ImageView) bindings[6],
                (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[4],
                (NestedScrollView) bindings[12], (RecyclerView) bindings[9],
                IncludeTitleBarBinding.bind((View) bindings[1]), (TextView) bindings[11],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used during mapping so the root's tag is free after construction.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // No variables exist; any id is answered with true and nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write to views; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
