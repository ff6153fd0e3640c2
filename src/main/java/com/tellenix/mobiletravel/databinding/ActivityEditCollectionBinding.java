/*
 * Declares the edit-collection binding: a recycler view, the title bar's binding and two text
 * views, all set once by the subclass. The static inflate creates the layout without a parent.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.busfy.phone.R;

public abstract class ActivityEditCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    /**
     * Arguments are in field-name order; the subclass maps each from its array slot.
     */
    protected ActivityEditCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, IncludeTitleBarBinding toolbar, TextView tvDelete, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static ActivityEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_edit_collection unattached, with the default component.
        return ViewDataBinding.<ActivityEditCollectionBinding>inflateInternal(inflater, R.layout.activity_edit_collection, null, false, DataBindingUtil.getDefaultComponent());
    }
}
