/*
 * Abstract binding for item_router_plan_line that exposes an arrow image, a ShapeLinearLayout
 * container and a line-name text view as final fields. The subclass supplies the views by position
 * through the protected constructor. Both inflate overloads reach inflateInternal with no parent,
 * so the returned root is not attached.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.allen.library.shape.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemRouterPlanLineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ShapeLinearLayout lineContainer;

    @NonNull
    public final TextView tvLineName;

    /**
     * The argument order imgArrow, lineContainer, tvLineName matches slots 1, 2 and 3 cast by the
     * subclass.
     */
    protected ItemRouterPlanLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, ShapeLinearLayout lineContainer, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.lineContainer = lineContainer;
        this.tvLineName = tvLineName;
    }

    @NonNull
    public static ItemRouterPlanLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRouterPlanLineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouterPlanLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRouterPlanLineBinding>inflateInternal(inflater, R.layout.item_router_plan_line, null, false, component);
    }
}
