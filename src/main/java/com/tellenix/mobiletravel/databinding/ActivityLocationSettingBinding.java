/*
 * Gives typed access to the back image and the four text views of the location settings layout.
 * The fields are final and are filled once through the protected constructor. A subclass must pass
 * its located views in the constructor's parameter order: ivBack, tvClearCompany, tvClearHome,
 * tvCompany, tvHome.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvClearCompany;

    @NonNull
    public final TextView tvClearHome;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvHome;

    protected ActivityLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvClearCompany, TextView tvClearHome, TextView tvCompany, TextView tvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvClearCompany = tvClearCompany;
        this.tvClearHome = tvClearHome;
        this.tvCompany = tvCompany;
        this.tvHome = tvHome;
    }
}
