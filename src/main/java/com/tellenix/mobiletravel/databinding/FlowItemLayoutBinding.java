/*
 * Abstract binding for the flow_item_layout resource with no view fields.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class FlowItemLayoutBinding extends ViewDataBinding {
    protected FlowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a container. The default DataBindingComponent is used.
        return ViewDataBinding.<FlowItemLayoutBinding>inflateInternal(inflater, R.layout.flow_item_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
