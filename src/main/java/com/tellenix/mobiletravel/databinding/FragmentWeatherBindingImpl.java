/*
 * Creates the weather binding from an inflated root. The static table gives each of eleven ids a
 * slot, and mapBindings fills a twelve-slot array. The private constructor casts slots 1 to 11
 * into the base fields and keeps slot 0 as the LinearLayout root. There are no variables or
 * observables, so the dirty flag only records whether the scheduled rebind has run;
 * executeBindings clears it and hasPendingBindings reads it, both under the instance lock.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map in order to slots 1 to 11; for example tv_temperature is slot 7, and bindings[7]
        // is passed as the seventh view argument, tvTemperature.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.locate, 2);
        sViewsWithIds.put(R.id.tv_air_quality, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.tv_humidity, 5);
        sViewsWithIds.put(R.id.tv_sunrise, 6);
        sViewsWithIds.put(R.id.tv_temperature, 7);
        sViewsWithIds.put(R.id.tv_temperature_range, 8);
        sViewsWithIds.put(R.id.tv_weather, 9);
        sViewsWithIds.put(R.id.tv_wind_direction, 10);
        sViewsWithIds.put(R.id.tv_wind_power, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 slots are the root plus eleven ids, so bindings[11] is the last valid index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        // The root is a LinearLayout, and casting slot 0 to any other type would fail during
        // construction.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 marks a pending rebind, which requestRebind then schedules.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
