/*
 * Accelerometer listener that detects a shake from a sliding window of recent samples. Each event
 * is classed as shaken or not and appended to ShakeWindow, reusing nodes from its EntryPool.
 * Samples older than half a second are dropped first. When the window is long enough and mostly
 * shaken, the window is cleared and the listener's onShake runs. The window and listener fields
 * must be set before events arrive, because onSensorChanged uses them without null checks.
 */
package app.messaging;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public ShakeListener listener;
    public ShakeWindow window;

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float ax = values[0];
        float ay = values[1];
        float az = values[2];
        // Squared acceleration above 13^2 counts as a shaken sample.
        boolean z = false;
        // For example, (10, 8, 3) gives 100+64+9=173 > 169, which counts as shaken. Gravity alone,
        // about 9.8 on one axis, gives roughly 96, which does not.
        if (ax * ax + ay * ay + az * az > 169.0) {
            z = true;
        }
        long j = sensorEvent.timestamp;
        ShakeWindow shakeWindow = this.window;
        // Sensor timestamps are in nanoseconds, so the cutoff is 500 ms before this event.
        long j2 = j - 500000000L;
        int size;
        // Drop samples older than 500 ms, keeping at least four.
        while (true) {
            size = shakeWindow.size;
            if (size < 4) {
                break;
            }
            SampleEntry oldest = shakeWindow.oldest;
            // Trimming stops at the first sample that is not older than the cutoff.
            if (oldest == null || j2 - oldest.timestampNanos <= 0L) {
                break;
            }
            if (oldest.shaken) {
                shakeWindow.trueCount--;
            }
            shakeWindow.size = size - 1;
            // Unlinks the oldest node; if the list becomes empty, newest is cleared too. The node
            // then goes onto the pool for reuse.
            if ((shakeWindow.oldest = oldest.next) == null) {
                shakeWindow.newest = null;
            }
            EntryPool pool = shakeWindow.pool;
            oldest.next = pool.head;
            pool.head = oldest;
        }
        EntryPool entryPool = shakeWindow.pool;
        // Takes a free pooled node if there is one and allocates only when the pool is empty.
        SampleEntry sampleEntry = entryPool.head;
        if (sampleEntry == null) {
            sampleEntry = new SampleEntry(0);
        } else {
            entryPool.head = sampleEntry.next;
        }
        sampleEntry.timestampNanos = j;
        sampleEntry.shaken = z;
        sampleEntry.next = null;
        SampleEntry sampleEntry2 = shakeWindow.newest;
        if (sampleEntry2 != null) {
            sampleEntry2.next = sampleEntry;
        }
        shakeWindow.newest = sampleEntry;
        SampleEntry sampleEntry3 = shakeWindow.oldest;
        if (sampleEntry3 == null) {
            shakeWindow.oldest = sampleEntry;
            sampleEntry3 = sampleEntry;
        }
        // size still holds the count left by the trimming loop, so adding one gives the count
        // after this append.
        size++;
        shakeWindow.size = size;
        if (z) {
            shakeWindow.trueCount++;
        }
        // A shake: the window spans at least 250 ms and three quarters of its samples are shaken.
        if (sampleEntry3 != null && j - sampleEntry3.timestampNanos >= 250000000L && shakeWindow.trueCount >= (size >> 1) + (size >> 2)) {
            // Clearing before notifying means the next shake needs a fresh 250 ms of samples.
            shakeWindow.clear();
            this.listener.onShake();
        }
    }
}
