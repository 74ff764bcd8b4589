/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FortyEighthLogParams extends LogParams2 {
   public FortyEighthLogParams() {
   }

   public FortyEighthLogParams(int marker) {
   }
}
