/*
 * Abstract binding holding two ShapeTextView fields and one AppCompatTextView field, all set once
 * by the constructor from references a subclass passes in. It declares no inflate method, so
 * instances come only from a subclass.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.allen.library.shape.ShapeTextView;

public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvAllow;

    @NonNull
    public final ShapeTextView tvNotAllow;

    @NonNull
    public final AppCompatTextView tvTitle;

    protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView tvAllow, ShapeTextView tvNotAllow, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvNotAllow = tvNotAllow;
        this.tvTitle = tvTitle;
    }
}
