/*
 * Where a picture comes from: a Uri when one is set, otherwise an Android resource id.
 */
package app.messaging;

import android.net.Uri;

public final class ImageSource5 {
    public Uri uri;
    public int resourceId;
}
