/*
 * Three-string graph node that Holder12 exposes through getHolderK.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TripleString5 extends GraphQlNodeMarker {
   default String getFirstString2() { return getMediaInfoText(); }
   default String getMediaInfoText() { return null; }

   default String getSecondString2() { return getHeaderText(); }
   default String getHeaderText() { return null; }

   default String getThirdString() { return getMediaInfoTitle(); }
   default String getMediaInfoTitle() { return null; }
}
