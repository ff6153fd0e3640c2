/*
 * Declares the tips-detail screen's binding: the included title bar's binding and one content text
 * view. It also provides a parentless inflate that yields the concrete subclass.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityBusTipsDetailBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the two references; the int tells the base class how many observable fields it
     * watches.
     */
    protected ActivityBusTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityBusTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_bus_tips_detail unattached, so the caller adds the root to a
        // window or parent.
        return ViewDataBinding.<ActivityBusTipsDetailBinding>inflateInternal(inflater, R.layout.activity_bus_tips_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
