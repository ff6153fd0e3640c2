/*
 * Exposes twelve views of the dialog_yinsi_new layout as final fields: a content container, title
 * and text views, a scroll view, a SmoothCheckBox, an allow row, a not-allow ShapeTextView and a
 * ShapeFrameLayout named for ad content. Static inflate methods create the binding for that
 * layout, and the subclass supplies every view after mapping the inflated tree. The fields are
 * assigned once and never change for the binding's life.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.busfy.phone.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    /**
     * Container taken from the ad_content id.
     */
    @NonNull
    public final ShapeFrameLayout adContent;

    @NonNull
    public final TextView appNameTips;

    /**
     * Check box from the check_box id, using the SmoothCheckBox view type.
     */
    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final ShapeLinearLayout llAllow;

    @NonNull
    public final LinearLayoutCompat llDear;

    @NonNull
    public final ShapeRelativeLayout rlContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvAgreement;

    /**
     * Bound to the tv_agreement_1 id, separate from tvAgreement.
     */
    @NonNull
    public final AppCompatTextView tvAgreement1;

    @NonNull
    public final AppCompatTextView tvDear;

    @NonNull
    public final ShapeTextView tvNotAllow;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the views in alphabetical field order; the subclass pulls each one from a different
     * slot, so the argument positions here and its cast list must stay in step.
     */
    protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeFrameLayout adContent, TextView appNameTips, SmoothCheckBox checkBox,
            ShapeLinearLayout llAllow, LinearLayoutCompat llDear, ShapeRelativeLayout rlContent,
            ScrollView scrollView, AppCompatTextView tvAgreement,
            AppCompatTextView tvAgreement1, AppCompatTextView tvDear, ShapeTextView tvNotAllow,
            AppCompatTextView tvTitle) {
        // The observed-field count goes to ViewDataBinding; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.appNameTips = appNameTips;
        this.checkBox = checkBox;
        this.llAllow = llAllow;
        this.llDear = llDear;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
        this.tvAgreement1 = tvAgreement1;
        this.tvDear = tvDear;
        this.tvNotAllow = tvNotAllow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component and calls the two-argument overload.
        return DialogYinsiNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view,
        // e.g. as a dialog's content.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
    }
}
