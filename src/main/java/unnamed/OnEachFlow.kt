/*
 * Builds a cold flow that collects the source through OnEachCollector each time it is collected,
 * so action sees every value before downstream does.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
fun <T> Flow<T>.onEach(
    action: suspend (T) -> Unit
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@onEach.collect(OnEachCollector(collector, action))
    }
}
