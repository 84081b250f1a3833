/*
 * Checks that Gson maps the wire strings for state and mode to their enum constants and leaves a
 * field null when its string matches no constant.
 */
package live.hms.video.sdk.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TranscriptionsTest {

    @Test
    fun parsesStateAndModeByWireNameAndLeavesUnknownNull() {
        val known = Gson().fromJson("""{"state":"initialised","mode":"mode"}""", Transcriptions::class.java)
        assertEquals(Transcriptions(TranscriptionState.INITIALIZED, TranscriptionsMode.MODE), known)

        val unknown = Gson().fromJson("""{"mode":"caption"}""", Transcriptions::class.java)
        assertNull(unknown.state)
        assertNull(unknown.mode)
    }
}
