package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its nodes.
 */
public interface ProfileConnection extends GraphQlNodeMarker {
    ImmutableList getNodes();
}
