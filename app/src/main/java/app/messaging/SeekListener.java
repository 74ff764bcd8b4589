/*
 * Notified with a SampleBuffer and a long position when seeking.
 */
package app.messaging;

public interface SeekListener {
    void onSeek(SampleBuffer value, long position);
}
