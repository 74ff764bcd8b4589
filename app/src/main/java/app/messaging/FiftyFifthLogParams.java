/*
 * Empty LogParams2 subclass; the int constructor ignores its argument.
 */
package app.messaging;

public final class FiftyFifthLogParams extends LogParams2 {
   public FiftyFifthLogParams() {
   }

   public FiftyFifthLogParams(int marker) {
   }
}
