/*
 * Returns the avatar's URI string held by this node.
 */
package app.messaging;

public interface AvatarHolder extends GraphQlNodeMarker {
    String getUri();
}
