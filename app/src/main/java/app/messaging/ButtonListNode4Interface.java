package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: buttons.
 */
public interface ButtonListNode4Interface extends GraphQlNodeMarker {
    ImmutableList getButtons();
}
