package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, primary action, count and whether it is empty.
 */
public interface ActionListBase extends GraphQlNodeMarker {
    default ImmutableList getItems() { return null; }

    default ActionBase2 getPrimaryAction() { return null; }

    int getCount();

    boolean isEmpty();
    default ActionBase2 getCountNode() { return null; }
    default ImmutableList getCountables() { return null; }
}
