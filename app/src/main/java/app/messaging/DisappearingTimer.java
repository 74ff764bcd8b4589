/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class DisappearingTimer extends LogParams2 {
   public DisappearingTimer(int i) {
   }

   public DisappearingTimer() {
   }
}
