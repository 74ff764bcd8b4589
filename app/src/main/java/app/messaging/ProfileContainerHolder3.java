package app.messaging;

/**
 * A GraphQL node with: profile list.
 */
public interface ProfileContainerHolder3 extends GraphQlNodeMarker {
    ProfileListHolder getProfileList();
}
