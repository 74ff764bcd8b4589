/*
 * Callback contract with three no-argument hooks for show, hide and reset.
 */
package app.messaging;

public interface TriggerCallbacks {
   void onHide();

   void onReset();

   void onShow();
}
