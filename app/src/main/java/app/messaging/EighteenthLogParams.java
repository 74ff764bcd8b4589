/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class EighteenthLogParams extends LogParams2 {
   public EighteenthLogParams() {
   }

   public EighteenthLogParams(int marker) {
   }
}
