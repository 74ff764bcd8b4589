/*
 * Holds two int-keyed SparseArrays, a byte buffer, start and end times, input and output byte
 * counters, three flags, a sample rate, a processor and an event bus.
 */
package app.messaging;

import android.util.SparseArray;

public final class AudioState2 {
    public SparseArray sparseB;
    public SparseArray sparseA;
    public byte[] buffer;
    public long startTime;
    public long endTime;
    public boolean started;
    public boolean enabled;
    public boolean muted;
    public long inputBytes;
    public long outputBytes;
    public AudioProcessor processor;
    public int sampleRate;
    public AudioEventBus eventBus;
}
