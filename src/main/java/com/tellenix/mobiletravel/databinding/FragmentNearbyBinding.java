/*
 * Holds typed references to the five id-bearing views of the nearby layout (two lists, two tab
 * labels and an ad container), so callers need no view lookups. The implementation casts each view
 * out of the mapped binding array and hands it to the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView rcvFood;

    @NonNull
    public final RecyclerView rcvPlace;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    /**
     * Each view is stored once, and the fields are final, so they cannot be replaced afterwards.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, RecyclerView rcvFood, RecyclerView rcvPlace, TextView tvTab1, TextView tvTab2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.rcvFood = rcvFood;
        this.rcvPlace = rcvPlace;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, DataBindingUtil.getDefaultComponent());
    }
}
