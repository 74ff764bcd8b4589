package app.messaging;

import android.net.Uri;

public final class UriBadgeLabel {

    /**
     * Boxed, so a null badgeCount differs from a count of 0.
     */
    public Integer badgeCount;
    public Uri uri;
    public String label;
}
