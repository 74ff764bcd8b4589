/*
 * Receives activity creation and string events. logAll reads a handler's notification, badge and
 * startup state and publishes a LogParamsBundle holding link_open, clicked_notification,
 * app_badging and startup groups to EventLogHolder.current.
 */
package app.messaging;

import android.app.Activity;

public interface ActionHandler10 {
    void onActivityCreated(Activity activity);

    void onEvent(String s, String ndid);

    static void logAll(ActionHandler10 handler) {
        Preconditions2.checkNotNull(handler);
        synchronized (handler) {
        }
        // The cast requires every handler passed to logAll to be a BadgeState, or a
        // ClassCastException is thrown.
        BadgeState state = (BadgeState) handler;
        NotificationInfo notification;
        // Each field is read while holding the handler's monitor, in separate blocks, so the three
        // reads are not taken as one snapshot.
        synchronized (handler) {
            notification = state.notification;
        }
        BadgeInfo badge;
        synchronized (handler) {
            badge = state.badge;
        }
        LogParamsBundle params = new LogParamsBundle(0);
        LogParams2 linkOpen = new LinkOpenParams(0);
        // Every value in the link_open group is null.
        linkOpen.putString("destination_link", null);
        linkOpen.putString("referrer_link", null);
        linkOpen.putBoolean(StringTable12.lookupString(662), null);
        linkOpen.putString("web_trigger_impression_sid", null);
        params.add(linkOpen, "link_open");
        LogParams2 clickedNotification = new NotificationClickParams(0);
        // notification here and badge below are dereferenced, so both must be set before logAll
        // runs.
        clickedNotification.putString("ndid", notification.ndid);
        params.add(clickedNotification, "clicked_notification");
        LogParams2 appBadging = new AppBadgingParams(0);
        Integer count = badge.count;
        // count goes through RuntimeHelpers.toCount only when it is non-null, and a null count is
        // logged as null.
        appBadging.putNumber("count", count != null ? RuntimeHelpers.toCount(count) : null);
        Boolean enabled = badge.enabled;
        appBadging.putBoolean(StringTable13.getStringByIndex(525), enabled);
        params.add(appBadging, "app_badging");
        StartupInfo startup;
        synchronized (handler) {
            startup = state.startup;
        }
        params.addStartup(startup, "startup_temperature");
        // This replaces whatever bundle EventLogHolder.current held before.
        EventLogHolder.current = params;
    }
}
