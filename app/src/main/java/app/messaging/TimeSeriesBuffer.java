/*
 * Parallel arrays of 20 timestamps and 20 float values, with size 0.
 */
package app.messaging;

import java.util.Arrays;

public final class TimeSeriesBuffer {
    public long[] timestamps = new long[20];
    public int size;
    public float[] values;

    public TimeSeriesBuffer() {
        float[] fArr = new float[20];
        this.values = fArr;
        this.size = 0;
        // Every timestamp starts at Long.MIN_VALUE rather than 0.
        Arrays.fill(this.timestamps, Long.MIN_VALUE);
    }
}
