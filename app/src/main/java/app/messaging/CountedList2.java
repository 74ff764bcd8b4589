/*
 * Holds a raw-typed ImmutableList alongside a separate int count getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountedList2 extends GraphQlNodeMarker {
   ImmutableList getList();

   int getCount();
}
