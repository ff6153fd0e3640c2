/*
 * Binds the navigation destination layout. mapBindings fills an eight-slot array with the root
 * RelativeLayout in slot 0 and the seven id-tagged views in the slots given by sViewsWithIds. The
 * private constructor casts those slots into the parent's fields. No variables exist, so the
 * binding cycle only flips a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.busfy.phone.R;

public class ActivityNavDestinationBindingImpl extends ActivityNavDestinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of these puts, from map_view at 1 through rl_look_around at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_destination_name, 3);
        sViewsWithIds.put(R.id.tv_destination_address, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.ll_ad_view, 6);
        sViewsWithIds.put(R.id.rl_look_around, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long dirtyFlags = -1L;

    public ActivityNavDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNavDestinationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order and parameter order differ, so each argument picks its slot by id: ivClose is
        // iv_close at slot 2, llAdView is slot 6, mapView is slot 1, and tvDestinationAddress is
        // slot 4 while tvDestinationName is slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[6],
                (MapView) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once every field has been assigned.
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
            // No variable values need writing, so a rebind only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
