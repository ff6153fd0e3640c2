/*
 * A plain value for one tab: its title, route type and position.
 */
package unnamed

data class TabItem(val title: String, val routeType: Int, val index: Int)
