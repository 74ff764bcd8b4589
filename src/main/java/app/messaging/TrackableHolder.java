/*
 * Keeps page visibility, a session, a provider and an impression tracker, and looks up tracked
 * items by tracking id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.analytics.model.RtcListItemTrackableItem;

public final class TrackableHolder {
    public PageVisibility visibility;
    public FbUserSession session;
    public ServiceLocator7 provider;
    public ImpressionTracker2 tracker;

    /**
     * Reads the stored item for the given item's tracking id while holding the holder's monitor,
     * so the read is ordered with other code that synchronizes on the same holder; the result can
     * be a different instance from the argument.
     */
    public static final RtcListItemTrackableItem getTrackable(TrackableHolder holder, RtcListItemTrackableItem rtcListItemTrackableItem) {
        RtcListItemTrackableItem rtcListItemTrackableItem2;
        synchronized (holder) {
            rtcListItemTrackableItem2 = (RtcListItemTrackableItem) holder.visibility.get(rtcListItemTrackableItem.getTrackingId());
        }
        return rtcListItemTrackableItem2;
    }
}
