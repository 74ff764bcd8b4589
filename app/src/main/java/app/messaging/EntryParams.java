package app.messaging;

/**
 * The entry data that a Closeable3 component is opened with (Closeable3.open).
 */
public interface EntryParams {
}
