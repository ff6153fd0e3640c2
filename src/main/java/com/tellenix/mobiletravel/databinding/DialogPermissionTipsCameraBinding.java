/*
 * Holds a content container and a store-permission row as final, non-null view fields, set once in
 * the constructor from the views its subclass maps out of the inflated layout.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class DialogPermissionTipsCameraBinding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout llContent;

    @NonNull
    public final LinearLayout llStorePermission;

    protected DialogPermissionTipsCameraBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeLinearLayout llContent, LinearLayout llStorePermission) {
        // Passes the observed-field count to ViewDataBinding; the shown subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llStorePermission = llStorePermission;
    }
}
