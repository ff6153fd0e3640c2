// Stand-in helper for the maker's base library: finds a class's first type argument of a given bound.
package com.cssq.base.base

import java.lang.reflect.ParameterizedType

internal fun <T> firstTypeArgument(cls: Class<*>, bound: Class<T>): Class<out T>? {
    var type = cls.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[0]
            val raw = (arg as? ParameterizedType)?.rawType ?: arg
            if (raw is Class<*> && bound.isAssignableFrom(raw)) return raw.asSubclass(bound)
        }
        type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
    }
    return null
}
