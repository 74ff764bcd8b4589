/*
 * Start, end and a loaded callback receiving an android Uri.
 */
package app.messaging;

import android.net.Uri;

public interface UriActionListener {
    void onUriEnd();

    void onUriLoaded(Uri uri);

    void onUriStart();
}
