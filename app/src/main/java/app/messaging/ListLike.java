package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: child, children.
 */
public interface ListLike extends GraphQlNodeMarker {
    LabelInterface getChild();

    ImmutableList getChildren();
}
