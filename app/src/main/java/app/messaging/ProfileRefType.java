package app.messaging;

/**
 * Reference node that exposes a ProfileNodeType through getProfile.
 */
public interface ProfileRefType extends GraphQlNodeMarker {
    ProfileNodeType getProfile();
}
