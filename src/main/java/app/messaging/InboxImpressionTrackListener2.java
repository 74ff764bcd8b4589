/*
 * Inbox impression listener that, once the list goes idle, lazily builds a
 * CommunityMessagingImpressionTracker if a gatekeeper check allows it. The tracker then keeps only
 * thread items and logs a community-messaging event. trackerState records the outcome so the gate
 * is resolved only once per instance. The viewport and visibility callbacks only open and close a
 * trace scope off the main thread. Every callback is bracketed by interfaceLogger.begin and close.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.analytics.impressiontracker.CommunityMessagingImpressionTracker;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class InboxImpressionTrackListener2 implements ImpressionTrackListener {
    public final Context context;
    /**
     * Null means not yet resolved, LOCK means the tracker exists, and absentSentinel means it is
     * disabled. Only an Exception sets the sentinel, so a non-Exception Throwable leaves it null
     * and the next idle call tries again.
     */
    public Object trackerState;
    public CommunityMessagingImpressionTracker impressionTracker;
    public final FbUserSession userSession;
    public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore gatekeeper = GatekeeperStore.INSTANCE;
    public final TraceSession3 interfaceLogger = TraceSession3.INSTANCE;

    @NeverInline
    public InboxImpressionTrackListener2(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    @Override
    public final void onImpressionsIdle(List list) {
        // Counts the sections entered; GatekeeperFallback.evaluate receives it.
        AtomicInteger newCounter = CoroutineUtils.newCounter();
        this.interfaceLogger.begin("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "logViewImpressionsOnIdle");
        try {
            if (this.trackerState == null) {
                newCounter.getAndIncrement();
                this.interfaceLogger.beginSpan("messaging.communitymessaging.analytics.impressiontracker.CommunityMessagingImpressionTracker");
                try {
                    try {
                        // The gatekeeper result has three values: true builds the tracker, false
                        // disables it, and null falls back to the kill switch below.
                        Boolean check = this.gatekeeper.check("com.facebook.messaging.communitymessaging.plugins.analytics.impressiontracker.CommunityMessagingImpressionTracker");
                        if (check != null) {
                            if (check.booleanValue()) {
                                FbUserSession fbUserSession2 = this.userSession;
                                Context set = this.context;
                                Preconditions2.checkNotNull(fbUserSession2);
                                Preconditions2.checkArgumentNotNull(set);
                                CommunityMessagingImpressionTracker communityMessagingImpressionTracker3 = new CommunityMessagingImpressionTracker();
                                communityMessagingImpressionTracker3.userSession = fbUserSession2;
                                communityMessagingImpressionTracker3.context = set;
                                communityMessagingImpressionTracker3.extras = CoroutineUtils.newMap();
                                // store fence before the tracker is published
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.impressionTracker = communityMessagingImpressionTracker3;
                                this.trackerState = LoadState2.LOCK;
                            } else {
                                this.trackerState = LoadState2.absentSentinel;
                            }
                        } else {
                            // A null kill-switch value falls back to GatekeeperFallback. Its
                            // cached value is reused only when its version equals
                            // LoadState2.version and the value is non-null; otherwise it is
                            // evaluated afresh.
                            Boolean readKillSwitch = this.killSwitchReader.readKillSwitch("com.facebook.messaging.communitymessaging.plugins.analytics.CommunitymessagingAnalyticsKillSwitch");
                            boolean booleanValue;
                            if (readKillSwitch != null) {
                                booleanValue = readKillSwitch.booleanValue();
                            } else {
                                int cacheVersion = LoadState2.version;
                                if (GatekeeperFallback.cachedVersion == cacheVersion) {
                                    Boolean valueOf = GatekeeperFallback.cachedValue;
                                    if (valueOf != null) {
                                        booleanValue = valueOf.booleanValue();
                                    } else {
                                        booleanValue = GatekeeperFallback.evaluate(this.interfaceLogger, newCounter, cacheVersion);
                                    }
                                } else {
                                    booleanValue = GatekeeperFallback.evaluate(this.interfaceLogger, newCounter, cacheVersion);
                                }
                            }
                            if (!booleanValue) {
                                this.trackerState = LoadState2.absentSentinel;
                            } else {
                                FbUserSession fbUserSession3 = this.userSession;
                                Context set2 = this.context;
                                Preconditions2.checkNotNull(fbUserSession3);
                                Preconditions2.checkArgumentNotNull(set2);
                                CommunityMessagingImpressionTracker communityMessagingImpressionTracker = new CommunityMessagingImpressionTracker();
                                communityMessagingImpressionTracker.userSession = fbUserSession3;
                                communityMessagingImpressionTracker.context = set2;
                                communityMessagingImpressionTracker.extras = CoroutineUtils.newMap();
                                // store fence before the tracker is published
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.impressionTracker = communityMessagingImpressionTracker;
                                this.trackerState = LoadState2.LOCK;
                            }
                        }
                    } catch (Exception e) {
                        // A failed creation marks the tracker disabled for good, then rethrows.
                        this.trackerState = LoadState2.absentSentinel;
                        throw e;
                    }
                } catch (Throwable th) {
                    // On failure the trace section is closed with its marker and the logger
                    // flushed before rethrowing; the success path closes them just below instead.
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, -1763805368);
                    }
                    Logger4.flush(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                Logger4.flush(2);
            }
            // Runs both right after creation and on later calls that reuse the tracker.
            if (this.trackerState != LoadState2.absentSentinel) {
                newCounter.getAndIncrement();
                this.interfaceLogger.endSpan("messaging.communitymessaging.analytics.impressiontracker.CommunityMessagingImpressionTracker", "logViewImpressionsOnIdle");
                try {
                    CommunityMessagingImpressionTracker communityMessagingImpressionTracker = this.impressionTracker;
                    // The list must be non-null; the check reports it as argument index 0.
                    Preconditions2.checkNotNullAt(list, 0);
                    if (!list.isEmpty()) {
                        List newArrayList = CollectionFactory.newArrayList();
                        int i2 = 0;
                        // Keeps only items whose trackable is an InboxTrackableItem of type
                        // THREAD, read by index in step with the loop. For example, [thread, item
                        // with null trackable, thread] keeps two. A negative index, which needs
                        // the int counter to overflow, fails.
                        for (Object obj : list) {
                            int i3 = i2 + 1;
                            if (i2 >= 0) {
                                InboxTrackableItem inboxTrackableItem = (InboxTrackableItem) ((InboxItemWrapper) list.get(i2)).trackable;
                                if ((inboxTrackableItem != null ? inboxTrackableItem.itemType : null) == InboxItemType.THREAD) {
                                    newArrayList.add(obj);
                                }
                                i2 = i3;
                            } else {
                                IterationGuard.fail();
                                throw ThrowHelper.createAndThrow();
                            }
                        }
                        // threadItems is replaced on every call, even with an empty list, and
                        // nothing is logged when it is empty.
                        communityMessagingImpressionTracker.threadItems = newArrayList;
                        if (!newArrayList.isEmpty()) {
                            List list2 = communityMessagingImpressionTracker.threadItems;
                            if (list2 == null) {
                                Preconditions2.failMissingField("threadItems");
                                throw ThrowHelper.createAndThrow();
                            }
                            // Only the first thread item's logging data decides whether the batch
                            // counts as community channels.
                            InboxTrackableItem inboxTrackableItem2 = (InboxTrackableItem) ((InboxItemWrapper) list2.get(0)).trackable;
                            ImmutableMap immutableMap;
                            Object filterValue = null;
                            if (inboxTrackableItem2 != null) {
                                immutableMap = inboxTrackableItem2.loggingData;
                                if (immutableMap != null) {
                                    filterValue = immutableMap.get("f");
                                }
                            } else {
                                immutableMap = null;
                            }
                            // areEqual tolerates a null filterValue, so missing logging data skips
                            // this branch. A non-null value implies immutableMap is non-null.
                            if (Preconditions2.areEqual(filterValue, ThreadFolder.COMMUNITY_CHANNELS.toString())) {
                                communityMessagingImpressionTracker.groupId = String.valueOf(immutableMap.get("group_id"));
                                communityMessagingImpressionTracker.communityId = String.valueOf(immutableMap.get("community_id"));
                                communityMessagingImpressionTracker.source = "channel_item";
                                communityMessagingImpressionTracker.surface = "channels_list";
                                communityMessagingImpressionTracker.event = "channel_list_rendered";
                                // Builds a comma-terminated id list, e.g. thread ids 11 and 22
                                // give "11,22,". Every thread item must carry logging data, or an
                                // IllegalStateException-style error is thrown.
                                StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
                                List list3 = communityMessagingImpressionTracker.threadItems;
                                if (list3 == null) {
                                    Preconditions2.failMissingField("threadItems");
                                    throw ThrowHelper.createAndThrow();
                                }
                                for (InboxItemWrapper inboxItemWrapper : (List<InboxItemWrapper>) list3) {
                                    InboxTrackableItem inboxTrackableItem3 = (InboxTrackableItem) inboxItemWrapper.trackable;
                                    ImmutableMap immutableMap2 = inboxTrackableItem3 != null ? inboxTrackableItem3.loggingData : null;
                                    if (immutableMap2 != null) {
                                        CollectionFactory.appendBuilder(newStringBuilder, RuntimeHelpers.newStringBuilder(immutableMap2.get("thread_id")).append(","));
                                    } else {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                }
                                Map map = communityMessagingImpressionTracker.extras;
                                String str = communityMessagingImpressionTracker.surface;
                                if (str != null) {
                                    // The ids are stored under the surface name "channels_list",
                                    // together with "left_nav" set to "2".
                                    map.put(str, newStringBuilder.toString());
                                    map.put("left_nav", "2");
                                } else {
                                    Preconditions2.failMissingField("surface");
                                    throw ThrowHelper.createAndThrow();
                                }
                            }
                            // source and event are set only by the channel branch, so on a fresh
                            // tracker a non-channel first item reaches failMissingField and
                            // throws. Values set by an earlier channel call carry over to later
                            // calls.
                            CommunityLogger eventLogger17 = (CommunityLogger) ServiceLocator5.get(115562);
                            FbUserSession fbUserSession4 = communityMessagingImpressionTracker.userSession;
                            String str2 = communityMessagingImpressionTracker.communityId;
                            String str3 = communityMessagingImpressionTracker.groupId;
                            String str4 = communityMessagingImpressionTracker.source;
                            if (str4 == null) {
                                Preconditions2.failMissingField("source");
                                throw ThrowHelper.createAndThrow();
                            }
                            String str5 = communityMessagingImpressionTracker.event;
                            if (str5 == null) {
                                Preconditions2.failMissingField("event");
                                throw ThrowHelper.createAndThrow();
                            }
                            // The tracker's communityId, groupId, source and event fill the model,
                            // with "messenger" as the fixed app argument and extras as the data
                            // map.
                            eventLogger17.log(fbUserSession4, new CommunityMessagingLoggerModel(null, null, str2, str3, null, null, str4, "messenger", str5, null, null, communityMessagingImpressionTracker.extras));
                        }
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.flush(2);
                    throw th;
                }
                // Success path: closes the section opened by endSpan and flushes.
                MessagingUtils2.endSystraceSection();
                Logger4.flush(2);
            }
        } finally {
            // Closes the trace scope on every exit, including rethrown failures.
            this.interfaceLogger.close();
        }
    }

    @Override
    public final void onItemInViewport(InboxItemWrapper inboxItemWrapper) {
        // Must run off the main thread; the body only opens and closes a trace scope.
        CoroutineUtils.assertNotMain();
        this.interfaceLogger.begin("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "notifyItemInViewport");
        try {
        } finally {
            this.interfaceLogger.close();
        }
    }

    @Override
    public final void onItemNotInViewport(InboxItemWrapper inboxItemWrapper) {
        // Same pattern: a main-thread assertion and a trace scope with no other work.
        CoroutineUtils.assertNotMain();
        this.interfaceLogger.begin("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "notifyItemNotInViewport");
        try {
        } finally {
            this.interfaceLogger.close();
        }
    }

    @Override
    public final void onVisibilityChanged() {
        // Visibility changes are only traced here; no state is updated.
        CoroutineUtils.assertNotMain();
        this.interfaceLogger.begin("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "setIsVisibleToUser");
        try {
        } finally {
            this.interfaceLogger.close();
        }
    }

    @Override
    public final void onPageVisibilityUpdated(PageVisibility pageVisibility, boolean z) {
        // Neither the page visibility nor the flag is used; only a trace scope is recorded.
        CoroutineUtils.assertNotMain();
        this.interfaceLogger.begin("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "updateItemsForPageVisibility");
        try {
        } finally {
            this.interfaceLogger.close();
        }
    }
}
