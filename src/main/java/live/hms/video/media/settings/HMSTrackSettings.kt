package live.hms.video.media.settings

/**
 * Audio settings are null when the track settings leave audio unset.
 */
data class HMSTrackSettings(
    val audioSettings: HMSAudioTrackSettings? = null,
)
