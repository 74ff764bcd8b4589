/*
 * Delivers a Uri through its one method, so a lambda fits.
 */
package app.messaging;

import android.net.Uri;

public interface UriCallback {
    void onUri(Uri value);
}
