/*
 * Three raw-typed ImmutableLists and a title, which ThreadSummaryHolder4 returns as its summary.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadInfo3 extends GraphQlNodeMarker {
   default ImmutableList getItems7() {
       return null;
   }

   default ImmutableList getItems8() {
       return null;
   }

   default ImmutableList getItems9() {
       return null;
   }

   default String getTitle3() {
       return null;
   }

    default ImmutableList getRefs() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default ImmutableList getEnums() {
        return null;
    }

    default String getCollectionTitle() {
        return null;
    }
}
