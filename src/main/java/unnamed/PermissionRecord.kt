package unnamed

import com.cssq.base.util.MMKVUtil

/** Remembers which permission groups the app has already asked for. */
object PermissionRecord {
    fun hasRequested(key: String): Boolean = MMKVUtil.get("permission_requested_$key", false)

    fun markRequested(key: String) = MMKVUtil.save("permission_requested_$key", true)
}
