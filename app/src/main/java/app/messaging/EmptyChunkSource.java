/*
 * ChunkSource with no state; EMPTY is a shared instance, and both constructors do nothing.
 */
package app.messaging;

public final class EmptyChunkSource implements ChunkSource {
    public static final EmptyChunkSource EMPTY;

    public EmptyChunkSource() {

    }

    public EmptyChunkSource(int ignored) {

    }

    static {
        EMPTY = new EmptyChunkSource(0);
    }

}
