package app.messaging;

/**
 * A GraphQL node with: avatar.
 */
public interface AvatarHolderType extends GraphQlNodeMarker {
    app.messaging.AvatarType getAvatar();
}
