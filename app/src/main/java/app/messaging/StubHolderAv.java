/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAv {
   public StubHolderAv() {
   }

   public StubHolderAv(int unused) {
   }
}
