/*
 * Writes a Bitmap either to an OutputStream or to a File, each method returning a boolean.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.OutputStream;

public interface BitmapWriter {
	boolean writeToStream(Bitmap bitmap, OutputStream outputStream);

	boolean saveToFile(Bitmap bitmap, File file);
}
