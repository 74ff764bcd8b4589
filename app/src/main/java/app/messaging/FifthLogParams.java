/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class FifthLogParams extends LogParams2 {
   public FifthLogParams() {
   }

   public FifthLogParams(int marker) {
   }
}
