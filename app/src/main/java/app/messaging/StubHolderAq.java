/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAq {
   public StubHolderAq() {
   }

   public StubHolderAq(int unused) {
   }
}
