/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class PollOptionView extends LogParams2 {
   public PollOptionView(int i) {
   }

   public PollOptionView() {
   }
}
