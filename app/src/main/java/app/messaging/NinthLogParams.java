/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class NinthLogParams extends LogParams2 {
   public NinthLogParams() {
   }

   public NinthLogParams(int marker) {
   }
}
