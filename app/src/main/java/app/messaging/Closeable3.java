package app.messaging;

/**
 * UI component that can be shown, opened with entry parameters and closed.
 */
public interface Closeable3 {
    default void show() {
    }
    void close();
    /**
     * Only open passes entry data; show takes no parameters.
     */
    default void open(EntryParams params) {
    }
    default boolean isOpen() {
        return false;
    }

    default void closeOrRedirect() {
    }

    default boolean isSessionExpired() {
        return false;
    }
}
