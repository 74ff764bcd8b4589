/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class StickerTray extends LogParams2 {
   public StickerTray(int i) {
   }

   public StickerTray() {
   }
}
