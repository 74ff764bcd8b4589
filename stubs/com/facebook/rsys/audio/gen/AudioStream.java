/*
 * Stand-in for the maker's RTC library (rsys) generated audio stream, which can't be had: one audio
 * stream of a call participant as the native call engine reports it, with its state code.
 */
package com.facebook.rsys.audio.gen;

public final class AudioStream {
    public final int streamState;

    public AudioStream(int streamState) {
        this.streamState = streamState;
    }
}
