/*
 * Turns an inflated planning root into a binding. mapBindings walks the view tree and fills a
 * seven-slot array using the id-to-slot table. The private constructor casts slots 1 to 6 into the
 * base fields, keeps slot 0 as the RelativeLayout root, and then invalidateAll schedules the first
 * rebind. There are no variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.hideapp.privacy.view.SlideLayout2;
import com.tellenix.mobiletravel.view.HomeContentLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public class FragmentPlanningBindingImpl extends FragmentPlanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot equals its position in the base constructor, so bindings[1] is btnLocate
        // and bindings[6] is tvApprovalNumber. Adding an id needs a new slot here and a larger
        // count below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_locate, 1);
        sViewsWithIds.put(R.id.home_container, 2);
        sViewsWithIds.put(R.id.iv_slide_state, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.slide_layout, 5);
        sViewsWithIds.put(R.id.tv_approval_number, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;

    private long dirtyFlags = -1L;

    public FragmentPlanningBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is one root slot plus six ids; a smaller count would leave the array too short for
        // bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPlanningBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (HomeContentLayout) bindings[2],
                (ImageView) bindings[3],
                (MapView) bindings[4],
                (SlideLayout2) bindings[5],
                (TextView) bindings[6]);
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root so it
        // can be looked up from that view later.
        this.rootView.setTag(null);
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

    /**
     * With no expressions, this only marks the binding clean, and hasPendingBindings returns false
     * until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
