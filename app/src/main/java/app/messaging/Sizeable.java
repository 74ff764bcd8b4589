package app.messaging;

/**
 * A value that can tell how many bytes it takes, so caches can rank and evict by size.
 */
public interface Sizeable {
    int getSizeInBytes();
}
