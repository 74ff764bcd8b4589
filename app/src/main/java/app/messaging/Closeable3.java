package app.messaging;

/**
 * UI component that can be shown, opened with entry parameters and closed.
 */
public interface Closeable3 {
    void show();
    void close();
    /**
     * Only open passes entry data; show takes no parameters.
     */
    void open(EntryParams params);
    boolean isOpen();

    default void closeOrRedirect() {
    }

    default boolean isSessionExpired() {
        return false;
    }
}
