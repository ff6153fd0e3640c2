/*
 * Abstract binding for the fragment_mine layout that holds ten views as public final fields: a
 * FrameLayout, an ImageView and eight TextViews. A subclass constructor passes every reference,
 * and inflate builds an instance from the resource with the default component.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivNearby;

    @NonNull
    public final TextView layoutAboutUs;

    @NonNull
    public final TextView layoutAgreement;

    @NonNull
    public final TextView layoutContact;

    @NonNull
    public final TextView layoutFeedback;

    @NonNull
    public final TextView layoutPrivacy;

    @NonNull
    public final TextView llMine1;

    @NonNull
    public final TextView llMine2;

    @NonNull
    public final TextView tvFillingNumber;

    /**
     * With eight TextView parameters in a row, the compiler cannot catch a caller that passes them
     * out of order, so the subclass must match each one to this exact sequence.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivNearby, TextView layoutAboutUs, TextView layoutAgreement, TextView layoutContact, TextView layoutFeedback, TextView layoutPrivacy, TextView llMine1, TextView llMine2, TextView tvFillingNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivNearby = ivNearby;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutAgreement = layoutAgreement;
        this.layoutContact = layoutContact;
        this.layoutFeedback = layoutFeedback;
        this.layoutPrivacy = layoutPrivacy;
        this.llMine1 = llMine1;
        this.llMine2 = llMine2;
        this.tvFillingNumber = tvFillingNumber;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root is returned detached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
    }
}
