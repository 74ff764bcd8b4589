/*
 * Thread loading contract: refresh, keyed thread load, text search and int paging.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadLoader2 {
   void onRefresh();
   void loadThread(ThreadKey p1, Reactor2 p2, ThreadFolder p3);
   void search(String p1);
   void setPage(int p1);
}
