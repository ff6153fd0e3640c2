package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Notifies the completion with the failure and then rethrows, so the caller still sees the error.
 */
private fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

internal fun Continuation<Unit>.resumeCoroutine(completion: Continuation<*>): Unit = try {
    intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    completion.resumeWithException(e)
}

internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit = try {
    // createCoroutineUnintercepted skips the dispatcher; intercepted() restores it. Any throw
    // while starting is reported to completion.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    completion.resumeWithException(e)
}
