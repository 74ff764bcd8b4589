/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirteenthLogParams extends LogParams2 {
   public ThirteenthLogParams() {
   }

   public ThirteenthLogParams(int marker) {
   }
}
