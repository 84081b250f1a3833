package live.hms.video.sdk.models

/**
 * A peer in the room, found in the SDK's store by its peerId.
 */
data class HMSPeer(
    val peerId: String,
)
