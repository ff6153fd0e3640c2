/*
 * Abstract binding for the fragment_collection layout that exposes thirteen views as public final
 * fields: four TextViews, two RecyclerViews, two ShapeLinearLayouts, three LinearLayouts, a
 * FrameLayout and a plain View. The constructor stores each reference once, and inflate creates an
 * instance from the resource.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView company;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView home;

    @NonNull
    public final ShapeLinearLayout search;

    @NonNull
    public final TextView other1;

    @NonNull
    public final TextView other2;

    @NonNull
    public final RecyclerView rvLine;

    @NonNull
    public final RecyclerView rvStation;

    @NonNull
    public final LinearLayout addLocation;

    @NonNull
    public final ShapeLinearLayout tips2;

    @NonNull
    public final LinearLayout addStation;

    @NonNull
    public final LinearLayout addLine;

    @NonNull
    public final View vStatusBar;

    /**
     * Each view argument goes straight to the field of the same name. The four TextViews, three
     * LinearLayouts and both RecyclerViews share types, so a subclass that swaps those arguments
     * would compile but bind the wrong views.
     */
    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView company, FrameLayout flContainer, TextView home, ShapeLinearLayout search, TextView other1, TextView other2, RecyclerView rvLine, RecyclerView rvStation, LinearLayout addLocation, ShapeLinearLayout tips2, LinearLayout addStation, LinearLayout addLine, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.flContainer = flContainer;
        this.home = home;
        this.search = search;
        this.other1 = other1;
        this.other2 = other2;
        this.rvLine = rvLine;
        this.rvStation = rvStation;
        this.addLocation = addLocation;
        this.tips2 = tips2;
        this.addStation = addStation;
        this.addLine = addLine;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false through the default component,
        // which leaves the caller to attach the returned root view.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, DataBindingUtil.getDefaultComponent());
    }
}
