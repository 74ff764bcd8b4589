/*
 * Graph node holding primary and secondary text strings.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextPair22 extends GraphQlNodeMarker {
   default String getPrimaryText() { return getLabelText(); }
   default String getLabelText() { return null; }

   default String getSecondaryText() { return getEnumName(); }
   default String getEnumName() { return null; }
}
