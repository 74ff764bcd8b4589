/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderB5 {
   public StubHolderB5() {
   }

   public StubHolderB5(int unused) {
   }
}
