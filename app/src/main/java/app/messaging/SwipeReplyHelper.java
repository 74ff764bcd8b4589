/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class SwipeReplyHelper extends LogParams2 {
   public SwipeReplyHelper(int i) {
   }

   public SwipeReplyHelper() {
   }
}
