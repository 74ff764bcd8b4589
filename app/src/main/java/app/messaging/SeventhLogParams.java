/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class SeventhLogParams extends LogParams2 {
   public SeventhLogParams() {
   }

   public SeventhLogParams(int marker) {
   }
}
