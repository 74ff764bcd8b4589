/*
 * Writes a bitmap to a new temporary JPEG from the session's file factory and returns a URI for
 * that file.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;

/** Saves a cropped bitmap to a temp JPEG and returns its URI. */
public final class ImageCropper {
    public final ServiceLocator7 mFileFactory = ProviderFactory2.lazyProvider(180422);

    /** Writes {@code bitmap} into temp storage, closes it and returns the file's URI. */
    public static final Uri saveCroppedImage(FbUserSession session, BitmapRef bitmap) {
        FileFactoryImpl files = AnalyticsUtils.getFileFactory(session);
        // Each call creates a fresh file named with the cropped prefix and .jpg suffix.
        File dest = files.createTempFile("cropped", ".jpg");
        RenderUtils.saveBitmapAsJpeg(bitmap, dest);
        // Closing happens after the save, so the caller must not use the bitmap once this method
        // returns.
        bitmap.close();
        return ResultWrapper.toUri(dest);
    }
}
