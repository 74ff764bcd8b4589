/*
 * Mutable Uri slot with a long length; both start null or zero.
 */
package app.messaging;

import android.net.Uri;

public final class UriHolder13 {
    public Uri uri;
    public long length;

    public UriHolder13() {}

    public UriHolder13(int unused) {}
}
