package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its children.
 */
public interface ChildListProvider extends GraphQlNodeMarker {
    ImmutableList getChildren();
}
