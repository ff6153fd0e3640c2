/*
 * Declares the typed view holder for the white title bar layout: a back image, a title text and a
 * status-bar spacer view, each fixed once at construction. Callers get an instance either by
 * inflating the layout afresh or by binding an already inflated view. Both paths use the default
 * binding component, and a concrete subclass fills the fields.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final View vStatusBar;

    protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvTopTitle, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvTopTitle = tvTopTitle;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static IncludeTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToParent false, so the root comes
        // back detached and the caller must add it to a hierarchy.
        return ViewDataBinding.<IncludeTitleBarWhiteBinding>inflateInternal(inflater, R.layout.include_title_bar_white, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTitleBarWhiteBinding bind(@NonNull View view) {
        return (IncludeTitleBarWhiteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title_bar_white);
    }
}
