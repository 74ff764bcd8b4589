package app.messaging;

/**
 * A node with its stamp.
 */
public interface StampSource extends GraphQlNodeMarker {
    String getStamp();
}
