/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtiethLogParams extends LogParams2 {
   public ThirtiethLogParams() {
   }

   public ThirtiethLogParams(int marker) {
   }
}
