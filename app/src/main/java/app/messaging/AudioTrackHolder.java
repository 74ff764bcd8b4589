/*
 * Tracks an AudioTrack and a position. ONE_SECOND_MICROS is TimeUnit.SECONDS.toMicros(1), which is
 * 1,000,000.
 */
package app.messaging;

import android.media.AudioTrack;

import java.util.concurrent.TimeUnit;

public final class AudioTrackHolder {
    public static final long ONE_SECOND_MICROS = TimeUnit.SECONDS.toMicros(1);
    public long position;
    public AudioTrack track;
}
