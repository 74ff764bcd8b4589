/*
 * Mutable state for a suggestion list: items, an index map, a loaded flag, a source and the query.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SuggestionListState {
   public ImmutableList items;
   public ImmutableMap index;
   public boolean loaded;
   public SuggestionSource source;
   public String query;

   /**
    * Starts with an empty list, an empty map and an empty query so readers need not null-check
    * them; the int constructor leaves all three null.
    */
   public SuggestionListState() {
      this.items = ImmutableList.of();
      this.index = ImmutableMap.of();
      this.query = "";
   }

   public SuggestionListState(int ignored) {
   }
}
