/*
 * Two-string graph node that Holder12 exposes through getHolderG.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TwoStrings2 extends GraphQlNodeMarker {
   default String getFirstText() { return getSummaryRefText(); }
   default String getSummaryRefText() { return null; }

   default String getSecondText() { return getSummaryRefTitle(); }
   default String getSummaryRefTitle() { return null; }
}
