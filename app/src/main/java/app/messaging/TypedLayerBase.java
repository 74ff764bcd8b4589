package app.messaging;

/**
 * A GraphQL node with: kind, layer.
 */
public interface TypedLayerBase extends GraphQlNodeMarker {
    SeeMoreCtaType getKind();

    TextNodeEBase getLayer();
}
