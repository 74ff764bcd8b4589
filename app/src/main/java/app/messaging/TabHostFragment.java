/*
 * Contract through which FragmentTabBinder installs a Closeable3 callback, next to a tab id
 * getter.
 */
package app.messaging;

public interface TabHostFragment {
   String getTabId();

   void setTabCallback(Closeable3 callback);
}
