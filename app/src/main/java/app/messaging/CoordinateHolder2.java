package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its children as an untyped ImmutableList.
 */
public interface CoordinateHolder2 extends GraphQlNodeMarker {
    ImmutableList getChildren();
}
