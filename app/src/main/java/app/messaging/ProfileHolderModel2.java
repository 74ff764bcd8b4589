package app.messaging;

/**
 * A node with its profile.
 */
public interface ProfileHolderModel2 extends GraphQlNodeMarker {
    Strings6 getProfile();
}
