package app.messaging;

/**
 * UI component that can be shown, opened with entry parameters and closed. Sessions that take
 * folder entries receive them through pushEvent, which open hands a FolderEntryParams on to; a
 * component that takes none ignores them.
 */
public interface Closeable3 {
    default void show() {
    }

    void close();
    /**
     * Only open passes entry data; show takes no parameters.
     */
    default void open(EntryParams params) {
        if (params instanceof FolderEntryParams) {
            pushEvent((FolderEntryParams) params);
        }
    }

    default boolean isOpen() {
        return false;
    }

    default void closeOrRedirect() {
    }

    default boolean isSessionExpired() {
        return false;
    }

    default void pushEvent(FolderEntryParams params) {
    }
}
