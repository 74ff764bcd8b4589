package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its colors as an untyped ImmutableList.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ColorListLike extends GraphQlNodeMarker {
    default ImmutableList getColors() { return getLinks(); }
    default ImmutableList getLinks() { return null; }
}
