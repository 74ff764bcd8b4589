/*
 * Two text strings, two raw-typed ImmutableLists and a boolean flag, each its own independent
 * getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListInfo extends GraphQlNodeMarker {
   String getText22();

   ImmutableList getItems11();

   ImmutableList getItems12();

   String getText23();

   boolean isFlagG();
}
