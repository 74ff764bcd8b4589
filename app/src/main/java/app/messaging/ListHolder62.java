/*
 * Two raw-typed ImmutableLists with a display name, and Holder7 returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder62 extends GraphQlNodeMarker {
   ImmutableList getItemsA();

   ImmutableList getItemsB();

   String getDisplayName3();
}
