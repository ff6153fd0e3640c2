/*
 * Exposes eleven weather-screen views as final fields: an ad container, a locate icon and nine
 * text views. The protected constructor is the only place they are set, and the implementation
 * feeds it with casts from the mapped binding array.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView locate;

    @NonNull
    public final TextView tvAirQuality;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvSunrise;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureRange;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindPower;

    /**
     * The eleven view parameters are in alphabetical order, which here is also slot order 1 to 11
     * in the implementation. A new view must be added both to this list and to the id table there.
     */
    protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView locate, TextView tvAirQuality, TextView tvCity, TextView tvHumidity, TextView tvSunrise, TextView tvTemperature, TextView tvTemperatureRange, TextView tvWeather, TextView tvWindDirection, TextView tvWindPower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.locate = locate;
        this.tvAirQuality = tvAirQuality;
        this.tvCity = tvCity;
        this.tvHumidity = tvHumidity;
        this.tvSunrise = tvSunrise;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureRange = tvTemperatureRange;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindPower = tvWindPower;
    }
}
