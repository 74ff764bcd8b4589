/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FiftyFourthLogParams extends LogParams2 {
   public FiftyFourthLogParams() {
   }

   public FiftyFourthLogParams(int marker) {
   }
}
