/*
 * A node with: links and reactions.
 * Its nodes read getLinks/getReactions under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkList3 extends GraphQlNodeMarker {
    default ImmutableList getLinks() {
        return getReactions();
    }

    default ImmutableList getReactions() {
        return getLinks();
    }
}
