/*
 * Wires the weather layout to its binding. Nine ids get slots 1 to 9, and mapBindings returns a
 * ten-slot array with the root at 0. The constructor hands the slots to the parent in its
 * parameter order. The included toolbar is wrapped with IncludeTitleBarBinding.bind and registered
 * as a contained binding. There are no variables or observed fields, so rebinding only resets
 * dirtyFlags.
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

import com.busfy.phone.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_temperature_celsius, 4);
        sViewsWithIds.put(R.id.tv_weather, 5);
        sViewsWithIds.put(R.id.tv_temp_from, 6);
        sViewsWithIds.put(R.id.tv_temp_to, 7);
        sViewsWithIds.put(R.id.tv_degree_from, 8);
        sViewsWithIds.put(R.id.tv_degree_to, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from parameter order: tvDegreeFrom and tvDegreeTo come from slots 8 and 9,
        // and are passed ahead of tvTempFrom and tvTempTo from slots 6 and 7.
        super(bindingComponent, root, 0,
                IncludeTitleBarBinding.bind((View) bindings[1]),
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is forwarded here. It relies on the toolbar field that the super call has just
        // set.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last, after every field and tag is in place, because it queues the first rebind.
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
