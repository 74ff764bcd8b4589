/*
 * A node with: badges and providers.
 * Its nodes read getBadges/getProviders under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Collection5 extends GraphQlNodeMarker {
    default ImmutableList getBadges() {
        return getProviders();
    }

    default ImmutableList getProviders() {
        return getBadges();
    }
}
