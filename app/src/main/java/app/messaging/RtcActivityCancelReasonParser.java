/*
 * Maps a cancel-reason string to RtcActivityCancelReason, and returns UNKNOWN for anything it does
 * not recognize.
 */
package app.messaging;

import com.facebook.rtcactivity.interfaces.RtcActivityCancelReason;

public final class RtcActivityCancelReasonParser {
    public RtcActivityCancelReasonParser() {}

    public final RtcActivityCancelReason convertFromString(String str) {
        Preconditions2.checkNotNull(str);
        int hashCode = str.hashCode();
        // Branches on the string's hash and then confirms with equals: only "video_off" and
        // "interactive_effect_off" map to their constants, while a hash collision or a hash of 0
        // gives UNKNOWN.
        return hashCode != 0 ? hashCode != 15018814 ? (hashCode == 1333279659 && str.equals("video_off")) ? RtcActivityCancelReason.VIDEO_OFF : RtcActivityCancelReason.UNKNOWN : str.equals("interactive_effect_off") ? RtcActivityCancelReason.INTERACTIVE_EFFECT_OFF : RtcActivityCancelReason.UNKNOWN : RtcActivityCancelReason.UNKNOWN;
    }

    public RtcActivityCancelReasonParser(int unused) {}
}
