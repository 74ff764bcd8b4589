package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Media list that returns its items as an untyped ImmutableList.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MediaList extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return getNestedNodes();
    }
    default ImmutableList getNestedNodes() { return getAvatars(); }
    default ImmutableList getAvatars() { return null; }
}
