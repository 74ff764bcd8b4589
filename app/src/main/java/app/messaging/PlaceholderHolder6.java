/*
 * An empty final class whose two constructors do nothing.
 */
package app.messaging;

public final class PlaceholderHolder6 {
   public PlaceholderHolder6() {
   }

   public PlaceholderHolder6(int unused) {
   }
}
