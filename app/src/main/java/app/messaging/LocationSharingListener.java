/*
 * Two callbacks: sharing to a ShareTarget with a String, and an updated LiveLocationSharer with
 * its ShareCallback.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.LiveLocationSharer;

public interface LocationSharingListener {
    void onShare(ShareTarget shareTarget, String str);

    void onSharerUpdated(ShareCallback shareCallback, LiveLocationSharer liveLocationSharer, String str);
}
