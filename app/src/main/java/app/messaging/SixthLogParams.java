/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class SixthLogParams extends LogParams2 {
   public SixthLogParams() {
   }

   public SixthLogParams(int marker) {
   }
}
