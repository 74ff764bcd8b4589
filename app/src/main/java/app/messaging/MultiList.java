/*
 * A node with two string lists (aliases, nicknames), two flags (verified, pinned) and three lists
 * of nested records (items, titled items, ratings).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MultiList extends GraphQlNodeMarker {
    ImmutableList getAliases();

    ImmutableList getNicknames();

    boolean isVerified();

    boolean isPinned();

    ImmutableList getMultiItems();

    ImmutableList getTitledItems();

    ImmutableList getRatings();
}
