/*
 * Holds a single mode constant, read by Gson from the string mode.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

enum class TranscriptionsMode {
    @SerializedName("mode")
    MODE
}
