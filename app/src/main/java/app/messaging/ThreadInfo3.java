/*
 * Three raw-typed ImmutableLists and a title, which ThreadSummaryHolder4 returns as its summary.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadInfo3 extends GraphQlNodeMarker {
   ImmutableList getItems7();

   ImmutableList getItems8();

   ImmutableList getItems9();

   String getTitle3();
}
