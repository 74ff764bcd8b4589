/*
 * Int count plus four text strings, which Holder12 exposes through getHolderJ.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Counts2 extends GraphQlNodeMarker {
   default int getCount6() { return getStatusCount(); }
   default int getStatusCount() { return 0; }
   default String getText15() { return getStatusText(); }
   default String getStatusText() { return null; }
   default String getText16() { return getStatusTitle(); }
   default String getStatusTitle() { return null; }
   default String getText17() { return getStatusSubtitle(); }
   default String getStatusSubtitle() { return null; }
   default String getText18() { return getStatusDescription(); }
   default String getStatusDescription() { return null; }
}
