/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FiftiethLogParams extends LogParams2 {
   public FiftiethLogParams() {
   }

   public FiftiethLogParams(int marker) {
   }
}
