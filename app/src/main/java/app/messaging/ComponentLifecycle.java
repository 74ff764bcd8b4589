/*
 * Component lifecycle contract: init, attach, start, stop, destroy and a visibility flag.
 */
package app.messaging;

public interface ComponentLifecycle {
   void onAttach();
   void setVisible(boolean p1);
   void init();
   void onDestroy();
   void start();
   void stop();
}
