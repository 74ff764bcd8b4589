/*
 * Carries a Uri with four floats named x, y, width and height.
 */
package app.messaging;

import android.net.Uri;

public final class ShareImageResult {
    public Uri uri;

    public float x;

    public float y;

    public float width;

    public float height;
}
