@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

private class HandledCoroutine(
    context: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(context, true, active) {
    /**
     * Passes e to handleCoroutineException with this context, then returns true to mark it handled.
     */
    override fun handleJobException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }
}
