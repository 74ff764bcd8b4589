package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its children.
 */
public interface ChildList3 extends GraphQlNodeMarker {
    ImmutableList getChildren();
}
