/*
 * Holds a RecyclerView, a SmartRefreshLayout and a nested IncludeTitleBarBinding as final fields,
 * with the same shape as ActivitySearchDestinationMoreBinding but different field names.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchStationMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Receives views the subclass already found; the toolbar comes in as a binding built from the
     * included view.
     */
    protected ActivitySearchStationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
