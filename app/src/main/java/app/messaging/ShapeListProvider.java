package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its shapes.
 */
public interface ShapeListProvider extends GraphQlNodeMarker {
    ImmutableList getShapes();
}
