package unnamed

/**
 * Holds the builder and chain task only; declares no behaviour of its own.
 */
class PermissionChain(
    private val permissionBuilder: dc0,
    private val chainTask: pb
) {

}
