/*
 * Exposes the guide dialog's TextView and ShapeTextView as final fields. They are set by the
 * protected constructor, which a generated subclass calls with views it has already located.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.allen.library.shape.ShapeTextView;

public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ShapeTextView tvSure;

    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, ShapeTextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
}
