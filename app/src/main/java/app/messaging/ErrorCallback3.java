package app.messaging;

/**
 * Empty interface, so a class, not a lambda, must implement it.
 */
public interface ErrorCallback3
{
    default void accept(ArchiveGridResult archiveGridResult) {
    }

    default void onFetchComplete(ArchiveGridResult gs) {
    }
}
