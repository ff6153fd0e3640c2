/*
 * Privately holds a PermissionX builder and chain task and declares no members.
 */
package unnamed

import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionChain(
    private val permissionBuilder: PermissionBuilder,
    private val chainTask: ChainTask
) {

}
