/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtyNinthLogParams extends LogParams2 {
   public ThirtyNinthLogParams() {
   }

   public ThirtyNinthLogParams(int marker) {
   }
}
