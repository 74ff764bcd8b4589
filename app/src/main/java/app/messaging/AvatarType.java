package app.messaging;

/**
 * A GraphQL node with: avatar count.
 */
public interface AvatarType extends GraphQlNodeMarker {
    ResultNode getAvatarCount();
}
