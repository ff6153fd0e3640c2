// Stand-in for com.allen.library.shape.ShapeFrameLayout: a FrameLayout drawn by its ShapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val shapeBuilder = ShapeBuilder(this, attrs)
}
