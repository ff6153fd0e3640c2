/*
 * Keeps final references to the twelve views of this layout: three RecyclerViews, an EditText, a
 * FrameLayout, a LinearLayout, an ImageView, four TextViews and a plain View. The concrete
 * subclass finds them in one scan of the root and passes them to the constructor, which only
 * stores them.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView currentCityText;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final TextView hot;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView locationCityText;

    @NonNull
    public final RecyclerView rcvHot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final TextView searchText;

    /**
     * Typed as a plain View, so only View methods are available on this field without a cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Parameters follow field order, not slot order; the subclass's super call picks each view
     * from its slot.
     */
    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ad, ImageView backImage, TextView currentCityText, EditText editSearch,
            TextView hot, LinearLayout llLocation, TextView locationCityText, RecyclerView rcvHot,
            RecyclerView recyclerView, RecyclerView recyclerViewSearch, TextView searchText,
            View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.backImage = backImage;
        this.currentCityText = currentCityText;
        this.editSearch = editSearch;
        this.hot = hot;
        this.llLocation = llLocation;
        this.locationCityText = locationCityText;
        this.rcvHot = rcvHot;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
        this.searchText = searchText;
        this.vStatusBar = vStatusBar;
    }
}
