package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its lines.
 */
public interface LinesContract extends GraphQlNodeMarker {
    ImmutableList getLines();
}
