/*
 * Wraps a content Uri into an adaptive-bitmap Icon via Icon.createWithAdaptiveBitmapContentUri.
 */
package app.messaging;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconHelper {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
