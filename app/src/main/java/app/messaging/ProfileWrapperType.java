package app.messaging;

/**
 * A GraphQL node with: profile group.
 */
public interface ProfileWrapperType extends GraphQlNodeMarker {
    AltHolderType getProfileGroup();
}
