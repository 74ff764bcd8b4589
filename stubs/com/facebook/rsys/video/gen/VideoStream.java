/*
 * Stand-in for the maker's RTC library (rsys) generated video stream, which can't be had: one video
 * stream of a call participant as the native call engine reports it, with its state code.
 */
package com.facebook.rsys.video.gen;

public final class VideoStream {
    public final int streamState;

    public VideoStream(int streamState) {
        this.streamState = streamState;
    }
}
