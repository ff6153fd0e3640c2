/*
 * Typed holder for the add-destination item, exposing its single title text view. The one-argument
 * inflate forwards to the component overload with the default component, which inflates the layout
 * detached, with no parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemAddDestinationBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected ItemAddDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemAddDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAddDestinationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached, and the caller adds
        // it to its container.
        return ViewDataBinding.<ItemAddDestinationBinding>inflateInternal(inflater, R.layout.item_add_destination, null, false, component);
    }
}
