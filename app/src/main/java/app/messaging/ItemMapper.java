/*
 * Maps a SendContext to one RowModel; IterableMapper returns an Iterable instead.
 */
package app.messaging;

public interface ItemMapper {
    RowModel mapItem(SendContext sendContext);
}
