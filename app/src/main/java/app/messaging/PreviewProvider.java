package app.messaging;

/**
 * A GraphQL node that exposes one preview child (the item node of ItemRefNode, the action payload
 * of ActionTargetWrapper).
 */
public interface PreviewProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getPreview();
}
