/*
 * Show and hide hooks plus an enabled flag and a state setter based on ElementInfo.
 */
package app.messaging;

public interface VisibilityListener5 {
   void onShow();
   void setEnabled(boolean p1);
   void onHide();
   void setState(ElementInfo p1, int p2);
}
