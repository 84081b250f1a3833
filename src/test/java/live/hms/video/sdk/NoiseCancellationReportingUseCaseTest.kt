/*
 * Checks under Robolectric that the noise-cancellation reporting use case times how long
 * cancellation is on and reports it as a noise.cancellation.stats event. Each case builds a fresh
 * use case from track settings, then drives it with join, toggle or role-change calls and sleeps.
 * It then reads getReport, which must be null when nothing was timed and must otherwise carry a
 * duration of at least a floor set below the sleep.
 */
package live.hms.video.sdk

import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.media.settings.HMSTrackSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoiseCancellationReportingUseCaseTest {
    private val ncOn = HMSTrackSettings(HMSAudioTrackSettings(enableNoiseCancellation = true))
    private val ncOff = HMSTrackSettings(HMSAudioTrackSettings(enableNoiseCancellation = false))

    /**
     * Gives null when there is no report; the cast expects the duration to be stored as a Long.
     */
    private fun reportedDuration(useCase: NoiseCancellationReportingUseCase) =
        useCase.getReport()?.properties?.get("duration") as Long?

    @Test
    fun joinedWebrtcPeerWithNcReportsTimeOn() {
        val useCase = NoiseCancellationReportingUseCase(ncOn)
        useCase.peerJoined(true, ncOn)
        // Sleeps 30 ms but asserts only 20, leaving 10 ms of slack for timing.
        Thread.sleep(30)
        val event = useCase.getReport()!!
        assertEquals("noise.cancellation.stats", event.name)
        assertTrue(event.properties["duration"] as Long >= 20)
    }

    @Test
    fun togglesAreCountedOnceAndResetClears() {
        val notWebrtc = NoiseCancellationReportingUseCase(ncOn)
        notWebrtc.peerJoined(false, ncOn)
        assertNull(notWebrtc.getReport())
        val ncDisabled = NoiseCancellationReportingUseCase(ncOn)
        ncDisabled.peerJoined(true, ncOff)
        assertNull(ncDisabled.getReport())

        val useCase = NoiseCancellationReportingUseCase(ncOn)
        // Switching cancellation off before any timing has started yields no report.
        useCase.noiseCancellationState(false)
        assertNull(useCase.getReport())
        useCase.noiseCancellationState(true)
        Thread.sleep(30)
        // Repeating true while cancellation is already on must keep the elapsed time, so 20 ms is
        // still reported.
        useCase.noiseCancellationState(true)
        assertTrue(reportedDuration(useCase)!! >= 20)
        useCase.reset()
        assertNull(useCase.getReport())
    }

    @Test
    fun roleChangesTimeOnlyWithNcSettingsAfterJoin() {
        val ncDisabled = NoiseCancellationReportingUseCase(ncOff)
        // With settings that disable cancellation, this role change must start no timer.
        ncDisabled.localPeerRoleChanged(true, false, true)
        Thread.sleep(5)
        assertNull(ncDisabled.getReport())
        val notJoined = NoiseCancellationReportingUseCase(ncOn)
        // With the third argument false, no timer starts even though the settings enable
        // cancellation.
        notJoined.localPeerRoleChanged(true, false, false)
        Thread.sleep(5)
        assertNull(notJoined.getReport())

        val fromNull = NoiseCancellationReportingUseCase(ncOn)
        // A null second argument still starts timing.
        fromNull.localPeerRoleChanged(true, null, true)
        Thread.sleep(20)
        assertTrue(reportedDuration(fromNull)!! >= 20)

        val useCase = NoiseCancellationReportingUseCase(ncOn)
        useCase.localPeerRoleChanged(true, false, true)
        Thread.sleep(20)
        // This call stops the timer, so the duration read next must stay the same after another 10
        // ms sleep.
        useCase.localPeerRoleChanged(false, true, true)
        val stopped = reportedDuration(useCase)!!
        assertTrue(stopped >= 20)
        Thread.sleep(10)
        assertEquals(stopped, reportedDuration(useCase))
    }
}
