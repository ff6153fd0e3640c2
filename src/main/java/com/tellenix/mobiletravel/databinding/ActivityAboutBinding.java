/*
 * Declares the about screen's binding: a title bar binding and a version text view, both final and
 * set once by the concrete subclass. The static inflate builds the layout and returns that
 * subclass typed as this class.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvVersion;

    /**
     * The int is the number of observable fields the subclass watches; the concrete class passes
     * 0.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_about with no parent and without attaching, so the caller
        // must place the root view itself. The default component is used because none is given.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, DataBindingUtil.getDefaultComponent());
    }
}
