/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FortySeventhLogParams extends LogParams2 {
   public FortySeventhLogParams() {
   }

   public FortySeventhLogParams(int marker) {
   }
}
