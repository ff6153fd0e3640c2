/*
 * Wraps an AMap BusStep by copying its bus lines, walk, railway and taxi segments into itself, and
 * adds per-segment selection flags, a label and an overall selected flag for display.
 */
package com.tellenix.mobiletravel.repository.bean

import com.amap.api.services.route.BusStep

class SchemeBusStep (private val busStep: BusStep?) : BusStep() {

  var walkSelected: Boolean? = null
  var railwaySelected: Boolean? = null
  var taxiSelected: Boolean? = null
  var busSelected: Boolean? = null
  var transferSelected: Boolean? = null
  var label:String? = null
  var isSelected: Boolean = false

  /**
   * With a null step nothing is copied and the inherited segments keep their defaults.
   */
  init {
    if (busStep != null) {
      this.busLines = busStep.busLines
      this.walk = busStep.walk
      this.railway = busStep.railway
      this.taxi = busStep.taxi
    }
  }


  /**
   * Equality and hash use only the wrapped step, so the selection flags and label never affect
   * them; two wrappers of null are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchemeBusStep) return false

    if (busStep != other.busStep) return false

    return true
  }

  override fun hashCode(): Int {
    return busStep?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "SchemeBusStep(step=$busStep)"
  }

}
