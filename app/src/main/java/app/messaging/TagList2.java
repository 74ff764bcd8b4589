/*
 * Name, two text strings and a raw-typed ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagList2 extends GraphQlNodeMarker {
   String getText4();

   String getText5();

   ImmutableList getItems10();

   String getName();
}
