/*
 * Wraps a collector so each value goes to action first and then downstream; an exception from
 * action skips that emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class OnEachCollector<T>(
    @JvmField val safeCollector: FlowCollector<T>,
    @JvmField val action: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
        safeCollector.emit(value)
    }
}
