package app.messaging;

/**
 * A GraphQL node with: target.
 */
public interface LinkTargetItemData extends GraphQlNodeMarker {
    LinkTargetData getTarget();
}
