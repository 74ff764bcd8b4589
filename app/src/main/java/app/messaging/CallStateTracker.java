/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class CallStateTracker extends LogParams2 {
   public CallStateTracker(int i) {
   }

   public CallStateTracker() {
   }
}
