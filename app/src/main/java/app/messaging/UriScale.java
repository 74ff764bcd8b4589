/*
 * Pairs an Android Uri with a float scale starting at zero.
 */
package app.messaging;

import android.net.Uri;

public final class UriScale {
    public Uri uri;
    public float scale;
}
