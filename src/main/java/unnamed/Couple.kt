/*
 * Immutable, serializable pair of two values that prints as (first, second).
 */
package unnamed

import java.io.Serializable

data class Couple<A, B> (val first: A, val second: B) : Serializable {

    override fun toString(): String = "($first, $second)"
}
