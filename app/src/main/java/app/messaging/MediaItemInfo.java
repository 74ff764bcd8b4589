package app.messaging;

import android.graphics.Bitmap;

/**
 * Exposes a media item's thumbnail and preview Bitmaps, its title and subtitle, and a long
 * duration.
 */
public interface MediaItemInfo {
    Bitmap getThumbnail();

    String getTitle();

    long getDurationMs();

    String getSubtitle();

    Bitmap getPreview();
}
