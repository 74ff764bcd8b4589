package app.messaging;

/**
 * A GraphQL node with: profile b.
 */
public interface ProfileHolderB extends GraphQlNodeMarker {
    CommentsSpec getProfileB();
}
