package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its autoplay items.
 */
public interface AutoplayItems extends GraphQlNodeMarker {
    ImmutableList getAutoplayItems();
}
