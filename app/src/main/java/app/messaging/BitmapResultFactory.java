/*
 * Turns a fetched bitmap, or null when none came, into the value that BitmapListCallback hands to
 * its callback. Resolved from the ImageFetchController's provider handle.
 */
package app.messaging;

import android.graphics.Bitmap;

public interface BitmapResultFactory {
    Object create(Bitmap bitmap);
}
