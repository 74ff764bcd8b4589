/*
 * Stand-in for the maker's FFmpeg wrapper's media format (the format of one track as the native
 * FFmpeg demuxer reports it), which can't be had: the app only keeps it beside the track's mime
 * type and index. The native library isn't rebuilt.
 */
package com.facebook.ffmpeg;

public class FFMpegMediaFormat {
}
