/*
 * Gson maps JSON transcription state strings to these constants.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

enum class TranscriptionState {
    @SerializedName("started")
    STARTED,
    @SerializedName("stopped")
    STOPPED,

    /**
     * The JSON string keeps the British spelling.
     */
    @SerializedName("initialised")
    INITIALIZED
}
