/*
 * Reacts to each folder item update by syncing the shared ActivityHost state and then logging
 * analytics for the loaded items. On each event it may close the host's resource and stop, or it
 * swaps in the new secondary data, refreshes state and views, stores the items and may start
 * channel loading. It then runs two logging passes, a loaded-item count and then one event per
 * loaded thread row. Each pass picks the archive or community-channel logger by the folder's
 * dbName. The host's flags make each pass run at most once. The host's callback is told at the
 * end.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.archivedchats.plugins.archive.itemslogger.ArchiveFolderItemsLoggerImplementation;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.plugins.channellist.itemslogging.ChannelListItemsLoggingImplementation;
import com.facebook.messaging.inboxfolders.model.FolderEntryPointDataModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// Observes folder item updates and logs the loaded item count and the loaded channel rows of the current folder.
public final class FolderItemsLoggingObserver implements Observer {
    /**
     * Shared folder state; this observer reads it and also writes several of its fields and flags.
     */
    public final ActivityHost folderState;
    /**
     * Used only to refresh the host's views when the channels-management extra carries data.
     */
    public final Context context;

    public FolderItemsLoggingObserver(Context context, ActivityHost folderState) {
        this.folderState = folderState;
        this.context = context;
    }

    /**
     * Expects a ThreadSummaryEvent; any other type fails at the cast with ClassCastException.
     */
    @Override
    public void onChanged(Object obj) {
        ThreadSummaryEvent event = (ThreadSummaryEvent) obj;
        Preconditions2.requireNonNullArg(event, 0);
        ActivityHost host = folderState;
        
        // A channels-management screen with no items and no ChannelsManagementExtra is closed at
        // once. That return also skips both logging passes and the final callback.
        if (ActivityHost.getCategory(host) == ThreadRowContext.CATEGORY_CHANNELS_MANAGEMENT && event.items.isEmpty() 
            && (event.secondaryData.getExtra(ChannelsManagementExtra.class) == null)) {
            host.resource.close();
            return;
        }
        
        AnalyticsLogger5 secondaryData = event.secondaryData;
        // The event's secondary data replaces the host's data provider when the two are not equal.
        // The extra lookup below therefore always reads the latest data.
        if (!Preconditions2.areEqual(host.dataProvider, secondaryData)) {
            host.dataProvider = secondaryData;
        }
        
        ChannelsManagementExtra extra = (ChannelsManagementExtra) host.dataProvider.findExtra(null, ChannelsManagementExtra.class);
        if (extra != null && extra.data != null) {
            // State is updated before views are refreshed, so the views are drawn from the updated
            // state.
            ActivityHost.updateState(host);
            ActivityHost.updateViews(context, host);
        }
        
        ImmutableList items = event.items;
        // The items are stored on the host before any logging, so the host holds the new list even
        // if a logger below throws.
        ActivityHost.setItems(host, items, true);
        
        // Channel loading starts only for the community channels folder, only when it is not
        // already loaded or loading, and only when both the pager and the loader exist.
        if (!host.channelsLoaded && host.folder == ThreadFolder.COMMUNITY_CHANNELS 
            && !ActivityHost.isLoading(host) && host.channelsPager != null && host.channelsLoader != null) {
            ActivityHost.loadChannels(host);
        }
        
        // A list whose only item is a LOAD_MORE_THREADS row has no threads to count. For example,
        // [LOAD_MORE_THREADS] sets this flag and skips the count pass, while [THREAD,
        // LOAD_MORE_THREADS] does not.
        boolean isCompleteSync = false;
        if (items.size() == 1) {
            InboxItemSource source = ((ItemInfo) items.get(0)).getItemType();
            if (source == InboxItemSource.LOAD_MORE_THREADS) {
                isCompleteSync = true;
            }
        }
        
        TraceLogger3 tracer;
        // The count pass runs only while logging is pending and not yet done. It needs a non-empty
        // list and a logger holder.
        if (host.loggingPending && !host.logged && !isCompleteSync && !items.isEmpty() 
            && host.itemsLoggers != null) {
            FoldersItemsLoggerHolder loggers = host.itemsLoggers;
            ThreadFolder folder = host.folder;
            if (folder == null) {
                // A null folder aborts the whole callback with the thrown exception, before any
                // logging.
                throw CollectionUtils2.throwNullIllegalState("Required value was null.");
            }
            String folderName = folder.dbName;
            boolean isFirstLoad = host.isFirstLoad;
            
            ItemsLoggers itemsLoggers = loggers.delegate.itemsLoggers;
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            tracer = itemsLoggers.traceLogger;
            // Opens the spec span that the finally block closes with tracer.finish(), whichever
            // branch runs or throws.
            tracer.startSpec("messaging.inboxfolders.logging.FoldersItemsLoggingInterfaceSpec", "logLoadedItemCount");
            
            try {
                // At most one implementation runs. The archive folder with archive logging enabled
                // goes here, and the community folder goes to the next branch. Any other folder
                // logs nothing but is still marked as logged below.
                if (folderName.equals("archive") && ItemsLoggers.isArchiveLoggingEnabled(itemsLoggers)) {
                    counter.getAndIncrement();
                    tracer.startImplementation("messaging.archivedchats.archive.itemslogger.ArchiveFolderItemsLoggerImplementation", "logLoadedItemCount");
                    try {
                        ArchiveFolderItemsLoggerImplementation archiveLogger = itemsLoggers.archiveLogger;
                        // Counts the thread rows; an overflowing count is an error.
                        int size = 0;
                        // ImmutableList is always a Collection, so the loop is skipped only for an
                        // empty list.
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (ItemInfo.nextItemType(iterator) == InboxItemSource.THREAD) {
                                    size++;
                                    if (size < 0) {
                                        IterationGuard.fail();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                        }
                        
                        LazyProvider4.ensureOpen(archiveLogger.analyticsProvider);
                        // Logs the thread-row count, for example 2 for [THREAD, THREAD,
                        // LOAD_MORE_THREADS], together with whether this is the first load.
                        ThreadCountLogger.log(archiveLogger.userSession, size, isFirstLoad);
                    } catch (Throwable t) {
                        // On failure the implementation span and trace depth are unwound before
                        // rethrowing. This matches the success path below, so nested trace
                        // sections stay balanced.
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceDepth.decrement(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    TraceDepth.decrement(2);
                } else if (folderName.equals("community") && ItemsLoggers.isChannelListLoggingEnabled(itemsLoggers)) {
                    counter.getAndIncrement();
                    tracer.startImplementation("messaging.communitymessaging.channellist.itemslogging.ChannelListItemsLoggingImplementation", "logLoadedItemCount");
                    try {
                        ChannelListItemsLoggingImplementation channelLogger = itemsLoggers.channelListLogger;
                        // Counts the thread rows; an overflowing count is an error.
                        int size = 0;
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (ItemInfo.nextItemType(iterator) == InboxItemSource.THREAD) {
                                    size++;
                                    if (size < 0) {
                                        IterationGuard.fail();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                        }
                        
                        Long communityId = null;
                        String communityName = null;
                        boolean showsNewBadge = false;
                        // Community name, id and badge state come from the logger's own secondary
                        // data. When that data or its CommunityExtraData is missing, they stay
                        // null or false.
                        if (channelLogger.secondaryData != null) {
                            CommunityExtraData communityData = ContextUtil.getCommunityExtraData(channelLogger.secondaryData);
                            if (communityData != null) {
                                communityName = communityData.communityName;
                                communityId = communityData.communityId;
                                String badgeText = communityData.badgeText;
                                // The new-badge flag needs both non-blank badge text and a badge
                                // count above zero. Text "New" with count 3 sets it; a count of 0
                                // or null does not.
                                if (badgeText != null && !StringUtils.isBlank(badgeText)) {
                                    Number badgeCount = communityData.badgeCount;
                                    showsNewBadge = badgeCount != null && badgeCount.intValue() > 0;
                                }
                            }
                        }
                        
                        Pair2 channelCount = Pair2.of("channel_count", String.valueOf(size));
                        Pair2 firstLoad = Pair2.of("is_first_load", String.valueOf(isFirstLoad));
                        ProviderFactory.get(115542);
                        
                        EntryPointType entryPoint = null;
                        if (channelLogger.secondaryData != null) {
                            FolderEntryPointDataModel entryData = (FolderEntryPointDataModel) ParcelableSecondaryData.get(
                                channelLogger.secondaryData, FolderEntryPointDataModel.class, null);
                            if (entryData != null) {
                                entryPoint = entryData.entryPointType;
                            }
                        }
                        
                        // The linked map keeps the insertion order channel_count, is_first_load,
                        // is_community_preview. For example, {"5", "true", ...} for five thread
                        // rows on a first load.
                        LinkedHashMap params = MapFactory2.linkedMapOf(channelCount, firstLoad,
                            Pair2.of("is_community_preview", String.valueOf(CommunityPreviewFlag.of(entryPoint))));
                        
                        EntryPointType surfaceEntryPoint = null;
                        if (channelLogger.secondaryData != null) {
                            FolderEntryPointDataModel entryData = (FolderEntryPointDataModel) ParcelableSecondaryData.get(
                                channelLogger.secondaryData, FolderEntryPointDataModel.class, null);
                            if (entryData != null) {
                                surfaceEntryPoint = entryData.entryPointType;
                            }
                        }
                        
                        // The container entry point always wins. COMMUNITY_CONTAINER gives
                        // "messenger_inbox" even with a badge. Otherwise a shown badge gives
                        // "member_new_badge_community_list", and with no badge the value is
                        // "messenger".
                        String targetSurface = surfaceEntryPoint == EntryPointType.COMMUNITY_CONTAINER
                            ? "messenger_inbox"
                            : showsNewBadge ? "member_new_badge_community_list" : "messenger";
                        
                        CommunityLogger communityLogger = (CommunityLogger) ServiceLocator2.get(115562);
                        FbUserSession userSession = channelLogger.userSession;
                        // A missing community id becomes the string "null" through String.valueOf,
                        // not a null argument.
                        CommunityMessagingLoggerModel loggerModel = new CommunityMessagingLoggerModel(
                            null, null, String.valueOf(communityId), communityName, null, null,
                            "channel_item", "channels_list", "channel_list_rendered", targetSurface, null, params);
                        
                        communityLogger.log(userSession, loggerModel);
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceDepth.decrement(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    TraceDepth.decrement(2);
                }
            } finally {
                tracer.finish();
            }
            // These flags are set only after the span closes normally. If a logger throws, both
            // stay unchanged and the count pass can run again on the next event.
            host.logged = true;
            host.isFirstLoad = false;
        }
        
        // The per-row pass has its own once-only flag, separate from the count pass, so both
        // passes can run on the same event. It waits until at least one THREAD row has arrived.
        if (host.itemsLoggers != null && !host.loadedItemsLogged) {
            Iterator iterator = items.iterator();
            boolean hasThreadItems = false;
            
            while (iterator.hasNext()) {
                if (ItemInfo.nextItemType(iterator) == InboxItemSource.THREAD) {
                    hasThreadItems = true;
                    break;
                }
            }
            
            if (hasThreadItems) {
                FoldersItemsLoggerHolder loggers = host.itemsLoggers;
                if (loggers == null) {
                    throw CollectionUtils2.throwNullIllegalState("Required value was null.");
                }
                ThreadFolder folder = host.folder;
                if (folder == null) {
                    throw CollectionUtils2.throwNullIllegalState("Required value was null.");
                }
                String folderName = folder.dbName;
                ItemsLoggers itemsLoggers = loggers.delegate.itemsLoggers;
                AtomicInteger counter = CoroutineErrors.newAtomicInteger();
                tracer = itemsLoggers.traceLogger;
                tracer.startSpec("messaging.inboxfolders.logging.FoldersItemsLoggingInterfaceSpec", "logLoadedItems");
                
                try {
                    if (folderName.equals("archive") && ItemsLoggers.isArchiveLoggingEnabled(itemsLoggers)) {
                        counter.getAndIncrement();
                        tracer.startImplementation("messaging.archivedchats.archive.itemslogger.ArchiveFolderItemsLoggerImplementation", "logLoadedItems");
                        try {
                            ArchiveFolderItemsLoggerImplementation archiveLogger = itemsLoggers.archiveLogger;
                            // Counts the thread rows; an overflowing count is an error.
                            int size = 0;
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                while (itemIterator.hasNext()) {
                                    if (ItemInfo.nextItemType(itemIterator) == InboxItemSource.THREAD) {
                                        size++;
                                        if (size < 0) {
                                            IterationGuard.fail();
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                    }
                                }
                            }
                            
                            LazyProvider4.ensureOpen(archiveLogger.analyticsProvider);
                            // Unlike the count pass, this always reports true as the third
                            // argument, whatever the host's isFirstLoad holds.
                            ThreadCountLogger.log(archiveLogger.userSession, size, true);
                        } catch (Throwable t) {
                            if (Systrace.A0F(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            TraceDepth.decrement(2);
                            throw t;
                        }
                        TraceUtils.endSystraceSection();
                        TraceDepth.decrement(2);
                    } else if (folderName.equals("community") && ItemsLoggers.isChannelListLoggingEnabled(itemsLoggers)) {
                        counter.getAndIncrement();
                        tracer.startImplementation("messaging.communitymessaging.channellist.itemslogging.ChannelListItemsLoggingImplementation", "logLoadedItems");
                        try {
                            ChannelListItemsLoggingImplementation channelLogger = itemsLoggers.channelListLogger;
                            Long communityId = null;
                            String communityName = null;
                            
                            if (channelLogger.secondaryData != null) {
                                CommunityExtraData communityData = ContextUtil.getCommunityExtraData(channelLogger.secondaryData);
                                if (communityData != null) {
                                    communityName = communityData.communityName;
                                    communityId = communityData.communityId;
                                }
                            }
                            
                            ServiceLocator2.get(115562);
                            Iterator threadIterator = items.iterator();
                            
                            // Each THREAD row yields its own "channel_row_loaded" event keyed by
                            // its thread key id. Other row types are skipped.
                            while (threadIterator.hasNext()) {
                                ItemInfo item = (ItemInfo) threadIterator.next();
                                if (item.getItemType() == InboxItemSource.THREAD) {
                                    ThreadData threadData = (ThreadData) item;
                                    FbUserSession userSession = channelLogger.userSession;
                                    String communityIdStr = String.valueOf(communityId);
                                    ThreadSummary threadSummary = threadData.summary;
                                    String threadId = String.valueOf(threadSummary.threadKey.getCanonicalId());
                                    ProviderFactory.get(115542);
                                    
                                    EntryPointType entryPoint = null;
                                    if (channelLogger.secondaryData != null) {
                                        FolderEntryPointDataModel entryData = (FolderEntryPointDataModel) ParcelableSecondaryData.get(
                                            channelLogger.secondaryData, FolderEntryPointDataModel.class, null);
                                        if (entryData != null) {
                                            entryPoint = entryData.entryPointType;
                                        }
                                    }
                                    
                                    AbstractMap params = MapFactory2.linkedMapOf(
                                        Pair2.single("is_community_preview", String.valueOf(CommunityPreviewFlag.of(entryPoint))));
                                    
                                    String chatIndicator = threadSummary.chatIndicatorText;
                                    // The chat indicator is added only when it is non-empty, so a
                                    // map for a thread without one holds only
                                    // is_community_preview.
                                    if (chatIndicator != null && chatIndicator.length() != 0) {
                                        ProviderFactory.get(231157);
                                        params.put("chat_indicator_str", chatIndicator);
                                    }
                                    
                                    CommunityMessagingLoggerModel loggerModel = new CommunityMessagingLoggerModel(
                                        null, null, communityIdStr, communityName, threadId, null,
                                        "channel_item", "channels_list", "channel_row_loaded", null, null, params);
                                    
                                    // Each event requires a session; a null session fails here,
                                    // before the event is logged.
                                    Preconditions2.requireNonNullArg(userSession, 0);
                                    CommunityLogger.logEvent(userSession, loggerModel, null);
                                }
                            }
                        } catch (Throwable t) {
                            if (Systrace.A0F(4L)) {
                                TraceSection.endSection(4L, 820237276);
                            }
                            TraceDepth.decrement(2);
                            throw t;
                        }
                        TraceUtils.endSystraceSection();
                        TraceDepth.decrement(2);
                    }
                } finally {
                    tracer.finish();
                }
                // Marked only when the span closes normally, so a thrown logger leaves the per-row
                // pass eligible to run again.
                host.loadedItemsLogged = true;
            }
        }
        
        // Every path that gets past the early close ends here, so the callback is notified whether
        // or not anything was logged.
        FolderCallback callback = host.callback;
        if (callback != null) {
            callback.onReady();
        }
    }
}
