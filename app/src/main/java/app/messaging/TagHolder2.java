package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The list is immutable, and its raw element type is unchecked.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TagHolder2 extends GraphQlNodeMarker {
    default ImmutableList getTagList() { return getEntries(); }
    default ImmutableList getEntries() { return null; }
}
