/*
 * Why an activity in a call (such as an interactive effect) was cancelled: the video went off, the
 * interactive effect was turned off, or a reason that no name matches.
 */
package com.facebook.rtcactivity.interfaces;

public enum RtcActivityCancelReason {
    UNKNOWN,
    VIDEO_OFF,
    INTERACTIVE_EFFECT_OFF
}
