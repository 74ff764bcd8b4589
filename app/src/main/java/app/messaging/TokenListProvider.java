/*
 * A node with: tokens and reaction list items.
 * Its nodes read getTokens/getReactionListItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TokenListProvider extends GraphQlNodeMarker {
    default ImmutableList getTokens() {
        return getReactionListItems();
    }

    default ImmutableList getReactionListItems() {
        return getTokens();
    }
}
