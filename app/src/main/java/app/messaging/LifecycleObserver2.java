/*
 * Lifecycle observer with create, pause, resume and destroyed hooks, none of which take arguments.
 */
package app.messaging;

public interface LifecycleObserver2 {
   void onPause();
   void onResume();
   void onCreate();
   void onDestroyed();
}
