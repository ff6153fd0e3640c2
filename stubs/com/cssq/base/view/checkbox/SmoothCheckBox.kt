// Stand-in for the maker's base library: com.cssq.base.view.checkbox.SmoothCheckBox (a round check box; a click toggles it).
package com.cssq.base.view.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), Checkable {
    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    init {
        setOnClickListener { toggle() }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun toggle() = setChecked(!checked)

    override fun onDraw(canvas: Canvas) {
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (checked) Color.parseColor("#4693FF") else Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - 2f, paint)
    }
}
