/*
 * A node with: links and threads.
 * Its nodes read getLinks/getThreads under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileLinkListModel extends GraphQlNodeMarker {
    default ImmutableList getLinks() {
        return getThreads();
    }

    default ImmutableList getThreads() {
        return getLinks();
    }
}
