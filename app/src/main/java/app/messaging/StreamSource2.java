/*
 * Reads a stream by position: data, current position, id, end check, readability, reads and seeks
 * at long positions.
 */
package app.messaging;

public abstract interface StreamSource2 {

    // Access
    public Object getData();
    public StreamPosition getPosition();

    // Stream ID
    public long getStreamId();

    // Stream operations
    public boolean isEndOfStream();
    public boolean isReadable(long position);
    public Object readAt(long position);
    public SeekResult seekTo(long position);
}
