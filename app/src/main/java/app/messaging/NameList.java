/*
 * Holds a name-list string plus a raw-typed ImmutableList of name items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NameList extends GraphQlNodeMarker {
   default String getNameList() {
       return null;
   }

   ImmutableList getNameItems();


    String getSummary();
}
