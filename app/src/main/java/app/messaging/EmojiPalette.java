/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class EmojiPalette extends LogParams2 {
   public EmojiPalette(int i) {
   }

   public EmojiPalette() {
   }
}
