package live.hms.video.events

object AnalyticsEventFactory {

    /**
     * Duration is the total time in milliseconds that noise cancellation was on.
     */
    fun noiseCancellationStats(duration: Long) =
        AnalyticsEvent("noise.cancellation.stats", mapOf("duration" to duration))
}
