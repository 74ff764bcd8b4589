/*
 * Builds and posts a system notification for a UriNotification. The notification's URI becomes a
 * view intent marked as coming from a notification. The intent carries room suggestion log data
 * and, when the URI yields them, section and composition extras. handle wraps the intent in
 * content and delete pending intents and fills a builder with title, text and ticker. It then
 * marks the notification as notified and handled, posts it through notificationUpdater and reports
 * SHOWN.
 */
package com.facebook.messaging.notify.plugins.notifications.uri.handler;

import app.messaging.AppointmentEventHelper;
import app.messaging.BindingModel;
import app.messaging.CollectionFactory;
import app.messaging.ComponentHelper;
import app.messaging.ExecutorHolder4;
import app.messaging.FeatureFlags10;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.NotificationBuilder2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable12;
import app.messaging.ThreadViewHelper;
import app.messaging.UriParser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.UriNotification;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.rooms.logging.model.RoomSuggestionLogData;

import redex.$StoreFenceHelper;

public final class UriNotificationHandlerImplementation {
    public final Context context;
    public final ServiceLocator7 notificationUpdater;
    public final FbUserSession userSession;

    public final Integer handle(MessagingNotification messagingNotification, int notificationId) {
        // The cast requires a UriNotification; any other MessagingNotification throws
        // ClassCastException.
        UriNotification uriNotification = (UriNotification) messagingNotification;
        Uri uri = UriParser.parse(uriNotification.uri);
        Intent intentNewViewIntentForUri = ThreadViewHelper.newViewIntentForUri(uri);
        intentNewViewIntentForUri.putExtra("from_notification", true);
        RoomSuggestionLogData roomSuggestionLogData = new RoomSuggestionLogData();
        roomSuggestionLogData.targetId = -1L;
        roomSuggestionLogData.metadata = null;
        // Only the tracking id and the fixed source notif_friend_create vary here; target id and
        // both positions are -1, and metadata is null.
        roomSuggestionLogData.trackingId = uriNotification.trackingId;
        roomSuggestionLogData.source = "notif_friend_create";
        roomSuggestionLogData.position = -1;
        roomSuggestionLogData.sectionPosition = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        intentNewViewIntentForUri.putExtra("room_suggestion_log_data_key", roomSuggestionLogData);
        // With these defaults the two extras stay off unless a section id other than "0" is read.
        String sectionId = "0";
        long compositionId = 0;
        try {
            // getQueryParameter returns null for an absent key, so sectionId can become null and
            // the extras are then skipped.
            sectionId = uri.getQueryParameter("artPickerSectionId");
            String queryParameter = uri.getQueryParameter(StringTable12.lookupString(1199));
            // A missing second parameter is turned into an exception, so it reaches the same
            // warning as a non-numeric value.
            if (queryParameter == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            compositionId = Long.parseLong(queryParameter);
        } catch (Exception unused) {
            Logger4.warn("UriNotificationHandlerImplementation", "sectionId or compositionId is not a long, uri = %s", uri.toString());
        }
        // For example, a section id of 4 with a second value of 9 adds both extras, while a
        // section id of "0", or none, adds neither; a negative parsed value also suppresses them.
        if (sectionId != null && !sectionId.equals("0") && compositionId >= 0) {
            intentNewViewIntentForUri.putExtra(StringTable12.lookupString(1099), sectionId);
            intentNewViewIntentForUri.putExtra(StringTable12.lookupString(1200), compositionId);
        }
        BindingModel bindingModel = ExecutorHolder4.getIntentFactory();
        PendingIntent contentIntent = bindingModel.createContentIntent(intentNewViewIntentForUri, this.userSession, uriNotification, notificationId);
        PendingIntent deleteIntent = bindingModel.createDeleteIntent(uriNotification, null, notificationId);
        NotificationBuilder2 builder = AppointmentEventHelper.getBuilderFactory().createBuilder(this.context, this.userSession, uriNotification, notificationId);
        builder.setTitle(uriNotification.title);
        String text = uriNotification.text;
        builder.setText(text);
        builder.setTicker(uriNotification.ticker);
        FeatureFlags10.setBigText(builder, text);
        AppointmentEventHelper.setIntents(contentIntent, deleteIntent, builder, true);
        ComponentHelper.applyCommonSettings(builder, this.userSession, messagingNotification, null, notificationId);
        // Both flags are set before posting, so the updater receives a notification already marked
        // as notified and handled.
        uriNotification.notified = true;
        ((MessagingNotification) uriNotification).handled = true;
        FbUserSession fbUserSession = this.userSession;
        ExecutorHolder4.postNotification(fbUserSession, this.notificationUpdater, uriNotification);
        // Every path that returns gives SHOWN; parsing failures above are logged, not returned.
        return LazyMode.SHOWN;
    }

    public UriNotificationHandlerImplementation(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
        // This is the updater that the posting step above receives.
        this.notificationUpdater = ProviderFactory2.of(114849);
    }
}
