/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderB1 {
   public StubHolderB1() {
   }

   public StubHolderB1(int unused) {
   }
}
