/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class MediaGalleryGrid extends LogParams2 {
   public MediaGalleryGrid(int i) {
   }

   public MediaGalleryGrid() {
   }
}
