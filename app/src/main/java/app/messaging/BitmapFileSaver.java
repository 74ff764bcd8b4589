/*
 * Writes a Bitmap to a new file and returns that file, or null if the file cannot be created,
 * opened or closed. The MIME type picks both the file suffix and the compression format, and PNG
 * is used for any type other than "image/jpeg", "image/jpg" or "image/webp". saveBitmap asks a
 * service-located SizeTracker to create the file from a name and that suffix, opens a stream,
 * compresses at quality 100 and closes the stream before returning.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapFileSaver {
    public static final BitmapFileSaver INSTANCE = new BitmapFileSaver(0);

    public BitmapFileSaver() {
    }

    /**
     * Switches on String.hashCode and then confirms with equals, so a string whose hash merely
     * collides with a case still falls through to ".png". Both JPEG spellings return the same
     * StringTable entry, and a null mimeType throws.
     */
    public static final String getFileExtension(String mimeType) {
        switch (mimeType.hashCode()) {
            case -1487394660:
                if (mimeType.equals("image/jpeg")) {
                    return StringTable.getString(10);
                }
                return ".png";
            case -1487018032:
                if (mimeType.equals("image/webp")) {
                    return ".webp";
                }
                return ".png";
            case -879264467:
                if (mimeType.equals("image/jpg")) {
                    return StringTable.getString(10);
                }
                return ".png";
            default:
                return ".png";
        }
    }

    public final File saveBitmap(Bitmap bitmap, String customSubPath, String mimeType, String folderName) {
        OutputStream closeable;
        Bitmap.CompressFormat compressFormat;
        IteratorUtil.checkAllNotNull(bitmap, customSubPath, mimeType);
        // The name part joins folderName, "_" and customSubPath, so "chat" and "123" give
        // "chat_123". The suffix is chosen by the same MIME cases as the compression format below.
        File file = ((SizeTracker) ServiceLocator3.get(132509)).createFile(StringUtils2.concatThreeStrings(folderName, "_", customSubPath), getFileExtension(mimeType));
        // A null from createFile means no file could be made, so nothing is written and the caller
        // gets null.
        if (file == null) {
            return null;
        }
        try {
            closeable = new FileOutputStream(file);
        } catch (IOException unused) {
            return null;
        }
        try {
            // Uses the same MIME-to-format mapping as getFileExtension, with PNG for every
            // unmatched type.
            switch (mimeType.hashCode()) {
                case -1487394660:
                    if (mimeType.equals("image/jpeg")) {
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    }
                    compressFormat = Bitmap.CompressFormat.PNG;
                    break;
                case -1487018032:
                    if (mimeType.equals("image/webp")) {
                        compressFormat = Bitmap.CompressFormat.WEBP;
                        break;
                    }
                    compressFormat = Bitmap.CompressFormat.PNG;
                    break;
                case -879264467:
                    if (mimeType.equals("image/jpg")) {
                        compressFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    }
                    compressFormat = Bitmap.CompressFormat.PNG;
                    break;
                default:
                    compressFormat = Bitmap.CompressFormat.PNG;
                    break;
            }
            bitmap.compress(compressFormat, 100, closeable);
        } catch (Throwable th) {
            // Close the stream, keeping any close failure as a suppressed exception.
            CloseableHelper.closeAndSuppress(closeable, th);
            // After the stream is closed, the original throwable is rethrown, so a failure during
            // compression propagates instead of becoming a null result.
            throw th;
        }
        try {
            // Only a successful close returns the file, and a failed close is reported as null.
            closeable.close();
            return file;
        } catch (IOException unused2) {
            return null;
        }
    }

    public BitmapFileSaver(int i) {
    }
}
