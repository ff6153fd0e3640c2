/*
 * Holds typed, final references to thirteen views of the add-place layout, one of them the
 * included title bar's binding rather than a raw view. The concrete subclass supplies every
 * reference through the constructor. Unlike its sibling bindings, this class offers no static
 * inflate helper.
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

public abstract class ActivityAddPlaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearAll;

    @NonNull
    public final RecyclerView destination;

    @NonNull
    public final TextView disTitle;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView searchHistory;

    /**
     * Holds a binding object, so code reaches the title bar's children through its fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSearch;

    /**
     * Parameters follow field-name order, not layout order. The subclass picks each one from its
     * own array slot, so reordering them needs a matching change there.
     */
    protected ActivityAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearAll, RecyclerView destination, TextView disTitle, EditText etSearch,
            ImageView imgDelete, LinearLayout layoutEmpty, LinearLayout layoutHistory,
            LinearLayout llLocation, NestedScrollView scrollView, RecyclerView searchHistory,
            IncludeTitleBarBinding toolbar, TextView tvNoData, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAll = clearAll;
        this.destination = destination;
        this.disTitle = disTitle;
        this.etSearch = etSearch;
        this.imgDelete = imgDelete;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.llLocation = llLocation;
        this.scrollView = scrollView;
        this.searchHistory = searchHistory;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
    }
}
