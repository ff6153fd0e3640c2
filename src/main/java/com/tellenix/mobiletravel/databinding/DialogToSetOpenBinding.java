/*
 * Gives typed access to four views of the dialog_to_set_open layout, two ShapeTextViews and two
 * plain TextViews, and inflates that layout with either the default binding component or a
 * supplied one.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.busfy.phone.R;

public abstract class DialogToSetOpenBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final ShapeTextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow this signature, not layout order; the subclass reorders its mapped slots to
     * fit, so a change here must be matched in its super call.
     */
    protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView tvCancel, TextView tvPermission, ShapeTextView tvSure,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPermission = tvPermission;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and defers to the overload below.
        return DialogToSetOpenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached, with no parent, so the caller attaches the root view itself.
        return ViewDataBinding.<DialogToSetOpenBinding>inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
    }
}
