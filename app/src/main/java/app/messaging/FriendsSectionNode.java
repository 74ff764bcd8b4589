package app.messaging;

/**
 * A GraphQL node with: primary media.
 */
public interface FriendsSectionNode extends GraphQlNodeMarker {
    ProfileRefData getPrimaryMedia();
}
