/*
 * Writes a Bitmap to a File, in a boolean-returning form and a void form.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.File;

public interface BitmapFileWriter {
    boolean tryWriteBitmap(Bitmap bitmap, File file);

    void writeBitmap(Bitmap bitmap, File file);
}
