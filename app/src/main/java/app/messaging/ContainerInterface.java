package app.messaging;

/**
 * A GraphQL node with: story node.
 */
public interface ContainerInterface extends GraphQlNodeMarker {
    StoryNodeInterface getStoryNode();
}
