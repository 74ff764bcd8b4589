package app.messaging;

/**
 * The view of a model that Score and CountLeaf share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CountView {
    default int getCount() { return 0; }
    default int getScore() { return 0; }
    default boolean hasCount() { return false; }
    default boolean hasScore() { return false; }
}

