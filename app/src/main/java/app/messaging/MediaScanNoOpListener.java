/*
 * Shared, stateless scan-completion callback that ignores the scanned path and uri, for callers
 * that need a listener but no result.
 */
package app.messaging;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanNoOpListener INSTANCE = new MediaScanNoOpListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
