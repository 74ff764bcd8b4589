package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: children, child.
 */
public interface ListLikeC extends GraphQlNodeMarker {
    ImmutableList getChildren();

    SectionHolder getChild();
}
