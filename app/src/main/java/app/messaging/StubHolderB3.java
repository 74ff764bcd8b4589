/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderB3 {
   public StubHolderB3() {
   }

   public StubHolderB3(int unused) {
   }
}
