/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThirtyFifthLogParams extends LogParams2 {
   public ThirtyFifthLogParams() {
   }

   public ThirtyFifthLogParams(int marker) {
   }
}
