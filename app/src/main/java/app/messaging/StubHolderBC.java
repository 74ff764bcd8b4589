/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderBC {
   public StubHolderBC() {
   }

   public StubHolderBC(int unused) {
   }
}
