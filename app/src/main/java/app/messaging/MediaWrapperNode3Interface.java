package app.messaging;

/**
 * A GraphQL node with: attachment node.
 */
public interface MediaWrapperNode3Interface extends GraphQlNodeMarker {
    StoryAttachmentImplNodeInterface getAttachmentNode();
}
