/*
 * Holds final references to the twenty views of this screen, including four RecyclerViews, a
 * NestedScrollView and a nested IncludeTitleBarWhiteBinding for the included title bar. This class
 * declares no inflate helper. The concrete subclass's constructor takes an already inflated root,
 * finds each view and passes them to the protected constructor in parameter order.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView clearAll;

    @NonNull
    public final RecyclerView destination;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView searchHistory;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final LinearLayout llBusLine;

    @NonNull
    public final LinearLayout llStation;

    @NonNull
    public final RecyclerView rvBusLine;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvStation;

    /**
     * This field is a binding of its own rather than a View, so its views are reached through
     * toolbar's fields. The subclass builds it by binding the view found at the include's slot.
     */
    @NonNull
    public final IncludeTitleBarWhiteBinding toolbar;

    @NonNull
    public final TextView tvMoreDestination;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvMoreBusLine;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView disTitle;

    @NonNull
    public final TextView tvMoreStation;

    /**
     * Parameters follow the field order, which differs from the subclass's slot order. A view
     * added to the layout must be inserted at matching positions here, in the field list and in
     * the subclass's super call.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClear, TextView clearAll, RecyclerView destination, EditText etSearch,
            RecyclerView searchHistory, ImageView imgDelete, LinearLayout layoutEmpty,
            LinearLayout layoutHistory, LinearLayout llBusLine, LinearLayout llStation,
            RecyclerView rvBusLine, NestedScrollView scrollView, RecyclerView rvStation,
            IncludeTitleBarWhiteBinding toolbar, TextView tvMoreDestination, TextView tvNoData,
            TextView tvMoreBusLine, TextView tvSearch, TextView disTitle, TextView tvMoreStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.clearAll = clearAll;
        this.destination = destination;
        this.etSearch = etSearch;
        this.searchHistory = searchHistory;
        this.imgDelete = imgDelete;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.llBusLine = llBusLine;
        this.llStation = llStation;
        this.rvBusLine = rvBusLine;
        this.scrollView = scrollView;
        this.rvStation = rvStation;
        this.toolbar = toolbar;
        this.tvMoreDestination = tvMoreDestination;
        this.tvNoData = tvNoData;
        this.tvMoreBusLine = tvMoreBusLine;
        this.tvSearch = tvSearch;
        this.disTitle = disTitle;
        this.tvMoreStation = tvMoreStation;
    }
}
