package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its targets.
 */
public interface Targets extends GraphQlNodeMarker {
    ImmutableList getTargets();
}
