/*
 * Pairs two android.net.Uri references, first and second, both nullable.
 */
package app.messaging;

import android.net.Uri;

public final class UriPairHolder {
    public Uri first;
    public Uri second;
}
