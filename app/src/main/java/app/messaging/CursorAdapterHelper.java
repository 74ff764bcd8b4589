package app.messaging;

import android.net.Uri;

/**
 * Looks up MediaItemInfo by position or by Uri, reports a count and closes.
 */
public interface CursorAdapterHelper {
    MediaItemInfo getItemAt(int position);

    MediaItemInfo getItemByUri(Uri uri);

    void close();

    int getCount();
}
