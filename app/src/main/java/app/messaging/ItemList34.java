/*
 * Mutable ChunkSource holding a raw item list and a finished flag.
 */
package app.messaging;

import java.util.List;

public final class ItemList34 implements ChunkSource {
    public List items;
    public boolean finished;
}
