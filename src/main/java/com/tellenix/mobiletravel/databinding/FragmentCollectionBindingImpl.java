/*
 * Binds the fragment_collection layout: a 14-slot mapping pass gathers the NestedScrollView root
 * and thirteen id'd views, including two RecyclerViews, which the constructor casts and passes up
 * in the parent's argument order. It then tags the root and schedules a bind. A dirty flag under
 * the instance lock is the only state. A bind only clears that flag, as the layout has no
 * variables or expressions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 in layout order; the home id is read from com.cssq.ad.R while the rest
        // come from the imported R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.add_location, 3);
        sViewsWithIds.put(R.id.tips2, 4);
        sViewsWithIds.put(com.cssq.ad.R.id.home, 5);
        sViewsWithIds.put(R.id.company, 6);
        sViewsWithIds.put(R.id.other1, 7);
        sViewsWithIds.put(R.id.other2, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
        sViewsWithIds.put(R.id.add_station, 10);
        sViewsWithIds.put(R.id.rv_line, 11);
        sViewsWithIds.put(R.id.add_line, 12);
        sViewsWithIds.put(R.id.rv_station, 13);
    }

    // views
    @NonNull
    private final NestedScrollView rootScroll;

    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 14 holds root slot 0 plus slots 1 to 13; adding an id means raising this and
        // extending the slot table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Orders slots for the parent: company 6, fl_container 9, home 5, search 2, other1 7,
        // other2 8, rv_line 11, rv_station 13, add_location 3, tips2 4, add_station 10, add_line
        // 12 and v_status_bar 1; each cast must match that view's type in the layout.
        super(bindingComponent, root, 0, (TextView) bindings[6], (FrameLayout) bindings[9],
                (TextView) bindings[5], (ShapeLinearLayout) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8], (RecyclerView) bindings[11], (RecyclerView) bindings[13],
                (LinearLayout) bindings[3], (ShapeLinearLayout) bindings[4],
                (LinearLayout) bindings[10], (LinearLayout) bindings[12], (View) bindings[1]);
        this.rootScroll = (NestedScrollView) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.rootScroll.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view, then requests a
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings sees a consistent value.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; the RecyclerViews and other views are left as
            // inflated.
            this.dirtyFlags = 0;
        }
    }
}
