/*
 * Coroutine context element that acts as its own key, found by looking up EmptyContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// 既是上下文元素，也是它自己的 Key
private object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
