/*
 * Base binding for a layout with no id-bearing views, so it holds nothing beyond the superclass
 * state.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTravelBinding extends ViewDataBinding {
    protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
