/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class TwentySeventhLogParams extends LogParams2 {
   public TwentySeventhLogParams() {
   }

   public TwentySeventhLogParams(int marker) {
   }
}
