/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class LocationSharer extends LogParams2 {
   public LocationSharer(int i) {
   }

   public LocationSharer() {
   }
}
