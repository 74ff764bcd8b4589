/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class StubHolderAn {
   public StubHolderAn() {
   }

   public StubHolderAn(int unused) {
   }
}
