/*
 * Three independent flags for whiteboard admin, read and write access.
 */
package live.hms.video.sdk.models.role

data class HMSWhiteBoardPermission(
    val admin: Boolean,
    val read: Boolean,
    val write: Boolean,
)
