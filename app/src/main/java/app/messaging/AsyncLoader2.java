/*
 * Asynchronous loader with lifecycle hooks, a query setter and a fetch that returns a
 * ListenableFuture. getStatus and getState both return LoaderState.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncLoader2 {
   LoaderState getStatus();
   LoaderState getState();
   void onStart();
   void onStop();
   void onRetry();
   void onRefresh();
   void setQuery(String p1);
   ListenableFuture fetchAsync();
}
