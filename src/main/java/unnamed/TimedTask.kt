package unnamed

internal abstract class TimedTask(
    @JvmField var time: Long,
    @JvmField var target: kr0?
) : Runnable {

    /**
     * The no-argument form starts with time 0 and or0.f as target.
     */
    constructor() : this(0L, or0.f)
}
