/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FourthLogParams extends LogParams2 {
   public FourthLogParams() {
   }

   public FourthLogParams(int marker) {
   }
}
