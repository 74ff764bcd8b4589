/*
 * Two-string graph node that Holder12 exposes through getHolderF.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TwoStrings extends GraphQlNodeMarker {
   default String getFirstString() { return getSummaryText(); }
   default String getSummaryText() { return null; }

   default String getSecondString() { return getSummaryTitle(); }
   default String getSummaryTitle() { return null; }
}
