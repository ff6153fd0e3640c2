// Stand-in for com.hideapp.privacy.view.SlideLayout2: a bottom panel that expands and retracts. Retracted, only its
// first child (the handle) stays above the bottom edge; a tap on the handle goes to the listener's onClick.
package com.hideapp.privacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SlideLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnSlideListener {
        fun onExpand()
        fun onRetract()
        fun onClick()
    }

    private var listener: OnSlideListener? = null
    private var expanded = true

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getChildAt(0)?.setOnClickListener { listener?.onClick() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        translationY = if (expanded) 0f else retractedOffset()
    }

    private fun retractedOffset() = (height - (getChildAt(0)?.height ?: 0)).toFloat()

    fun setListener(listener: OnSlideListener) {
        this.listener = listener
    }

    fun isExpanded() = expanded

    fun expand() {
        expanded = true
        translationY = 0f
        listener?.onExpand()
    }

    fun retract() {
        expanded = false
        translationY = retractedOffset()
        listener?.onRetract()
    }
}
