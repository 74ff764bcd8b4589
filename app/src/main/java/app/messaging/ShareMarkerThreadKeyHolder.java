/*
 * Bundles a ShareMarkerTwentySix, a messaging ThreadKey and a String text together.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ShareMarkerThreadKeyHolder {
    public ShareMarkerTwentySix shareMarker;
    public ThreadKey threadKey;
    public String text;
}
