/*
 * Bundles an android Uri with a String label, and checks neither, so either one may be null.
 */
package app.messaging;

import android.net.Uri;

public final class ShareTarget {
    public Uri uri;

    public String label;
}
