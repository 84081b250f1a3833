/*
 * Gson-read pair of state and mode; either is null when the JSON field is absent.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

data class Transcriptions(
    @SerializedName("state")
    val state: TranscriptionState?,
    @SerializedName("mode")
    val mode: TranscriptionsMode?,
)
