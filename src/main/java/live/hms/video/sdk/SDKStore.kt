package live.hms.video.sdk

import live.hms.video.sdk.models.HMSPeer

/**
 * The SDK's peers, keyed by peerId. Adding a peer with a known id replaces the older one.
 */
class SDKStore {
    private val peers = mutableMapOf<String, HMSPeer>()

    fun addPeer(peer: HMSPeer) {
        peers[peer.peerId] = peer
    }

    fun getPeerById(peerId: String): HMSPeer? = peers[peerId]
}
