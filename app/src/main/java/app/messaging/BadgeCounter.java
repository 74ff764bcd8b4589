/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class BadgeCounter extends LogParams2 {
   public BadgeCounter(int i) {
   }

   public BadgeCounter() {
   }
}
