/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FiftySecondLogParams extends LogParams2 {
   public FiftySecondLogParams() {
   }

   public FiftySecondLogParams(int marker) {
   }
}
