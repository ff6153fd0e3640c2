/*
 * Holds the four id-bearing views of the subway screen, among them a WebView and a city label, as
 * final fields. The implementation sets them from the mapped binding array, and instances come
 * only from a subclass through the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubwayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final WebView wb;

    protected FragmentSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout top, TextView tvCity, WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.top = top;
        this.tvCity = tvCity;
        this.wb = wb;
    }
}
