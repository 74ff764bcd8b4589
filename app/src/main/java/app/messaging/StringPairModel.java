package app.messaging;

/**
 * Node interface with two strings, read through getFirst and getSecond.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StringPairModel extends GraphQlNodeMarker {
    String getFirst();
    default String getSecond() { return getLabelValue(); }
    default String getLabelValue() { return null; }
}
