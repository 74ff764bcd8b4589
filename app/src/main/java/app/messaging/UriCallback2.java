/*
 * A boxed Integer count change and a Uri selection callback.
 */
package app.messaging;

import android.net.Uri;

public interface UriCallback2 {
    void onCountChanged(Integer num);

    void onUriSelected(Uri uri);
}
