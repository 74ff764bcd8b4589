/*
 * Writes a bitmap to a file as JPEG or PNG at the given quality. On any failure the stream is
 * closed if still open, the partial file is deleted and the error is rethrown, with I/O errors
 * wrapped in ImageWriteException that names the path.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BitmapFileSaver2 {
    public static final void save(Bitmap bitmap, File file, Integer num, int i) {
        OutputStream outputStream = null;
        Bitmap.CompressFormat compressFormat;
        String path = file.getPath();
        try {
            IOException ioException;
            try {
                // Only 3 selects PNG; 0 and every other value select JPEG. PNG is lossless, so the
                // quality argument only affects JPEG output.
                switch (num.intValue()) {
                    case 0:
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    default:
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    case 3:
                        compressFormat = Bitmap.CompressFormat.PNG;
                        break;
                }
                OutputStream openedStream = FileStreams.openOutput(file);
                outputStream = openedStream;
                // A false return from compress becomes an IOException, which is wrapped with the
                // path below.
                if (!bitmap.compress(compressFormat, i, openedStream)) {
                    throw IoHelpers.newIOException("cannot compress bitmap to file: ", path);
                }
                // Cleared so that a failed close is not retried below.
                outputStream = null;
                openedStream.close();
                return;
            } catch (IOException e) {
                ioException = e;
            }
            Preconditions.checkNotNull(path);
            Preconditions.requireNotNull(path);
            String message = StringHelpers.concat("I/O error while loading: ", path);
            throw new ImageWriteException(message, ioException);
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            IoHelpers.deleteFile(file);
            throw th;
        }
    }
}
