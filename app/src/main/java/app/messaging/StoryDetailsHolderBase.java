package app.messaging;

/**
 * A GraphQL node with: named container b, story details.
 */
public interface StoryDetailsHolderBase extends GraphQlNodeMarker {
    NamedContainerBase getNamedContainerB();

    StoryDetailsBase getStoryDetails();
}
