/*
 * Checks that Gson fills a transcript from snake_case JSON keys and that, once its store is set,
 * the transcript resolves its peer by peer id to the same instance held there.
 */
package live.hms.video.sdk.transcripts

import com.google.gson.Gson
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSPeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class HmsTranscriptTest {

    @Test
    fun parsesTranscriptAndFindsItsPeerInTheStore() {
        val json = """{"start":120,"end":480,"transcript":"hello","peer_id":"p1","final":true}"""
        val transcript = Gson().fromJson(json, HmsTranscript::class.java)
        assertEquals(HmsTranscript(120, 480, "hello", "p1", true), transcript)

        val peer = HMSPeer("p1")
        transcript.store = SDKStore().apply { addPeer(peer) }
        assertSame(peer, transcript.peer)
    }
}
