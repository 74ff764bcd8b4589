/*
 * Holds two android Uris and a label, and FourPacks keeps one of these as its link.
 */
package app.messaging;

import android.net.Uri;

public final class UriPair3 {
    public Uri first;

    public Uri second;

    public String label;
}
