/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FourteenthLogParams extends LogParams2 {
   public FourteenthLogParams() {
   }

   public FourteenthLogParams(int marker) {
   }
}
