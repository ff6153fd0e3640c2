/*
 * Gives final access to a RecyclerView, a SmartRefreshLayout and a nested IncludeTitleBarBinding;
 * the concrete subclass locates them and hands them to the constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchDestinationMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchDestinations;

    @NonNull
    public final SmartRefreshLayout srlRefreshView;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Argument order is list, refresh layout, toolbar, while the subclass holds these views in
     * slots 3, 2 and 1.
     */
    protected ActivitySearchDestinationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSearchDestinations, SmartRefreshLayout srlRefreshView,
            IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchDestinations = rvSearchDestinations;
        this.srlRefreshView = srlRefreshView;
        this.toolbar = toolbar;
    }
}
