package live.hms.video.events

/**
 * The name says what the event reports; properties hold the values sent with it.
 */
data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any>,
)
