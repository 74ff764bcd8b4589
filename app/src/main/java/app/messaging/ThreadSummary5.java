/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ThreadSummary5 extends LogParams2 {
   public ThreadSummary5(int i) {
   }

   public ThreadSummary5() {
   }
}
