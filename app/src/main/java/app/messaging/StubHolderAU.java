/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAU {
   public StubHolderAU() {
   }

   public StubHolderAU(int unused) {
   }
}
