/*
 * Mutable ChunkSource holding a nullable Integer count and a raw entry list.
 */
package app.messaging;

import java.util.List;

public final class RankedList2 implements ChunkSource {
    public Integer count;
    public List entries;
}
