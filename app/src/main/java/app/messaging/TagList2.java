/*
 * Name, two text strings and a raw-typed ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TagList2 extends GraphQlNodeMarker {
   default String getText4() { return getLabel(); }
   default String getLabel() { return null; }

   default String getText5() { return getSubtitle(); }
   default String getSubtitle() { return null; }

   ImmutableList getItems10();

   String getName();
}
