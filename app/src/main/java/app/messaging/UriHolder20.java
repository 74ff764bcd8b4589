package app.messaging;

import android.net.Uri;

/**
 * Mutable slots for a ratio, a Uri and text; both constructors leave them at default values.
 */
public final class UriHolder20 {
    public float ratio;
    public Uri uri;
    public String text;

    public UriHolder20() {
    }

    public UriHolder20(int i) {
    }
}
