package app.messaging;

/**
 * Node interface that returns two strings, read through getLeft and getRight.
 */
public interface PairLike extends GraphQlNodeMarker {
    String getLeft();
    String getRight();
}
