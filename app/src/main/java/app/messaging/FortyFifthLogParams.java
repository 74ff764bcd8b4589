/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortyFifthLogParams extends LogParams2 {
   public FortyFifthLogParams() {
   }

   public FortyFifthLogParams(int marker) {
   }
}
