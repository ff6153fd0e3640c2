package unnamed

import kotlin.coroutines.CoroutineContext

private class HandledCoroutine(
    context: CoroutineContext,
    active: Boolean
) : BaseCoroutine<Unit>(context, true, active) {
    /**
     * Passes e to CoroutineExceptions with this context, then returns true to mark it handled.
     */
    override fun handleException(e: Throwable): Boolean {
        CoroutineExceptions.handle(context, e)
        return true
    }
}
