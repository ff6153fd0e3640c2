/*
 * Exposes the included title bar of the normal place layout as a nested binding, so callers reach
 * its views through toolbar. A subclass passes it in through the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityNormalPlaceBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityNormalPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and attach set to false; the caller adds getRoot() to the window
     * itself.
     */
    @NonNull
    public static ActivityNormalPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNormalPlaceBinding>inflateInternal(inflater, R.layout.activity_normal_place, null, false, DataBindingUtil.getDefaultComponent());
    }
}
