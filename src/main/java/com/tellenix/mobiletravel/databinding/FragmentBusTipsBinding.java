/*
 * Abstract binding for the fragment_bus_tips layout that holds ten views as public final fields:
 * two ShapeLinearLayouts, three LinearLayouts, three TextViews, a FrameLayout and a plain View. A
 * subclass constructor supplies every reference, and the static inflate method builds an instance
 * from the layout resource through ViewDataBinding.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.busfy.phone.R;

public abstract class FragmentBusTipsBinding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout itemHistory;

    @NonNull
    public final ShapeLinearLayout itemTrend;

    @NonNull
    public final LinearLayout itemNfcOpen;

    @NonNull
    public final TextView itemNfcBenefit;

    @NonNull
    public final TextView itemNfcPrinciple;

    @NonNull
    public final TextView itemNfcCity;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout itemEarlyTicket;

    @NonNull
    public final LinearLayout itemIcCard;

    @NonNull
    public final View viewTop;

    /**
     * The order of the view parameters is fixed by this signature. A subclass that passes
     * same-typed views in a different order, such as the three TextViews, would still compile yet
     * bind the wrong views.
     */
    protected FragmentBusTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeLinearLayout itemHistory, ShapeLinearLayout itemTrend, LinearLayout itemNfcOpen, TextView itemNfcBenefit, TextView itemNfcPrinciple, TextView itemNfcCity, FrameLayout flContainer, LinearLayout itemEarlyTicket, LinearLayout itemIcCard, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHistory = itemHistory;
        this.itemTrend = itemTrend;
        this.itemNfcOpen = itemNfcOpen;
        this.itemNfcBenefit = itemNfcBenefit;
        this.itemNfcPrinciple = itemNfcPrinciple;
        this.itemNfcCity = itemNfcCity;
        this.flContainer = flContainer;
        this.itemEarlyTicket = itemEarlyTicket;
        this.itemIcCard = itemIcCard;
        this.viewTop = viewTop;
    }

    @NonNull
    public static FragmentBusTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the root comes back detached,
        // with no parent to supply its layout params.
        return ViewDataBinding.<FragmentBusTipsBinding>inflateInternal(inflater, R.layout.fragment_bus_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
