/*
 * Holds a direct reference to the single text view of the search history item layout and inflates
 * that layout as a detached view, so the caller adds it to a parent itself.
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

public abstract class ItemSearchHisotryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHistory;

    protected ItemSearchHisotryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static ItemSearchHisotryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on the process-wide default binding component registered through DataBindingUtil.
        return ItemSearchHisotryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHisotryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached and without layout
        // params from any parent.
        return ViewDataBinding.<ItemSearchHisotryBinding>inflateInternal(inflater, R.layout.item_search_hisotry, null, false, component);
    }
}
