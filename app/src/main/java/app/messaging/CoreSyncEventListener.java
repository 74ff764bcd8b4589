/*
 * Receives raw byte data whole, in chunks by id or in keyed segments, plus progress, buffer state,
 * range read results and flag checks.
 */
package app.messaging;

/**
 * An interface to be notified about sync data events.
 */
public interface CoreSyncEventListener {

    void onDataReceived(byte[] data);

    void onChunk(Long id, byte[] data);

    void onSegment(String key, byte[] data, int id);

    void onProgressUpdate(long loadedBytes, int totalBytes);

    void onBufferState(int state, boolean seekable, boolean isPlaying);

    void onRangeRead(long start, long end, boolean result);

    boolean isFlagSet(int flag);
}
