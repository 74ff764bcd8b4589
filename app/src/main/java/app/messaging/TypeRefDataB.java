package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: children, first, second, third, name.
 */
public interface TypeRefDataB extends GraphQlNodeMarker {
    ImmutableList getChildren();

    LeafHolderD getFirst();

    LeafHolderE getSecond();

    LeafHolderF getThird();

    String getName();
}
