/*
 * Holds the audio track's noise-cancellation switch, off by default.
 */
package live.hms.video.media.settings

data class HMSAudioTrackSettings(
    val enableNoiseCancellation: Boolean = false,
)
