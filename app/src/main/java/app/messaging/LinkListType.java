/*
 * A node with: links and profiles.
 * Its nodes read getLinks/getProfiles under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkListType extends GraphQlNodeMarker {
    default ImmutableList getLinks() {
        return getProfiles();
    }

    default ImmutableList getProfiles() {
        return getLinks();
    }
}
