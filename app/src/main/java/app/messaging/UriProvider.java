/*
 * Supplies a Uri through a single getter; usable as a lambda.
 */
package app.messaging;

import android.net.Uri;

public interface UriProvider {
    Uri getUri();
}
