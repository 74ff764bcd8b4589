/*
 * Empty final class with a no-argument and an ignored-int constructor.
 */
package app.messaging;

public final class ImagePickerCallback {
   public ImagePickerCallback() {
   }

   public ImagePickerCallback(int unused) {
   }
}
