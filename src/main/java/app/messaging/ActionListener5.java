/*
 * Accept, decline, block and report callbacks, each given the PannableView and a string.
 */
package app.messaging;

public interface ActionListener5 {
   void onAccept(PannableView p1, String p2);
   void onDecline(PannableView p1, String p2);
   void onBlock(PannableView p1, String p2);
   void onReport(PannableView p1, String p2);
}
