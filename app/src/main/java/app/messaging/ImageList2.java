/*
 * Graph node interface exposing names as a raw-typed ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ImageList2 extends GraphQlNodeMarker {
   default ImmutableList getNames() { return getImages(); }
   default ImmutableList getImages() { return null; }
}
