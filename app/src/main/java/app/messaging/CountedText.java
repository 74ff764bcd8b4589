/*
 * Graph node holding a label string and an int count.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CountedText extends GraphQlNodeMarker {
   default String getLabel() { return getItemLabel(); }
   default String getItemLabel() { return null; }

   int getCount();
}
