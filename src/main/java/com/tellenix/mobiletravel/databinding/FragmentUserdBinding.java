/*
 * Gives callers the user screen's list, its content and empty-state containers and a search label
 * as final fields, set once by the protected constructor. inflate builds a detached instance from
 * the layout using the default component.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public abstract class FragmentUserdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchLayout;

    /**
     * Parameter order is alphabetical (llContent, llEmpty, recyclerView, searchLayout), which
     * differs from the slot order 3, 2, 4, 1 used by the implementation.
     */
    protected FragmentUserdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, LinearLayout llEmpty, RecyclerView recyclerView, TextView searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static FragmentUserdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentUserdBinding>inflateInternal(inflater, R.layout.fragment_userd, null, false, DataBindingUtil.getDefaultComponent());
    }
}
