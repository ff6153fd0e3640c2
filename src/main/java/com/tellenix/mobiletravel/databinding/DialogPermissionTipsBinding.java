/*
 * Exposes the two named views of the dialog_permission_tips layout as final fields and offers
 * static inflate methods that build the concrete binding for that layout; the subclass supplies
 * the views after mapping the inflated tree.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout llContent;

    @NonNull
    public final LinearLayout llStorePermission;

    /**
     * Only stores the views handed up by the subclass; _localFieldCount is the number of observed
     * fields, which the shown subclass passes as 0.
     */
    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout llContent, LinearLayout llStorePermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llStorePermission = llStorePermission;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the app-wide default binding component held
        // by DataBindingUtil.
        return DialogPermissionTipsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the returned binding's root is
        // detached and the caller must add it to a window or container itself.
        return ViewDataBinding.<DialogPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }
}
