/*
 * List UI callbacks for item clicks and long clicks, paging, refresh, a header with two flags, and
 * replacing items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListCallbacks {
   void onItemClicked(MissedCallHandler p1, int p2);
   void onLoadMore();
   void setHeader(int p1, boolean p2, boolean p3);
   void onRefresh();
   void onItemLongClicked(MissedCallHandler p1, int p2);
   /**
    * Takes a raw ImmutableList plus a boolean flag.
    */
   void setItems(ImmutableList p1, boolean p2);
}
