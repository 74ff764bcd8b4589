/*
 * Exposes the avatar holder nested inside this node.
 */
package app.messaging;

public interface AvatarContainer extends GraphQlNodeMarker {
    AvatarHolder getAvatar();
}
