/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ReplyComposer extends LogParams2 {
   public ReplyComposer(int i) {
   }

   public ReplyComposer() {
   }
}
