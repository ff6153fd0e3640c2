/*
 * Provides the web view screen's binding type, with the included title bar binding and an Android
 * WebView as final fields. Its static inflate helper inflates R.layout.activity_webview without a
 * parent and returns the binding the framework creates for that layout.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.busfy.phone.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final WebView webView;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, DataBindingUtil.getDefaultComponent());
    }
}
