/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TenthLogParams extends LogParams2 {
   public TenthLogParams() {
   }

   public TenthLogParams(int marker) {
   }
}
