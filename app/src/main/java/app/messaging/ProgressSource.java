/*
 * Returns a Chunk for a long, a long total, and a done flag.
 */
package app.messaging;

public interface ProgressSource {
    Chunk getChunk(long j);

    long getTotal();

    boolean isDone();
}
