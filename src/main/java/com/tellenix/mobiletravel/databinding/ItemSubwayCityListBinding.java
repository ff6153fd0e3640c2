/*
 * Holds the city name text view of the subway city list item; it has no inflate helpers, so
 * instances are built through a subclass constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubwayCityListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCity;

    protected ItemSubwayCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }
}
