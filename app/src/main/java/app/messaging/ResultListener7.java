/*
 * Callback contract that receives an AnimatedAlpha result when one is ready.
 */
package app.messaging;

public interface ResultListener7 {
   void onResultReady(AnimatedAlpha result);
}
