/*
 * Gives typed access to a title bar's back icon, title text and status-bar view, and offers two
 * ways to obtain it. inflate builds a new detached hierarchy, while bind wraps a view that is
 * already inflated.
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

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vStatusBar;

    protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTitleBarBinding bind(@NonNull View view) {
        // Passes the layout id together with the view and casts the result; the view is expected
        // to be the root of include_title_bar.
        return (IncludeTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title_bar);
    }
}
