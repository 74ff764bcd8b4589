package app.messaging;

/**
 * Node interface with two strings, read through getFirstLabel and getSecondLabel.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LabelPairModel2 extends GraphQlNodeMarker {
    default String getFirstLabel() { return getLabel(); }
    default String getLabel() { return null; }
    default String getSecondLabel() { return getValue(); }
    default String getValue() { return getDescription(); }
    default String getDescription() { return null; }
}
