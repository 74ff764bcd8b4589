package app.messaging;

/**
 * A pool of byte buffers: get hands out a buffer of at least the asked size, and release gives it
 * back for later gets.
 */
public interface BytePool {
    Object get(int size);

    void release(Object value);
}
