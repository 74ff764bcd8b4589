/*
 * Holds a Number, an Android Uri and a boolean flag.
 */
package app.messaging;

import android.net.Uri;

public final class UriNumber {
    public Number number;
    public Uri uri;
    public boolean enabled;
}
