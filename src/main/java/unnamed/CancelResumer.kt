package unnamed

internal class CancelResumer(
    @JvmField val continuation: gb<*>
): BaseNode() {

    /**
     * invoke forwards to v, so both entry points behave identically.
     */
    override operator fun invoke(cause: Throwable?) = v(cause)

    override fun v(cause: Throwable?) {
        continuation.H(continuation.u(w()))
    }
}
