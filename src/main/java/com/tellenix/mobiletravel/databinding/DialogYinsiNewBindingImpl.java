/*
 * Binds the dialog_yinsi_new layout: one mapping pass fills a 13-slot array with the root
 * FrameLayout and twelve id'd views, which the constructor casts and passes up in the parent's
 * argument order. It then tags the root with this binding and schedules a first bind. A single
 * dirty flag, guarded by the instance lock, tracks pending work. The layout has no variables or
 * expressions, so a bind only clears the flag.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.cssq.ad.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot table for the mapping pass; slot 0 is the root, so ids start at 1 and run to 12 in
        // layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.busfy.phone.R.id.tvDear, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.busfy.phone.R.id.ll_dear, 5);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_agreement_1, 6);
        sViewsWithIds.put(com.busfy.phone.R.id.app_name_tips, 7);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_agreement, 8);
        sViewsWithIds.put(com.busfy.phone.R.id.ll_allow, 9);
        sViewsWithIds.put(com.busfy.phone.R.id.check_box, 10);
        sViewsWithIds.put(com.busfy.phone.R.id.tv_not_allow, 11);
        sViewsWithIds.put(com.busfy.phone.R.id.ad_content, 12);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Pending until executeBindings runs; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 13 is root slot 0 plus the highest mapped slot, 12; a new id would need a bigger
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Maps slots to arguments, e.g. adContent from slot 12, appNameTips from 7, checkBox from
        // 10, rlContent from 1 and tvTitle from 2; a wrong slot either fails the cast or silently
        // binds the wrong view of a matching type.
        super(bindingComponent, root, 0, (ShapeFrameLayout) bindings[12],
                (TextView) bindings[7], (SmoothCheckBox) bindings[10],
                (ShapeLinearLayout) bindings[9], (LinearLayoutCompat) bindings[5],
                (ShapeRelativeLayout) bindings[1], (ScrollView) bindings[4],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3], (ShapeTextView) bindings[11],
                (AppCompatTextView) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping so it is not read again, then tags it with
        // this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings cannot lose this invalidation.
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
        // Returns true for any variable id without storing it, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; views keep their inflated state.
            this.dirtyFlags = 0;
        }
    }
}
