/*
 * One piece of a streamed request body: the bytes that a duplex body writes or reads in one go.
 */
package app.messaging;

public final class DataChunk {
    public byte[] bytes;
}
