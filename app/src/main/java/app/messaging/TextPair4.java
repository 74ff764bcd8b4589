/*
 * Graph node holding a title string and a subtitle string.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextPair4 extends GraphQlNodeMarker {
   default String getTitle() { return getName(); }
   default String getName() { return null; }

   default String getSubtitle() { return getEnumValue(); }
   default String getEnumValue() { return null; }
}
