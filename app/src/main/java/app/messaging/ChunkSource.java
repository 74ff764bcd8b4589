/*
 * The common type of EmptyChunkSource, ItemList34 and RankedList2.
 */
package app.messaging;

public interface ChunkSource {
}
