/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtyFirstLogParams extends LogParams2 {
   public ThirtyFirstLogParams() {
   }

   public ThirtyFirstLogParams(int marker) {
   }
}
