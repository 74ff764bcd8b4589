/*
 * Declares onOpenUri, which returns a boolean for a context and a Uri.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

public interface UriOpener {
    boolean onOpenUri(Context context, Uri uri);
}
