// Stand-in for com.allen.library.shape.ShapeLinearLayout: a LinearLayout drawn by its ShapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val shapeBuilder = ShapeBuilder(this, attrs)
}
