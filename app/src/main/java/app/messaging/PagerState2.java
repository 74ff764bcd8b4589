/*
 * Pager state with left and right FlagCount values, plus swap, positioning and reset.
 */
package app.messaging;

public interface PagerState2 {
   FlagCount getLeftState();
   FlagCount getRightState();
   void onSwap();
   void setPosition(int p1);
   void reset();
}
