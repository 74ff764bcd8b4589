/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAx {
   public StubHolderAx() {
   }

   public StubHolderAx(int unused) {
   }
}
