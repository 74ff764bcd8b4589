package app.messaging;

/**
 * A node with its hash.
 */
public interface ChecksumModel extends GraphQlNodeMarker {
    String getHash();
}
