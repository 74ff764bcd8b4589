/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class SixteenthLogParams extends LogParams2 {
   public SixteenthLogParams() {
   }

   public SixteenthLogParams(int marker) {
   }
}
