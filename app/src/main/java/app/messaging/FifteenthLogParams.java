/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FifteenthLogParams extends LogParams2 {
   public FifteenthLogParams() {
   }

   public FifteenthLogParams(int marker) {
   }
}
