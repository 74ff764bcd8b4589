/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class EighthLogParams extends LogParams2 {
   public EighthLogParams() {
   }

   public EighthLogParams(int marker) {
   }
}
