/*
 * The permission kinds the settings dialog can describe; location is the only one.
 */
package unnamed

enum class PermissionType { LOCATION }
