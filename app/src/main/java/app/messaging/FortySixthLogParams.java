/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FortySixthLogParams extends LogParams2 {
   public FortySixthLogParams() {
   }

   public FortySixthLogParams(int marker) {
   }
}
