/*
 * Contract for adding and removing listeners and for setting an ActionSource callback.
 */
package app.messaging;

public interface ListenerRegistry8 {
   void addListener(BottomSheetConfig2 p1);
   void removeListener(ListenerRef p1);
   void setCallback(ActionSource p1);
}
