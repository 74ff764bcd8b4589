/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ChatBackgroundPicker extends LogParams2 {
   public ChatBackgroundPicker(int i) {
   }

   public ChatBackgroundPicker() {
   }
}
