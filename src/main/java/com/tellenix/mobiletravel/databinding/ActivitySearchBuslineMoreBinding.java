/*
 * Keeps the RecyclerView and the nested IncludeTitleBarBinding of this layout as final fields; the
 * concrete subclass finds both and passes them to the constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBuslineMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchBusLines;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * The toolbar argument is a binding, not a View.
     */
    protected ActivitySearchBuslineMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSearchBusLines, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchBusLines = rvSearchBusLines;
        this.toolbar = toolbar;
    }
}
