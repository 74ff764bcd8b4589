/*
 * A GraphQL link model, as the link holders return it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * All six list getters default to null, so a caller gets null rather than an empty list for any
 * list that the implementer does not override.
 */
public interface LinkModel4 extends GraphQlNodeMarker {
    default ImmutableList getStatsA() {
        return null;
    }

    default ImmutableList getStatsB() {
        return null;
    }

    default ImmutableList getStatsC() {
        return null;
    }

    default ImmutableList getPrimaryThemes() {
        return null;
    }

    default ImmutableList getSecondaryThemes() {
        return null;
    }

    default ImmutableList getMetrics() {
        return null;
    }
}
