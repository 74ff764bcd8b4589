/*
 * Handles an intent that opens a group invite link and logs when such an invite is accepted.
 * handleIntent resolves the notification entry point from the intent and marks performance and
 * startup tags for certain entry points. It then reads the send_source and join_source query
 * parameters and passes everything to the invite link resolver, with an InviteLinkCallback and the
 * executor from executorProvider. logInviteAccepted emits a click impression only for
 * friends-and-family threads, and skips the two public-chats notification entry points.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class GroupInviteLinkHandler {
    /**
     * Service handles obtained through the locator; each is created once per handler instance from
     * the numeric id shown.
     */
    public final ServiceLocator7 inviteLinkResolverProvider = ServiceLocator8.of(115898);
    public final ServiceLocator7 executorProvider = ResultWrapper.executorProvider();
    public final Context context = AppContextProvider.get();
    public final ServiceLocator7 contextProvider = ContextualProviderFactory.create(context, 115867);
    public final ServiceLocator7 featureFlags = ProviderFactory2.create(82821);
    public final ServiceLocator7 pushManager = CommonProviders.create();
    public final ServiceLocator7 performanceLoggerProvider = ProviderFactory2.create(82726);
    public final ServiceLocator7 analyticsLogger = ServiceLocator8.of(114690);
    public final ServiceLocator7 renderTimeTrackerProvider = ProviderFactory2.create(114867);

    public static final void logInviteAccepted(LoggerEntryPoint loggerEntryPoint, FbUserSession fbUserSession, GroupInviteLinkData groupInviteLinkData, String str, String str2) {
        // Returns early for any thread type other than FRIENDS_AND_FAMILY. It also returns early
        // for the direct-invite-accept and new-channel notification entry points, even when the
        // type matches.
        if (groupInviteLinkData.threadType != InviteLinkThreadType.FRIENDS_AND_FAMILY || loggerEntryPoint == LoggerEntryPoint.PUBLIC_CHATS_DIRECT_INVITE_ACCEPT_NOTIFICATION || loggerEntryPoint == LoggerEntryPoint.PUBLIC_CHATS_NEW_CHANNEL_NOTIFICATION) {
            return;
        }
        int ordinal = loggerEntryPoint.ordinal();
        // Only two entry-point ordinals map to a surface. Every other ordinal yields null, which
        // falls back to THREAD_VIEW below.
        ImpressionSurface2 lM = ordinal != 1296 ? ordinal != 1343 ? null : ImpressionSurface2.THREAD_VIEW : ImpressionSurface2.DEEPLINK;
        ImpressionLogger3 impressionLogger = ArgChecker.getImpressionLogger(fbUserSession);
        ThreadKey threadKey = groupInviteLinkData.threadKey;
        // A second source string equal to "gc:xma" logs an XMA click; any other value, null
        // included, logs a link click.
        WatchPartyEvent event = "gc:xma".equals(str2) ? WatchPartyEvent.XMA_CLICK : WatchPartyEvent.LINK_CLICK;
        // Both source strings are carried into the event as extras.
        LinkedHashMap map = ImpressionLogger3.buildExtras(str, str2);
        LoginTrackingEventType clickType = LoginTrackingEventType.SINGLE_CLICK;
        ImpressionSurface2 surface = lM == null ? ImpressionSurface2.THREAD_VIEW : lM;
        String threadId = ThreadKeyStrings.toIdString(threadKey);
        EmptyList emptyList = EmptyList.INSTANCE;
        Checks.checkNotNullMap(map);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Logged as a single click with the thread id string and an empty item list; the null
        // arguments are left unset.
        ImpressionLogger3.logEvent(event, clickType, null, null, surface, impressionLogger, null, threadId, emptyList, map);
    }

    public final void handleIntent(Context context, Intent intent, FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadViewNavigator fragmentResultHandler) {
        Checks.checkNotNullValue(fragmentHost);
        Checks.checkNotNullSession(fbUserSession);
        // The entry point is resolved again below from the same intent, and that second result is
        // the one used for startup tagging and the callback.
        LoggerEntryPoint loggerEntryPoint = PublicChatsNotificationResolver.resolveNotificationType(intent);
        int ordinal = loggerEntryPoint.ordinal();
        // Two entry-point ordinals mark channel_creation_notif and one marks direct_invite; any
        // other entry point marks nothing.
        if (ordinal == 1302) {
            ((PerformanceLoggerHolder) ServiceLocator7.get(this.performanceLoggerProvider)).markEntryPoint("channel_creation_notif");
        } else if (ordinal == 1300) {
            ((PerformanceLoggerHolder) ServiceLocator7.get(this.performanceLoggerProvider)).markEntryPoint("channel_creation_notif");
        } else if (ordinal == 1278) {
            ((PerformanceLoggerHolder) ServiceLocator7.get(this.performanceLoggerProvider)).markEntryPoint("direct_invite");
        }
        Uri uri = intent.getData();
        // Each source is null when the intent has no data URI or when the URI lacks that query
        // parameter.
        String str = uri != null ? uri.getQueryParameter("send_source") : null;
        Uri uri2 = intent.getData();
        String str2 = uri2 != null ? uri2.getQueryParameter("join_source") : null;
        LoggerEntryPoint ol = PublicChatsNotificationResolver.resolveNotificationType(intent);
        int ordinal2 = ol.ordinal();
        if (ordinal2 == 1302) {
            RenderTimeTracker mainQuery = (RenderTimeTracker) ServiceLocator7.get(renderTimeTrackerProvider);
            // Every listed subscriber, plus the main subscriber, gets the same startup_entrypoint
            // tag for the channel thread open.
            for (EventSubscriber eventSubscriber : (List<EventSubscriber>) mainQuery.subscribers) {
                eventSubscriber.putTag("startup_entrypoint", "channel_ccn_thread_open");
            }
            ServiceLocator7.getEventSubscriber(mainQuery.mainSubscriberProvider).putTag("startup_entrypoint", "channel_ccn_thread_open");
        } else if (ordinal2 == 1300) {
            RenderTimeTracker mainQuery = (RenderTimeTracker) ServiceLocator7.get(renderTimeTrackerProvider);
            for (EventSubscriber eventSubscriber : (List<EventSubscriber>) mainQuery.subscribers) {
                eventSubscriber.putTag("startup_entrypoint", "channel_ccn_thread_open");
            }
            ServiceLocator7.getEventSubscriber(mainQuery.mainSubscriberProvider).putTag("startup_entrypoint", "channel_ccn_thread_open");
        }
        InviteLinkResolver inviteLinkResolver = (InviteLinkResolver) ServiceLocator7.get(this.inviteLinkResolverProvider);
        Executor executor = ServiceLocator7.getExecutor(this.executorProvider);
        // The callback receives the context, intent, host, entry point, session, navigator and
        // both sources.
        inviteLinkResolver.resolve(intent, fbUserSession, null, new InviteLinkCallback(context, intent, fragmentHost, ol, fbUserSession, fragmentResultHandler, this, str, str2), executor);
    }
}
