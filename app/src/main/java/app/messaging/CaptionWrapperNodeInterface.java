package app.messaging;

/**
 * A GraphQL node with: caption item.
 */
public interface CaptionWrapperNodeInterface extends GraphQlNodeMarker {
    CaptionNode13Interface getCaptionItem();
}
