/*
 * Holds two Uris, a buffer and an int type; lastModified is volatile.
 */
package app.messaging;

import android.net.Uri;

public final class MediaSource5 {
    public Uri uri;
    public Uri fallbackUri;
    public volatile long lastModified;
    public MediaBuffer buffer;
    public int type;
}
