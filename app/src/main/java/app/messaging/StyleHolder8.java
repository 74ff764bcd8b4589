package app.messaging;

/**
 * A GraphQL node with: style holder.
 */
public interface StyleHolder8 extends GraphQlNodeMarker {
    ImageStyleParent getStyleHolder();
}
