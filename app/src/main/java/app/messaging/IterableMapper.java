package app.messaging;

/**
 * Maps a SendContext to a raw Iterable whose elements need casting.
 */
public interface IterableMapper {
    Iterable mapItems(SendContext sendContext);
}
