/*
 * Pairs a NameHolderModel with a raw-typed ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListPair3 extends GraphQlNodeMarker {
   NameHolderModel getListPair();

   ImmutableList getPairList();
}
