/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtySecondLogParams extends LogParams2 {
   public ThirtySecondLogParams() {
   }

   public ThirtySecondLogParams(int marker) {
   }
}
