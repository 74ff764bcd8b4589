/*
 * Node interface with title and id strings plus an AvatarContainer node.
 */
package app.messaging;

public interface AvatarTitle extends GraphQlNodeMarker {
    AvatarContainer getAvatar();
    String getTitle();
    String getId();
}
