/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class MessageStarring extends LogParams2 {
   public MessageStarring(int i) {
   }

   public MessageStarring() {
   }
}
