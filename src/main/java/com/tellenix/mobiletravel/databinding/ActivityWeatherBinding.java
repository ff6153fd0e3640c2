/*
 * Declares the weather screen's view handles, the included title bar binding and eight TextViews,
 * as final fields assigned in one protected constructor. Callers build it through the static
 * inflate method, which inflates the layout and returns the binding created for it. The fields are
 * therefore ready as soon as inflate returns.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDegreeFrom;

    @NonNull
    public final TextView tvDegreeTo;

    @NonNull
    public final TextView tvTempFrom;

    @NonNull
    public final TextView tvTempTo;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureCelsius;

    @NonNull
    public final TextView tvWeather;

    /**
     * This parameter order is the contract with the subclass. Two adjacent TextView arguments
     * swapped there would still compile but bind the wrong views.
     */
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvCity, TextView tvDegreeFrom, TextView tvDegreeTo, TextView tvTempFrom, TextView tvTempTo, TextView tvTemperature, TextView tvTemperatureCelsius, TextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCity = tvCity;
        this.tvDegreeFrom = tvDegreeFrom;
        this.tvDegreeTo = tvDegreeTo;
        this.tvTempFrom = tvTempFrom;
        this.tvTempTo = tvTempTo;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureCelsius = tvTemperatureCelsius;
        this.tvWeather = tvWeather;
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add the root to a container
     * itself.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, DataBindingUtil.getDefaultComponent());
    }
}
