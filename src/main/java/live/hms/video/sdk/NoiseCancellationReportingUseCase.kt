package live.hms.video.sdk

import android.util.Log

import live.hms.video.events.AnalyticsEvent
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.media.settings.HMSTrackSettings

/**
 * Sums how long noise cancellation was on across toggles. A startTime of 0 means no interval is
 * open.
 */
class NoiseCancellationReportingUseCase(
    private val hmsTrackSettings: HMSTrackSettings
) {
    private val TAG = "NCReportingUseCase"
    private var startTime: Long = 0
    private var duration: Long = 0

    fun peerJoined(isWebrtcPeer: Boolean, hmsTrackSettings: HMSTrackSettings) {
        // On join of the webrtc peer, if the NC is present
        if (isWebrtcPeer && hmsTrackSettings.audioSettings?.enableNoiseCancellation == true) {
            Log.d(TAG, "Enabling noise cancellation from join")
            noiseCancellationState(true)
        }
    }

    fun noiseCancellationState(enabled: Boolean) {
        Log.d(TAG, "NC $enabled")
        // Repeat calls are ignored. A second enable would otherwise overwrite startTime and drop
        // time already counted, and a disable with nothing open would add the whole epoch time.
        if (enabled && startTime != 0L || !enabled && startTime == 0L) {
            // we have already started or have already completed capturing time.
            return
        }
        if (enabled) {
            startTime = System.currentTimeMillis()
        } else {
            // completed the time duration.
            duration += (System.currentTimeMillis() - startTime)
            // reset start time to 0
            startTime = 0
        }
    }

    fun getReport(): AnalyticsEvent? {
        // need to disable noise cancellation in case the session was ended with noise cancellation enabled.
        noiseCancellationState(false)
        // A zero total produces no event.
        return if(duration != 0L) {
            val event = AnalyticsEventFactory.noiseCancellationStats(duration)
            Log.d(TAG, " Generating event $event")
            event
        } else {
            null
        }
    }

    fun reset() {
        Log.d(TAG, "Resetting all values")
        startTime = 0
        duration = 0
    }

    fun localPeerRoleChanged(
        isWebrtcPeer: Boolean?,
        wasWebrtcPeer: Boolean?,
        joined: Boolean
    ) {
        // Make sure NC is indeed enabled and join has happened.
        // If the role is changing from non-webrtc to webrtc, but NC was not enabled,
        // we shouldn't account it
        if (!isNcEnabledInTrackSettings() || !joined) {
            Log.d(TAG, "Local peer role changed, ignoring since NC is not enabled by default or join: $joined")
            return
        }

        Log.d(TAG, "Local peer role changed wasWebrtc: $wasWebrtcPeer, isWebrtc: $isWebrtcPeer")

        // Only a change in state toggles timing. A null previous value counts as not webrtc, and a
        // null current value changes nothing.
        if(isWebrtcPeer == true && wasWebrtcPeer != true) {
            noiseCancellationState(true)
        } else if(isWebrtcPeer == false && wasWebrtcPeer == true) {
            noiseCancellationState(false)
        }
    }

    private fun isNcEnabledInTrackSettings() : Boolean {
        return hmsTrackSettings.audioSettings?.enableNoiseCancellation == true
    }
}
