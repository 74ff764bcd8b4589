package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LinePairProvider extends GraphQlNodeMarker {
    default ImmutableList getPairs() { return getPrimaryLines(); }
    default ImmutableList getPrimaryLines() { return null; }
    default ImmutableList getSecondaryPairs() { return getSecondaryLines(); }
    default ImmutableList getSecondaryLines() { return null; }
}
