/*
 * Abstract binding holding eight views as public final fields: a FrameLayout, two LinearLayouts, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and a plain View. A subclass constructor
 * supplies each one, and no inflate method is declared here.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView stationRecyclerView;

    @NonNull
    public final TextView tvEmptySearch;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final View vStatusBar;

    /**
     * Arguments are stored in declaration order. layoutLocation and layoutSearch are both
     * LinearLayouts, and tvEmptySearch and tvLocation are both TextViews, so a swap in a subclass
     * call would compile unnoticed.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrame, LinearLayout layoutLocation, LinearLayout layoutSearch, SmartRefreshLayout refreshLayout, RecyclerView stationRecyclerView, TextView tvEmptySearch, TextView tvLocation, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.layoutLocation = layoutLocation;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.stationRecyclerView = stationRecyclerView;
        this.tvEmptySearch = tvEmptySearch;
        this.tvLocation = tvLocation;
        this.vStatusBar = vStatusBar;
    }
}
