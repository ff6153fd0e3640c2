/*
 * Contract that maps an exception class to an optional converter function, or null.
 */
package unnamed

abstract class ExceptionMapper {
    abstract fun mapException(clazz: Class<out Throwable>): ((Throwable) -> Throwable)?
}
