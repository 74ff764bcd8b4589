/*
 * Derives a PNG poster from a video clip's first frame and caches it beside the clip as the clip
 * path plus ".poster.png". All extraction and writing runs under one static lock, so concurrent
 * callers never build posters at the same time, and an existing poster is reused without opening
 * the clip. Failures are logged instead of thrown. The result is the poster file if it exists
 * afterwards, otherwise null.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public abstract class AvatarClipPosters {
    /**
     * Serializes the check-and-create sequence in getOrCreatePoster for every clip, not per file.
     */
    public static final Object lock = CollectionFactory.newObject();

    public static final File getOrCreatePoster(File file) {
        File file2;
        Bitmap scaledFrameAtTime;
        Preconditions2.requireNonNull(file);
        StringBuilder sb = new StringBuilder(file.getPath());
        String str = ".poster.png";
        sb.append(str);
        File file3 = new File(sb.toString());
        try {
            synchronized (lock) {
                if (!file3.isFile()) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(file.getPath());
                        // Takes the frame at time zero, scaled to fit within 480 by 480 pixels; a
                        // null frame means nothing is written.
                        scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, 480, 480);
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                    if (scaledFrameAtTime != null) {
                        // Written to a temporary file first so a partial poster is never picked up.
                        file2 = File.createTempFile("poster", ".part", file3.getParentFile());
                        try {
                            Preconditions2.requireNonNullResult(file2);
                            OutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                scaledFrameAtTime.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                            if (!file2.renameTo(file3)) {
                                Logger4.logMessage("HatchAvatarClipPosters", "Unable to save the avatar clip's first frame");
                            }
                        } finally {
                            // After a successful rename the temp path no longer exists, so this
                            // only clears a part file left when compress or rename failed.
                            file2.delete();
                            scaledFrameAtTime.recycle();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger4.logException("HatchAvatarClipPosters", "Unable to cut the avatar clip's first frame", e);
        }
        // Runs outside the lock, so a poster made by an earlier call counts, and a failed rename
        // yields null.
        if (!file3.isFile()) {
            file3 = null;
        }
        return file3;
    }
}
