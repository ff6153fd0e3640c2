/*
 * Abstract binding for item_router_plan_result that holds an image, a RecyclerView and three text
 * views as final fields, so callers can fill a row and give rvLines an adapter directly. The
 * subclass sets the fields once. Both inflate overloads end in inflateInternal with no parent and
 * no attach.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemRouterPlanResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ad;

    @NonNull
    public final RecyclerView rvLines;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLineInfo;

    @NonNull
    public final TextView tvWalkDistance;

    /**
     * The views arrive in the order ad, rvLines, tvDuration, tvLineInfo, tvWalkDistance, which is
     * slot order 1 to 5 in the subclass.
     */
    protected ItemRouterPlanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ad, RecyclerView rvLines, TextView tvDuration, TextView tvLineInfo, TextView tvWalkDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.rvLines = rvLines;
        this.tvDuration = tvDuration;
        this.tvLineInfo = tvLineInfo;
        this.tvWalkDistance = tvWalkDistance;
    }

    @NonNull
    public static ItemRouterPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRouterPlanResultBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouterPlanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRouterPlanResultBinding>inflateInternal(inflater, R.layout.item_router_plan_result, null, false, component);
    }
}
