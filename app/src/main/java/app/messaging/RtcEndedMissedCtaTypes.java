/*
 * Holds a fixed set of five CTA type strings for ended, missed and new RTC calls, checked by
 * Preconditions2.checkValid before it is stored.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

public final class RtcEndedMissedCtaTypes {
    public final ImmutableSet rtcCtaTypes;

    public RtcEndedMissedCtaTypes() {
        ImmutableSet immutableSet = ImmutableSet.of("xma_rtc_ended_audio", "xma_rtc_missed_audio", "xma_rtc_ended_video", "xma_rtc_missed_video", "xma_rtc_new_audio_default");
        Preconditions2.checkValid(immutableSet);
        this.rtcCtaTypes = immutableSet;
    }
}
