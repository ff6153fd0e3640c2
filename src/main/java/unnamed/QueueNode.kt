package unnamed

import kotlinx.coroutines.internal.b

internal abstract class QueueNode : b() {
    /**
     * Does nothing by default; every subclass must still supply cleanup.
     */
    open fun onCancelled() {}
    abstract fun cleanup()
    abstract fun tryAcquire(s: b.b_2): AcquireToken?
    abstract fun takeResult(): Any?
    abstract fun dispatchResult(result: QueueResult<*>)
}
