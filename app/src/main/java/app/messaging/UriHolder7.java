/*
 * Pairs a String name with an Android Uri; both fields start null.
 */
package app.messaging;

import android.net.Uri;

public final class UriHolder7 {
    public String name;
    public Uri uri;
}
