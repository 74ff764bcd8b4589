/*
 * Matches ShareImageResult field for field: a Uri and four floats.
 */
package app.messaging;

import android.net.Uri;

public final class UriFloatsAlt {
    public Uri uri;

    public float x;

    public float y;

    public float width;

    public float height;
}
