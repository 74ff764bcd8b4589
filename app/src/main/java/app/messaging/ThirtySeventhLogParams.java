/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class ThirtySeventhLogParams extends LogParams2 {
   public ThirtySeventhLogParams() {
   }

   public ThirtySeventhLogParams(int marker) {
   }
}
