/*
 * Handles clicks, long clicks and impressions on special folder rows for four binder types; kind
 * decides which binder target is and what each event does. Clicks switch the thread list to the
 * binder's folder and usually log. Long clicks open thread actions for two kinds, and impressions
 * only log. Each branch casts target to the binder its kind expects, so a kind paired with the
 * wrong target fails with a ClassCastException.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.businesschats.plugins.folder.itemviewbinder.BusinessChatsFolderItemViewBinderImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.newfriendbump.plugins.inboxfolder.itemviewbinder.NewFriendBumpOverflowFolderItemViewBinderImplementation;
import com.facebook.messaging.support.plugins.inboxfolder.itemviewbinder.SupportInboxFolderItemViewBinderImpl;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.inboxfolder.itemviewbinder.MessageRequestInboxFolderItemViewBinderImpl;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

public final class FolderActionHandler implements ItemEventListener {
    /**
     * Selects the branch in every handler: 0 business chats, 1 new friend bump overflow, 2
     * support, 3 message requests. Click and impression send any value other than 0 to 2 to the
     * message request code, while long click handles only 1 and 3.
     */
    public final int kind;
    /**
     * The binder the events act on. Its runtime type must match kind.
     */
    public final Object target;

    public FolderActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(ItemEvent2 itemEvent2) {
        switch (this.kind) {
            // Business chats switch to the folder carried by the event itself rather than a fixed
            // folder, and nothing is logged.
            case 0:
                ((BusinessChatsFolderItemViewBinderImplementation) this.target).itemState.onFolderChanged(itemEvent2.folder, false);
                return;
            case 1: {
                NewFriendBumpOverflowFolderItemViewBinderImplementation newFriendBumpOverflowFolderItemViewBinderImplementation = (NewFriendBumpOverflowFolderItemViewBinderImplementation) this.target;
                // The folder change runs before the sampling check, so it happens even when no
                // analytics event is logged.
                newFriendBumpOverflowFolderItemViewBinderImplementation.threadListEnv.onFolderChanged(InboxFolder.NFB_OVERFLOW_FOLDER, false);
                ServiceLocator7.requireWriteable(newFriendBumpOverflowFolderItemViewBinderImplementation.sessionHolder);
                FbUserSession fbUserSession = newFriendBumpOverflowFolderItemViewBinderImplementation.userSession;
                Checks.checkNotNullArg(fbUserSession, 0);
                // The logger and event are created on every click, because whether the event is
                // sampled is only known from the created event.
                AnalyticsEvent2 analyticsEvent2NewEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent("messenger_friending_event");
                // Unsampled events are dropped. A sampled one carries the new friends folder as
                // minor_surface, the folder as action source and the single-click type before log
                // sends it.
                if (analyticsEvent2NewEvent.isSampled()) {
                    ParamsBuilder paramsBuilder = new FriendingParams(0);
                    ProviderFactory.addDefaults(paramsBuilder);
                    paramsBuilder.put(ActionSurface.NEW_FRIENDS_FOLDER, "minor_surface");
                    ExtraParams extraParams = new ExtraParams(0);
                    CoroutineUtils.addActionSource(ActionSource2.FOLDER, extraParams);
                    MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, analyticsEvent2NewEvent, paramsBuilder, extraParams);
                    analyticsEvent2NewEvent.log();
                    return;
                }
                return;
            }
            case 2: {
                SupportInboxFolderItemViewBinderImpl supportInboxFolderItemViewBinderImpl = (SupportInboxFolderItemViewBinderImpl) this.target;
                // The stats logger is resolved before the key is read, so it is fetched even when
                // the key is null.
                SupportStatsLogger supportStatsLogger = (SupportStatsLogger) ServiceLocator7.get(supportInboxFolderItemViewBinderImpl.statsLoggerProvider);
                ServiceLocator7.requireWriteable(supportInboxFolderItemViewBinderImpl.sessionProvider);
                String str = itemEvent2.summary.keyString;
                // Stays 0 when the key is null or parsing yields null. For a key such as "1234
                // 5678", only the first part, 1234, is parsed and logged.
                long threadById = 0;
                if (str != null) {
                    // The thread id is the first space-separated part of the key
                    Number numberParseNumber = LongParser.parseNumber(CoroutineUtils.elementAtOrNull(TextSplitter.split(str, " ", 0), 0));
                    if (numberParseNumber != null) {
                        // longValue narrows whatever Number type the parser returned to a long.
                        threadById = numberParseNumber.longValue();
                    }
                }
                // Clicks are logged with a last argument of 1. The impression path below passes 3
                // for the same stat name.
                supportStatsLogger.log(threadById, supportInboxFolderItemViewBinderImpl.statName, 1L);
                // The folder switch comes after the stats call, unlike the new friend bump path.
                supportInboxFolderItemViewBinderImpl.listener.onFolderChanged(InboxFolder.SUPPORT, false);
                return;
            }
            default: {
                // The event is positional: index 3 holds the folder name, 11 the timestamp and 23
                // the hashed thread key. The remaining slots repeat fixed values and nulls.
                Object[] args = new Object[24];
                MessageRequestInboxFolderItemViewBinderImpl messageRequestInboxFolderItemViewBinderImpl = (MessageRequestInboxFolderItemViewBinderImpl) this.target;
                // The privacy context comes from a holder that is looked up on every click and
                // passed first to the pipe call.
                PrivacyContextHolder privacyContextHolder = (PrivacyContextHolder) ServiceLocator7.get(messageRequestInboxFolderItemViewBinderImpl.privacyContextHolder);
                // The thread key string is reduced to a long, which fills the last slot of the
                // array.
                long jHash = ThreadKeyHasher.hash(itemEvent2.summary.keyString);
                String folderName = messageRequestInboxFolderItemViewBinderImpl.folderName;
                // A null folder name fails here, before anything is logged or the folder changes.
                Checks.checkNotNullArg(folderName, 1);
                PrivacyContext privacyContext = privacyContextHolder.context;
                Long timestamp = LongBoxes.timestampValue();
                Long threadId = jHash;
                Integer three = 3;
                Long defaultLong = LongBoxes.defaultValue();
                Byte zero = (byte) 0;
                Integer nine = 9;
                Integer twentyTwo = 22;
                // Positional arguments of the TAL event
                args[0] = three;
                args[1] = defaultLong;
                args[2] = zero;
                args[3] = folderName;
                args[4] = nine;
                args[5] = defaultLong;
                args[6] = zero;
                args[7] = null;
                args[8] = twentyTwo;
                args[9] = defaultLong;
                args[10] = zero;
                args[11] = timestamp;
                args[12] = three;
                args[13] = defaultLong;
                args[14] = zero;
                args[15] = null;
                args[16] = twentyTwo;
                args[17] = defaultLong;
                args[18] = zero;
                args[19] = null;
                args[20] = twentyTwo;
                args[21] = defaultLong;
                args[22] = zero;
                args[23] = threadId;
                // Apart from the array, the call passes the fixed values 0, false and 6. The
                // long-click and impression calls differ only in the event type passed last and in
                // what slot 23 holds.
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 6, args, InboxClickTalEvent.INSTANCE);
                messageRequestInboxFolderItemViewBinderImpl.threadListEnv.onFolderChanged(InboxFolder.MESSAGE_REQUEST, false);
                // Config is read through the cached accessor, after the event has been logged and
                // the folder switched.
                ConfigReader configReader = ServiceLocator7.getCached(messageRequestInboxFolderItemViewBinderImpl.configProvider);
                // The presenter mode is changed only when this config flag is on. The folder
                // switch above happens either way.
                if (CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, configReader, 72339515691436415L)) {
                    ServiceLocator7.requireWriteable(messageRequestInboxFolderItemViewBinderImpl.sessionProvider);
                    ((SessionPresenter) ServiceLocator4.get(messageRequestInboxFolderItemViewBinderImpl.serviceLocator, 83259)).setMode(2);
                }
                return;
            }
        }
    }

    @Override
    public boolean onItemLongClick(ItemEvent2 itemEvent2) {
        // Filled in by each handled case and consumed by the single open call after the switch.
        ThreadActions2 threadActions2;
        ThreadSummary threadSummary;
        ThreadRowContext threadRowContext;
        ContentViewManager2 contentViewManager2;
        // Only kinds 1 and 3 handle a long click. Every other kind returns false without side
        // effects.
        switch (this.kind) {
            case 1: {
                NewFriendBumpOverflowFolderItemViewBinderImplementation newFriendBumpOverflowFolderItemViewBinderImplementation = (NewFriendBumpOverflowFolderItemViewBinderImplementation) this.target;
                // New friend bump long clicks open the actions without logging anything.
                threadActions2 = newFriendBumpOverflowFolderItemViewBinderImplementation.threadActions;
                threadSummary = itemEvent2.summary;
                threadRowContext = ThreadRowContext.INBOX;
                contentViewManager2 = newFriendBumpOverflowFolderItemViewBinderImplementation.menuConfig;
                break;
            }
            case 3: {
                // Same array layout as the click event, except that slot 23 stays null, so the
                // long-click event carries no thread hash.
                Object[] args = new Object[24];
                MessageRequestInboxFolderItemViewBinderImpl messageRequestInboxFolderItemViewBinderImpl = (MessageRequestInboxFolderItemViewBinderImpl) this.target;
                ServiceLocator7.requireWriteable(messageRequestInboxFolderItemViewBinderImpl.configProvider);
                PrivacyContextHolder privacyContextHolder = (PrivacyContextHolder) ServiceLocator7.get(messageRequestInboxFolderItemViewBinderImpl.privacyContextHolder);
                String folderName = messageRequestInboxFolderItemViewBinderImpl.folderName;
                Checks.checkNotNullArg(folderName, 0);
                PrivacyContext privacyContext = privacyContextHolder.context;
                Long timestamp = LongBoxes.timestampValue();
                Integer three = 3;
                Long defaultLong = LongBoxes.defaultValue();
                Byte zero = (byte) 0;
                Integer nine = 9;
                Integer twentyTwo = 22;
                // Positional arguments of the TAL event
                args[0] = three;
                args[1] = defaultLong;
                args[2] = zero;
                args[3] = folderName;
                args[4] = nine;
                args[5] = defaultLong;
                args[6] = zero;
                args[7] = null;
                args[8] = twentyTwo;
                args[9] = defaultLong;
                args[10] = zero;
                args[11] = timestamp;
                args[12] = three;
                args[13] = defaultLong;
                args[14] = zero;
                args[15] = null;
                args[16] = twentyTwo;
                args[17] = defaultLong;
                args[18] = zero;
                args[19] = null;
                args[20] = twentyTwo;
                args[21] = defaultLong;
                args[22] = zero;
                args[23] = null;
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 6, args, InboxLongClickTalEvent.INSTANCE);
                threadActions2 = messageRequestInboxFolderItemViewBinderImpl.threadActions;
                threadSummary = itemEvent2.summary;
                threadRowContext = ThreadRowContext.INBOX;
                contentViewManager2 = messageRequestInboxFolderItemViewBinderImpl.menuConfig;
                break;
            }
            default:
                return false;
        }
        // Opens the chosen binder's thread actions for the pressed summary in the inbox row
        // context, using its menu config, an empty set and null for the remaining optional
        // arguments.
        ThreadActions2.open(null, contentViewManager2, null, threadSummary, threadRowContext, threadActions2, EmptySet.INSTANCE, null);
        // Returning true reports the long click as handled.
        return true;
    }

    @Override
    public void onItemImpression(ItemEvent2 itemEvent2) {
        switch (this.kind) {
            // Business chats rows log nothing on impression.
            case 0:
                return;
            case 1: {
                NewFriendBumpOverflowFolderItemViewBinderImplementation newFriendBumpOverflowFolderItemViewBinderImplementation = (NewFriendBumpOverflowFolderItemViewBinderImplementation) this.target;
                ServiceLocator7.requireWriteable(newFriendBumpOverflowFolderItemViewBinderImplementation.sessionHolder);
                AnalyticsEvent2 analyticsEvent2NewEvent = AnalyticsLoggerProvider.getLoggerFor(newFriendBumpOverflowFolderItemViewBinderImplementation.userSession).newEvent("messenger_friending_event");
                // Sampled the same way as the click, but tagged as a one-pixel impression, and the
                // folder is left unchanged.
                if (analyticsEvent2NewEvent.isSampled()) {
                    ParamsBuilder paramsBuilder = new FriendingParams(0);
                    ProviderFactory.addDefaults(paramsBuilder);
                    paramsBuilder.put(ActionSurface.NEW_FRIENDS_FOLDER, "minor_surface");
                    ExtraParams extraParams = new ExtraParams(0);
                    CoroutineUtils.addActionSource(ActionSource2.FOLDER, extraParams);
                    MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.ONE_PX_IMPRESSION, analyticsEvent2NewEvent, paramsBuilder, extraParams);
                    analyticsEvent2NewEvent.log();
                    return;
                }
                return;
            }
            case 2: {
                // A null event fails here, before the stats logger is fetched.
                Checks.checkNotNull(itemEvent2);
                SupportInboxFolderItemViewBinderImpl supportInboxFolderItemViewBinderImpl = (SupportInboxFolderItemViewBinderImpl) this.target;
                SupportStatsLogger supportStatsLogger = (SupportStatsLogger) ServiceLocator7.get(supportInboxFolderItemViewBinderImpl.statsLoggerProvider);
                ServiceLocator7.requireWriteable(supportInboxFolderItemViewBinderImpl.sessionProvider);
                String str = itemEvent2.summary.keyString;
                long threadById = 0;
                // The key is parsed as in the click path, but through a splitter that takes an
                // array of separators, so the same key yields the same id.
                if (str != null) {
                    // The thread id is the first space-separated part of the key
                    Number numberParseNumber = LongParser.parseNumber(CoroutineUtils.elementAtOrNull(StringSplitUtil.split(str, new String[]{" "}, 0), 0));
                    if (numberParseNumber != null) {
                        threadById = numberParseNumber.longValue();
                    }
                }
                // Impressions pass 3 where clicks pass 1, and no folder switch follows.
                supportStatsLogger.log(threadById, supportInboxFolderItemViewBinderImpl.statName, 3L);
                return;
            }
            default: {
                Checks.checkNotNullArg(itemEvent2, 0);
                Object[] args = new Object[24];
                MessageRequestInboxFolderItemViewBinderImpl messageRequestInboxFolderItemViewBinderImpl = (MessageRequestInboxFolderItemViewBinderImpl) this.target;
                PrivacyContextHolder privacyContextHolder = (PrivacyContextHolder) ServiceLocator7.get(messageRequestInboxFolderItemViewBinderImpl.privacyContextHolder);
                // The impression carries the thread hash in slot 23, just as the click does.
                long jHash = ThreadKeyHasher.hash(itemEvent2.summary.keyString);
                String folderName = messageRequestInboxFolderItemViewBinderImpl.folderName;
                Checks.checkNotNullArg(folderName, 1);
                PrivacyContext privacyContext = privacyContextHolder.context;
                Long timestamp = LongBoxes.timestampValue();
                Long threadId = jHash;
                Integer three = 3;
                Long defaultLong = LongBoxes.defaultValue();
                Byte zero = (byte) 0;
                Integer nine = 9;
                Integer twentyTwo = 22;
                // Positional arguments of the TAL event
                args[0] = three;
                args[1] = defaultLong;
                args[2] = zero;
                args[3] = folderName;
                args[4] = nine;
                args[5] = defaultLong;
                args[6] = zero;
                args[7] = null;
                args[8] = twentyTwo;
                args[9] = defaultLong;
                args[10] = zero;
                args[11] = timestamp;
                args[12] = three;
                args[13] = defaultLong;
                args[14] = zero;
                args[15] = null;
                args[16] = twentyTwo;
                args[17] = defaultLong;
                args[18] = zero;
                args[19] = null;
                args[20] = twentyTwo;
                args[21] = defaultLong;
                args[22] = zero;
                args[23] = threadId;
                // Only logs. Unlike the click path, the folder and the presenter mode are
                // untouched.
                TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 6, args, InboxImpressionTalEvent.INSTANCE);
                return;
            }
        }
    }
}
