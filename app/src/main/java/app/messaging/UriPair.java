/*
 * Holds a primary and a secondary Android Uri, each null until set.
 */
package app.messaging;

import android.net.Uri;

public final class UriPair {
    public Uri primaryUri;
    public Uri secondaryUri;
}
