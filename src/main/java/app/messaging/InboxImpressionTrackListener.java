/*
 * Sends inbox impression events to two plugin trackers that are created on first use: a follow-up
 * tracker for logViewImpressionsOnIdle, and a support-folder tracker for the viewport and
 * page-visibility callbacks. Before creating either tracker, the code checks a gatekeeper override
 * first, then a kill switch, then a cached mobile-config flag. The result is stored in folderState
 * or followupState and is not checked again. Each public callback increments the shared
 * LoadState2.callCounter and wraps its work in begin and end calls on the shared TraceSession3.
 * The end calls sit in finally blocks, so trace sections stay balanced even when a plugin throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker;
import com.facebook.messaging.followup.plugins.impressiontracker.followup.InboxFollowupImpressionTracker;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.util.Pair;

public final class InboxImpressionTrackListener implements InboxImpressionTrackListenerInterface {
    public final Context context;
    /**
     * folderState and followupState stay null until their first check and then hold
     * LoadState2.ENABLED or DISABLED; each matching tracker field is assigned only on the ENABLED
     * path.
     */
    public Object folderState;
    public MaisaSupportFolderImpressionTracker folderTracker;
    public Object followupState;
    public InboxFollowupImpressionTracker followupTracker;
    public final GatekeeperStore2 killSwitchConfig = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore gatekeepers = GatekeeperStore.INSTANCE;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public final FbUserSession session;

    public InboxImpressionTrackListener(FbUserSession fbUserSession, Context context2) {
        this.context = context2;
        this.session = fbUserSession;
    }

    /**
     * Decides once whether the support-folder plugin is enabled. A gatekeeper override wins if
     * present, then the kill switch, then FlagCache2. Example: override null, kill switch null,
     * FlagCache2.cachedVersion equal to configVersion and cachedValue TRUE gives a new tracker and
     * ENABLED.
     */
    private boolean isFolderTrackerEnabled() {
        boolean booleanValue;
        if (this.folderState == null) {
            AtomicInteger counter = CoroutineUtils.incrementCallCounter();
            TraceSession3 traceSession3 = this.tracer;
            traceSession3.beginPluginInit("messaging.aibot.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker");
            try {
                Boolean override = this.gatekeepers.getOverride("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker");
                if (override != null) {
                    if (override.booleanValue()) {
                        this.folderTracker = new MaisaSupportFolderImpressionTracker(this.session);
                        this.folderState = LoadState2.ENABLED;
                    } else {
                        this.folderState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.AibotCoreClickhandlerSupporthistoryKillSwitch");
                    if (killSwitch != null) {
                        booleanValue = killSwitch.booleanValue();
                    } else {
                        int i = LoadState2.configVersion;
                        // The cached flag is used only when its version matches the current config
                        // version and a value is present; a stale version or a missing value falls
                        // through to FlagCache2.load.
                        booleanValue = FlagCache2.cachedVersion == i ? FlagCache2.cachedValue != null ? FlagCache2.cachedValue.booleanValue() : FlagCache2.load(traceSession3, counter, i) : FlagCache2.load(traceSession3, counter, i);
                    }
                    if (booleanValue) {
                        this.folderTracker = new MaisaSupportFolderImpressionTracker(this.session);
                        this.folderState = LoadState2.ENABLED;
                    } else {
                        this.folderState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Setting DISABLED before rethrowing makes the failure permanent, because
                // folderState is no longer null and the check will not run again.
                this.folderState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Closes the section opened by beginPluginInit on every path, including the
                // rethrow above.
                TraceUtils.endSystraceSection();
                Logger4.endTrace(2);
            }
        }
        // After the block the state is ENABLED or DISABLED, so this is true exactly when
        // folderTracker was created.
        return this.folderState != LoadState2.DISABLED;
    }

    @Override
    public void logViewImpressionsOnIdle(List list) {
        // The counter goes up once per interface call and once more for each plugin init,
        // kill-switch read or plugin method. The first call that must read mobile config adds
        // four; later calls add two while the plugin is enabled and one while it is disabled.
        AtomicInteger atomicInteger = LoadState2.callCounter;
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.beginInterfaceMethod("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "logViewImpressionsOnIdle");
        try {
            if (this.followupState == null) {
                atomicInteger.getAndIncrement();
                traceSession3.beginPluginInit("messaging.followup.impressiontracker.followup.InboxFollowupImpressionTracker");
                try {
                    Boolean override = this.gatekeepers.getOverride("com.facebook.messaging.followup.plugins.impressiontracker.followup.InboxFollowupImpressionTracker");
                    // The order of checks matches isFolderTrackerEnabled: override, then kill
                    // switch, then a versioned cache filled from mobile config.
                    if (override == null) {
                        Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.followup.plugins.impressiontracker.FollowupImpressiontrackerKillSwitch");
                        if (killSwitch != null) {
                            override = killSwitch;
                        } else {
                            int i = LoadState2.configVersion;
                            int cachedState = KillSwitchCache.cachedVersion;
                            // Mobile config is read again only when the cached version is stale or
                            // no value is cached. The version is stored with the value, so later
                            // calls reuse it until configVersion changes.
                            if (cachedState != i || KillSwitchCache.cachedValue == null) {
                                if (KillSwitchCache.cachedValue == null || cachedState != i) {
                                    atomicInteger.getAndIncrement();
                                    traceSession3.beginKillSwitchCheck("messaging.followup.impressiontracker.FollowupImpressiontrackerKillSwitch");
                                    try {
                                        KillSwitchCache.cachedValue = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36317423116234749L);
                                        KillSwitchCache.cachedVersion = i;
                                    } catch (Throwable th) {
                                        traceSession3.endKillSwitchCheck();
                                        throw th;
                                    }
                                    traceSession3.endKillSwitchCheck();
                                }
                            }
                            override = KillSwitchCache.cachedValue;
                        }
                    }
                    if (override.booleanValue()) {
                        this.followupTracker = new InboxFollowupImpressionTracker(this.session, this.context);
                        this.followupState = LoadState2.ENABLED;
                    } else {
                        this.followupState = LoadState2.DISABLED;
                    }
                } catch (Exception e) {
                    // As with the folder check, a failure here permanently disables the follow-up
                    // tracker, and the exception still propagates.
                    this.followupState = LoadState2.DISABLED;
                    throw e;
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    Logger4.endTrace(2);
                }
            }
            if (this.followupState != LoadState2.DISABLED) {
                atomicInteger.getAndIncrement();
                traceSession3.beginPluginMethod("messaging.followup.impressiontracker.followup.InboxFollowupImpressionTracker", "logViewImpressionsOnIdle");
                try {
                    InboxFollowupImpressionTracker inboxFollowupImpressionTracker = this.followupTracker;
                    Preconditions2.checkNotNullParameter(list, 0);
                    // First pass: keeps only items whose data is an InboxTrackableItem of type
                    // THREAD; items with null data are dropped because their type stays null.
                    ArrayList threadItems = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        InboxItemType inboxItemType = null;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        InboxTrackableItem inboxTrackableItem = (InboxTrackableItem) ((ImpressionItem) next).data;
                        if (inboxTrackableItem != null) {
                            inboxItemType = inboxTrackableItem.itemType;
                        }
                        if (inboxItemType == InboxItemType.THREAD) {
                            threadItems.add(next);
                        }
                    }
                    if (!threadItems.isEmpty()) {
                        Iterator it2 = threadItems.iterator();
                        while (it2.hasNext()) {
                            ImpressionItem impressionItem = (ImpressionItem) it2.next();
                            // The helper is fetched for each item using the tracker's session, and
                            // its tagsByRole maps decide whether the item's tag is counted.
                            InboxFollowupHelper inboxFollowupHelper = (InboxFollowupHelper) ServiceLocator.get(inboxFollowupImpressionTracker.session, 213078);
                            InboxTrackableItem inboxTrackableItem2 = (InboxTrackableItem) impressionItem.data;
                            ImmutableMap immutableMap;
                            String tagName;
                            if (inboxTrackableItem2 != null && (immutableMap = inboxTrackableItem2.extras) != null) {
                                tagName = (String) immutableMap.get("thread_tag_name");
                            } else {
                                tagName = null;
                            }
                            FollowupHelperConfig helperConfig = InboxFollowupHelper.DEFAULT_CONFIG;
                            // Only thread_tag_name values "1" and "2" are counted; any other
                            // value, or a missing extras map, skips the item silently.
                            if ("2".equals(tagName) || "1".equals(tagName)) {
                                InboxTrackableItem inboxTrackableItem3 = (InboxTrackableItem) impressionItem.data;
                                ImmutableMap immutableMap2 = inboxTrackableItem3 != null ? inboxTrackableItem3.extras : null;
                                String str = immutableMap2 != null ? (String) immutableMap2.get("tk") : null;
                                if (str != null) {
                                    Map tagsByRole = inboxFollowupHelper.tagsByRole;
                                    Map map = (Map) tagsByRole.get(TagRole.SENDER);
                                    boolean isSender = true;
                                    TagStore followUpStore;
                                    // The sender map is checked first, so a key present under both
                                    // roles is counted as a sender tag.
                                    if (map != null && map.containsKey(str)) {
                                        followUpStore = InboxFollowupHelper.getFollowUpStore(inboxFollowupHelper);
                                    } else {
                                        Map map2 = CoroutineUtils.getMapValue(TagRole.RECEIVER, tagsByRole);
                                        if (map2 == null || !map2.containsKey(str)) {
                                            Logger4.log("InboxFollowupHelperImpl", "logImpression skipped due to no matching active tag");
                                            // continue moves on to the next thread item, so one
                                            // unmatched key does not stop the others from being
                                            // counted.
                                            continue;
                                        }
                                        followUpStore = InboxFollowupHelper.getFollowUpStore(inboxFollowupHelper);
                                        isSender = false;
                                    }
                                    // getTagEntry returns the stored string and its count for this
                                    // key and role; a null result means there is nothing to
                                    // update.
                                    Pair tagEntry = TagStore.getTagEntry(followUpStore, str, isSender);
                                    if (tagEntry != null) {
                                        String str2 = (String) tagEntry.first;
                                        // Example: a stored entry with count 2 becomes 3, and the
                                        // preference value is written as the entry's string, then
                                        // "_", then 3.
                                        int count = CollectionFactory.toInt(tagEntry.second) + 1;
                                        PrefsEditor2 editor = ServiceLocator7.edit(followUpStore.prefs);
                                        editor.putString(TagStore.getPrefKey(followUpStore, str, isSender), Strings2.concatStringStringInt(str2, "_", count));
                                        // The preference is committed before the in-memory entry
                                        // is saved, and both use the same incremented count.
                                        editor.commit();
                                        TagStore.saveTagEntry(followUpStore, str, str2, count);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    throw e2;
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            // Closes the interface-method section even if either plugin block throws.
            traceSession3.endInterfaceMethod();
        }
    }

    @Override
    public void onItemInViewport(ImpressionItem impressionItem) {
        AtomicInteger atomicInteger = LoadState2.callCounter;
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.beginInterfaceMethod("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "notifyItemInViewport");
        try {
            if (isFolderTrackerEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginPluginMethod("messaging.aibot.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker", "notifyItemInViewport");
                try {
                    MaisaSupportFolderImpressionTracker maisaSupportFolderImpressionTracker = this.folderTracker;
                    // Items entering the viewport are tracked only while the tracker's page is
                    // marked visible; otherwise the event is dropped.
                    if (maisaSupportFolderImpressionTracker.isPageVisible) {
                        MaisaSupportFolderImpressionTracker.trackItem(maisaSupportFolderImpressionTracker, impressionItem);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            traceSession3.endInterfaceMethod();
        }
    }

    @Override
    public void onItemNotInViewport(ImpressionItem impressionItem) {
        AtomicInteger atomicInteger = LoadState2.callCounter;
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.beginInterfaceMethod("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "notifyItemNotInViewport");
        try {
            if (isFolderTrackerEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginPluginMethod("messaging.aibot.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker", "notifyItemNotInViewport");
                try {
                    MaisaSupportFolderImpressionTracker maisaSupportFolderImpressionTracker = this.folderTracker;
                    InboxTrackableItem inboxTrackableItem = (InboxTrackableItem) impressionItem.data;
                    // Untracks by the item's key; items with null data are ignored.
                    if (inboxTrackableItem != null) {
                        maisaSupportFolderImpressionTracker.trackedItems.remove(inboxTrackableItem.key);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            traceSession3.endInterfaceMethod();
        }
    }

    @Override
    public void setIsVisibleToUser() {
        // No plugin handles this callback, so it only counts and traces the call.
        LoadState2.callCounter.getAndIncrement();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.beginInterfaceMethod("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "setIsVisibleToUser");
        traceSession3.endInterfaceMethod();
    }

    @Override
    public void updateItemsForPageVisibility(ViewportItems items, boolean z) {
        AtomicInteger atomicInteger = LoadState2.callCounter;
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.beginInterfaceMethod("messaging.inbox.impressiontracker.InboxImpressionTrackListenerInterfaceSpec", "updateItemsForPageVisibility");
        try {
            if (isFolderTrackerEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginPluginMethod("messaging.aibot.core.clickhandler.supporthistory.impression.MaisaSupportFolderImpressionTracker", "updateItemsForPageVisibility");
                try {
                    MaisaSupportFolderImpressionTracker maisaSupportFolderImpressionTracker = this.folderTracker;
                    // The visibility flag is stored first so that later onItemInViewport calls
                    // respect it. Hiding the page clears every tracked item, and showing it tracks
                    // each item currently marked visible.
                    maisaSupportFolderImpressionTracker.isPageVisible = z;
                    if (!z) {
                        maisaSupportFolderImpressionTracker.trackedItems.clear();
                    } else {
                        int count = items.getCount();
                        // Walks viewport indices 0 to count minus 1; with a count of 0 nothing is
                        // tracked.
                        for (int i = 0; i < count; i++) {
                            ImpressionItem impressionItem = (ImpressionItem) items.getItem(i);
                            if (impressionItem.isVisible) {
                                MaisaSupportFolderImpressionTracker.trackItem(maisaSupportFolderImpressionTracker, impressionItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            traceSession3.endInterfaceMethod();
        }
    }
}
