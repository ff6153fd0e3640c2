/*
 * Connects FragmentMineBinding to its view tree. A static table gives ten view ids slots 1–10,
 * mapBindings fills an eleven-element array with the LinearLayout root at 0, and the private
 * constructor reorders those slots into the base constructor's parameter order. No data is bound,
 * so after construction only dirtyFlags changes, under this object's lock.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order, not the base constructor's field order, so the casts
        // below pick indices out of sequence.
        sViewsWithIds.put(R.id.iv_nearby, 1);
        sViewsWithIds.put(R.id.ll_mine1, 2);
        sViewsWithIds.put(R.id.ll_mine2, 3);
        sViewsWithIds.put(R.id.layout_contact, 4);
        sViewsWithIds.put(R.id.layout_agreement, 5);
        sViewsWithIds.put(R.id.layout_privacy, 6);
        sViewsWithIds.put(R.id.layout_feedback, 7);
        sViewsWithIds.put(R.id.layout_about_us, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.tv_filling_number, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten mapped slots, and it must exceed the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.fl_ad maps to 9, so bindings[9] becomes flAd, the first argument;
        // R.id.layout_about_us maps to 8, so bindings[8] becomes layoutAboutUs, the third. A
        // mismatch between the table and these casts would silently bind the wrong TextView.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
