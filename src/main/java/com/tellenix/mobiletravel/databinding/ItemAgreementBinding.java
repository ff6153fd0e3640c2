/*
 * Base holder for the agreement item layout. It exposes no child views and only offers inflation
 * with the default binding component, returning the root detached from any parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ItemAgreementBinding extends ViewDataBinding {
    protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, DataBindingUtil.getDefaultComponent());
    }
}
