package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its sections.
 */
public interface SourceRefAI extends GraphQlNodeMarker {
    ImmutableList getSections();
}
