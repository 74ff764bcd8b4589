/*
 * Mutable thread-list state holding a thread, an Integer status, a color scheme and an item list,
 * with one shared EMPTY instance.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ThreadListState {
   public static final ThreadListState EMPTY;
   public ThreadSummary thread;
   public Integer status;
   public MigColorScheme colorScheme;
   public ImmutableList items;

   static {
      // EMPTY is built once at class load with null thread, status and scheme and an empty list;
      // its fields stay public and mutable, so a write through EMPTY is seen by all code reading
      // it.
      ImmutableList emptyItems = ImmutableList.of();
      ThreadListState state = new ThreadListState();
      state.thread = null;
      state.status = null;
      state.colorScheme = null;
      state.items = emptyItems;
      // The volatile write orders the stores above before EMPTY is published.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      EMPTY = state;
   }
}
