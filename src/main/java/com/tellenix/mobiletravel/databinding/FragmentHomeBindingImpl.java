/*
 * Wires FragmentHomeBinding to a LinearLayout-rooted view tree. The static id table assigns slots
 * 1–8, mapBindings fills a nine-element array, and the private constructor casts each slot into
 * the base class fields in the same 1-to-8 order. After that, the only state is dirtyFlags,
 * guarded by this object's lock and cleared by a rebind that binds nothing.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Entries follow the same order as the base constructor's parameters, so slot n goes to
        // the nth view argument.
        sViewsWithIds.put(R.id.ad_frame, 1);
        sViewsWithIds.put(R.id.layout_location, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.station_recycler_view, 5);
        sViewsWithIds.put(R.id.tv_empty_search, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.v_status_bar, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 covers the root at index 0 plus the eight mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: R.id.refresh_layout maps to 4, so bindings[4] is cast to SmartRefreshLayout and
        // stored as refreshLayout. A wrong cast here fails with a ClassCastException during
        // construction.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (SmartRefreshLayout) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled rebind sees a fully built binding.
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
