/*
 * Abstract binding for item_home_station_busline that holds direct references to two images, two
 * text views and the root LinearLayout. The fields are final and set once by the subclass
 * constructor, so callers reach views here instead of searching the tree. Both inflate overloads
 * reach one inflateInternal call with no parent and no attach.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemHomeStationBuslineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final ImageView ivAdHome;

    @NonNull
    public final TextView lineName;

    @NonNull
    public final TextView originEndText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The subclass passes mapped views by position, so reordering these parameters without
     * reordering its casts would put views in the wrong fields or fail a cast.
     */
    protected ItemHomeStationBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePlay, ImageView ivAdHome, TextView lineName, TextView originEndText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.ivAdHome = ivAdHome;
        this.lineName = lineName;
        this.originEndText = originEndText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemHomeStationBuslineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemHomeStationBuslineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeStationBuslineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeStationBuslineBinding>inflateInternal(inflater, R.layout.item_home_station_busline, null, false, component);
    }
}
