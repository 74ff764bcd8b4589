/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ReminderScheduler extends LogParams2 {
   public ReminderScheduler(int i) {
   }

   public ReminderScheduler() {
   }
}
