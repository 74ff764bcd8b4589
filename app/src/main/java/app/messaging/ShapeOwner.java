package app.messaging;

/**
 * A GraphQL node with: shape holder.
 */
public interface ShapeOwner extends GraphQlNodeMarker {
    ShapeHolder2 getShapeHolder();
}
