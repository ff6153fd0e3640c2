/*
 * Builds the bus-line detail binding from an inflated view tree. It maps layout ids to slots in a
 * bindings array and hands each slot, cast to its view type, to the abstract parent's constructor.
 * There are no variables or observables, so after the constructor requests a first rebind the only
 * state is dirtyFlags. invalidateAll sets that flag and executeBindings clears it, both under the
 * object's lock.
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

import com.amap.api.maps.MapView;
import com.busfy.phone.R;

public class ActivityStationBuslineDetailBindingImpl extends ActivityStationBuslineDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the array that mapBindings fills; index 0 is reserved for
        // the root, so these slots run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.ll_route_plan, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_approval_number, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public ActivityStationBuslineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 8 covers the root at index 0 plus the seven ids at indices 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStationBuslineDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, ll_route_plan
        // was put at 5, so bindings[5] becomes llRoutePlan. The toolbar slot 1 is wrapped by
        // IncludeTitleBarBinding.bind rather than cast.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (MapView) bindings[2],
                (RecyclerView) bindings[6], IncludeTitleBarBinding.bind((View) bindings[1]),
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
