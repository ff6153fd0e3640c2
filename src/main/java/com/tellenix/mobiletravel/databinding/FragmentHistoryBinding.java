/*
 * Abstract binding for the fragment_history layout that holds a RecyclerView and two TextViews.
 * The one-argument inflate forwards to the two-argument form with the default
 * DataBindingComponent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvDelete, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so both entry points share one inflate path; only the component argument
        // differs.
        return FragmentHistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component may be null. The layout is inflated detached (null parent, no attach) and
        // returned cast to this type.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }
}
