package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Edge list returning untyped items, which StoryTopLevelConnection exposes.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StoryTopLevelEdgeList extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getThreads(); }
    default ImmutableList getThreads() { return null; }
}
