package app.messaging;

import android.net.Uri;

// ─── Uri with Dimensions ───

/** URI with dimensions */
public final class UriSizeHolder {
    /**
     * width and height are ints defaulting to 0 before assignment.
     */
    public int height;
    public Uri uri;
    public int width;
}
