/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class NineteenthLogParams extends LogParams2 {
   public NineteenthLogParams() {
   }

   public NineteenthLogParams(int marker) {
   }
}
