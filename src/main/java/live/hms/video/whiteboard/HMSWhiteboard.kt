/*
 * Plain whiteboard description; title and owner default to null, and isOpen to false, when
 * omitted.
 */
package live.hms.video.whiteboard

import live.hms.video.sdk.models.HMSPeer

data class HMSWhiteboard(
    val id: String,
    val title: String? = null,
    val owner: HMSPeer? = null,
    val isOwner: Boolean,
    val isAdmin: Boolean,
    val url: String,
    val isPresenceTrackingEnabled: Boolean,
    val isOpen: Boolean = false
)
