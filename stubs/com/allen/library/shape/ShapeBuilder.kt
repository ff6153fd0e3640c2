// Stand-in for com.allen.library's shape builder: fill, stroke, corners and a pressed colour, drawn with GradientDrawable.
package com.allen.library.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.busfy.phone.R

class ShapeBuilder internal constructor(view: View, attrs: AttributeSet?) {
    private var type = GradientDrawable.RECTANGLE
    private var solid = 0
    private var stroke = 0
    private var strokeWidth = 0
    private var radius = 0f
    private var pressed: Int? = null

    init {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        type = a.getInt(R.styleable.ShapeView_shapeType, type)
        solid = a.getColor(R.styleable.ShapeView_shapeSolidColor, solid)
        stroke = a.getColor(R.styleable.ShapeView_shapeStrokeColor, stroke)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, strokeWidth)
        radius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, radius)
        if (a.hasValue(R.styleable.ShapeView_shapeSelectorPressedColor)) pressed = a.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, 0)
        if (a.indexCount > 0) applyTo(view)
        a.recycle()
    }

    fun solidColor(color: Int) = apply { solid = color }
    fun strokeColor(color: Int) = apply { stroke = color }
    fun pressedColor(color: Int) = apply { pressed = color }
    fun shapeType(type: Int) = apply { this.type = type }

    fun applyTo(view: View) {
        view.background = pressed?.let {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), drawable(it))
                addState(intArrayOf(), drawable(solid))
            }
        } ?: drawable(solid)
    }

    private fun drawable(color: Int): Drawable = GradientDrawable().apply {
        shape = type
        setColor(color)
        cornerRadius = radius
        setStroke(strokeWidth, stroke)
    }
}
