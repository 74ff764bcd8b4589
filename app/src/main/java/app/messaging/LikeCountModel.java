package app.messaging;

/**
 * A node with its count.
 */
public interface LikeCountModel extends GraphQlNodeMarker {
    int getCount();
}
