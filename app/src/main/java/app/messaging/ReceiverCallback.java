/*
 * Takes the receiver-fetch CDN URL that a refresh found, or null when none was found.
 */
package app.messaging;

import android.net.Uri;

public interface ReceiverCallback {
    void onCdnUrl(Uri uri);
}
