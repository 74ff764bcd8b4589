/*
 * Holds two Uris and a String text as plain public fields.
 */
package app.messaging;

import android.net.Uri;

public final class UriStringHolderA {
    public Uri first;
    public Uri second;
    public String text;
}
