package app.messaging;

/**
 * A GraphQL node with: profile ref a.
 */
public interface ProfileHolderC extends GraphQlNodeMarker {
    ProfileHolderB getProfileRefA();
}
