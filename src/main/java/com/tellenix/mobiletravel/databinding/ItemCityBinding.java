/*
 * Typed holder for a city item, exposing the city name text and a shaped linear container. Both
 * references are final and set once by the concrete subclass. The one-argument inflate delegates
 * to the component overload using the default binding component.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.allen.library.shape.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;

    @NonNull
    public final ShapeLinearLayout layoutCityContainer;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName, ShapeLinearLayout layoutCityContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.layoutCityContainer = layoutCityContainer;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
    }
}
