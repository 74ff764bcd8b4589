/*
 * Stand-in for the maker's RTC library (rsys) video frame, which can't be had: one frame that the
 * call engine hands to a FrameListener. The listeners built so far take it as it comes; the engine
 * isn't rebuilt.
 */
package com.facebook.rsys.rtc;

public final class RSVideoFrame {
}
