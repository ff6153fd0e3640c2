package unnamed

import kotlin.coroutines.Continuation

/**
 * The unchecked cast lets emit be called as a plain three-argument function taking its
 * continuation.
 */
internal val emitter: Function3<wq<Any?>, Any?, Continuation<Unit>, Any?> =
    wq<Any?>::emit as Function3<wq<Any?>, Any?, Continuation<Unit>, Any?>
