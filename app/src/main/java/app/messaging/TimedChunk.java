/*
 * A data chunk with the time it was taken (see MessagingHelpers2.addTimedChunk).
 */
package app.messaging;

public final class TimedChunk {
    public final DataChunk chunk;
    public final long timestamp;

    public TimedChunk(DataChunk chunk, long timestamp) {
        this.chunk = chunk;
        this.timestamp = timestamp;
    }
}
