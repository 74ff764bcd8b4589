package app.messaging;

/**
 * A GraphQL node with: profile ref b, the linked story holder.
 */
public interface StoryRootModel extends GraphQlNodeMarker {
    StoryHolderModel getProfileRefB();
}
