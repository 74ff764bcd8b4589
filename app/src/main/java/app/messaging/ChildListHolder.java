package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ChildListHolder extends GraphQlNodeMarker {
    /**
     * Raw ImmutableList of children: it cannot be modified, and its element type is unchecked.
     */
    default ImmutableList getChildren() { return getChildList(); }
    default ImmutableList getChildList() { return null; }
}
