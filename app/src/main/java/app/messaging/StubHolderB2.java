/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderB2 {
   public StubHolderB2() {
   }

   public StubHolderB2(int unused) {
   }
}
