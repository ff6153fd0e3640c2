/*
 * Holds typed references to the switch image, the light image and the included title bar of the
 * light screen, so callers reach them without view lookups. A subclass supplies the views once
 * through the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityLightBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSwitch;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSwitch, ImageView ivLight, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.ivLight = ivLight;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with a null parent and attach set to false, so the caller must place getRoot() in
     * the window itself, for example through setContentView.
     */
    @NonNull
    public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, null, false, DataBindingUtil.getDefaultComponent());
    }
}
