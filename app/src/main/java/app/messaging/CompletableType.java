package app.messaging;

/**
 * The view of a model that RefreshableNode and CompletableNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CompletableType {
    default void complete() {}
    default void refresh() {}
}

