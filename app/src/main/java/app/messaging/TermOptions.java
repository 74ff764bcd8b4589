package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its options.
 */
public interface TermOptions extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
