package app.messaging;

/**
 * A GraphQL node with: profile.
 */
public interface ColorNodeApi extends GraphQlNodeMarker {
    Participant2 getProfile();
}
