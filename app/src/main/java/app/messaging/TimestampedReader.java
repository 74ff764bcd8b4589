/*
 * Mutable timestamp with a coroutine job reader, starting at zero and null.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class TimestampedReader {
    public long timestamp;
    public Job reader;

    public TimestampedReader() {
    }

    public TimestampedReader(int i) {
    }
}
