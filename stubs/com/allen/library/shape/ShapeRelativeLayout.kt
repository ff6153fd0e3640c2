// Stand-in for com.allen.library.shape.ShapeRelativeLayout: a RelativeLayout drawn by its ShapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    val shapeBuilder = ShapeBuilder(this, attrs)
}
