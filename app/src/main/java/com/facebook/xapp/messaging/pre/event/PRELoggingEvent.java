/*
 * Holds one performance-logging event and writes it to a QuickPerformanceLogger marker. The event
 * is a name and suffix, a timestamp and four annotation maps keyed by string, holding string,
 * boolean, int and object values. Every constructor ends in the seven-argument one; the short
 * forms fill the maps with empty maps and, unless given a time, take the current
 * AwakeTimeSinceBootClock reading. logDefault and logWithMarker each open a MarkerEditor, add a
 * point named from name and suffix when name is non-empty, copy every annotation through
 * annotateEditor, and then complete editing. getEventClassName and getEventClassNames each use one
 * instanceof chain to map the runtime subclass to a class name string and to a list that the
 * subclass holds.
 */
package com.facebook.xapp.messaging.pre.event;

import app.messaging.ComposerEvent3;
import app.messaging.CollectionFactory;
import app.messaging.EmptyMapHolder;
import app.messaging.EventBuilder2;
import app.messaging.EventLogger15;
import app.messaging.ExceptionFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreDeserializeResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityPause;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStop;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.MainActivityRecreate;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.StartupMarkerComplete;
import com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentInvisible;
import com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentVisible;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionError;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackFail;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxFrameDrawn;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayFrameDrawn;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.PartialFetchThreadListResult;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreEnd;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreStart;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListItemSupplierGetInboxItemsSpan;
import com.facebook.messaging.analytics.ttrc.surface.maa.event.LaunchCAAStartupScreen;
import com.facebook.messaging.analytics.ttrc.surface.notification.event.OnNotification;
import com.facebook.messaging.analytics.ttrc.surface.notificationstab.event.NotificationsTabTapped;
import com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallRenderStart;
import com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedEnd;
import com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedStart;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchEnd;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchStart;
import com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnRecentSectionDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnSuggestedSectionDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsSharedMediaFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsThemeDataFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewAdapterCallback;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewThreadPointQueryCommitWithoutLoad;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListMessagesRenderStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderStart;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapInitializeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEnqueuePopulateMutationsFromDiskSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMergedSpaceDbHydrateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationDatabasePrewarmSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationHydrateFromDiskSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerInitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationProcessPendingResnapshotsSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkSessionCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCorePandoInitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCorePrepopulateThreadPksSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreResolveThreadKeysSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMetadataLoaderSubscriptionSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadSpan;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Implements ComposerEvent3 so that code holding the interface can ask for the event's class names
 * without reflection. The many listed subclasses are told apart only by the instanceof chains
 * below.
 */
public class PRELoggingEvent implements ComposerEvent3 {
    /**
     * Boolean annotations. annotateEditor casts each value to Boolean, so a value of any other
     * type throws ClassCastException there.
     */
    public final Map booleanAnnotations;
    /**
     * Int annotations. Values are read as Number and narrowed with intValue(), so a Long or Double
     * is accepted but may be truncated when written.
     */
    public final Map intAnnotations;
    /**
     * Marker name. It is passed to the constructor's null check, and the log methods call length()
     * on it, so it must be non-null. An empty name suppresses the point but not the annotations.
     */
    public final String name;
    /**
     * Object annotations. Their keys and values are read through CollectionFactory helpers rather
     * than plain casts.
     */
    public final Map objectAnnotations;
    /**
     * Appended to name to form the point or marker name. The Integer constructor sets it to
     * "_start" or "_end", and other short forms default to an empty string.
     */
    public final String suffix;
    /**
     * Time used for the marker point. It is either supplied by the caller or read from
     * AwakeTimeSinceBootClock when the event is built, not when it is logged.
     */
    public final long timestamp;
    /**
     * String annotations. annotateEditor writes these first, before the boolean, int and object
     * maps.
     */
    public final Map stringAnnotations;

    /**
     * Name-only event: empty suffix, no annotations, timestamp taken at construction.
     */
    public PRELoggingEvent(String str) {
        this(str, "", MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), AwakeTimeSinceBootClock.INSTANCE.now());
    }

    /**
     * Same as the name-only form but with a caller-supplied timestamp, so an event can be built
     * after the moment it records.
     */
    public PRELoggingEvent(String str, long j) {
        this(str, "", MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), j);
    }

    /**
     * Turns a numeric flag into a suffix. Any non-zero value gives "_end" and zero gives "_start",
     * so 0 → "_start" while 1, 3 or -1 → "_end". A null num throws NullPointerException on
     * unboxing before the suffix is chosen.
     */
    public PRELoggingEvent(String str, Integer num) {
        this(str, num.intValue() != 0 ? "_end" : "_start");
    }

    /**
     * Name, suffix and explicit timestamp, with all four annotation maps left empty.
     */
    public PRELoggingEvent(String str, String str2, long j) {
        this(str, str2, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), j);
    }

    /**
     * Name and suffix with the timestamp taken now. The Integer constructor also ends up here.
     */
    public PRELoggingEvent(String str, String str2) {
        this(str, str2, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), AwakeTimeSinceBootClock.INSTANCE.now());
    }

    /**
     * Returns a one-element list holding this class's fully qualified name. Arrays.asList gives a
     * fixed-size list, so callers cannot add to or remove from it.
     */
    public static List getSupportedClassNames() {
        return Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});
    }

    /**
     * Combines name and suffix with Strings2.concatStrings, the same call the log methods use to
     * name the point, so the result matches the point name written to the marker.
     */
    public final String getMarkerName() {
        return Strings2.concatStrings(this.name, this.suffix);
    }

    /**
     * Canonical constructor that every other constructor delegates to. Only name and the int map
     * go through checkParameterNotNull; suffix and the other three maps are stored unchecked.
     * annotateEditor and toString later call methods on all four maps, so none of them may be
     * null. The maps are stored as given, so changes the caller makes to them later are seen at
     * log time.
     */
    public PRELoggingEvent(String str, String str2, Map map, Map map2, Map map3, Map map4, long j) {
        Preconditions2.checkParameterNotNull(str, 1);
        Preconditions2.checkParameterNotNull(map, 3);
        this.timestamp = j;
        this.name = str;
        this.suffix = str2;
        this.intAnnotations = map;
        this.stringAnnotations = map2;
        this.booleanAnnotations = map3;
        this.objectAnnotations = map4;
    }

    /**
     * Copies every annotation onto the editor in a fixed order: strings, booleans, ints, then
     * objects. Empty maps add nothing. It must run before markerEditingCompleted in the log
     * methods, so new annotation kinds belong here rather than after that call.
     */
    public static final void annotateEditor(MarkerEditor markerEditor, PRELoggingEvent event) {
        for (Map.Entry entry : (Set<Map.Entry>) event.stringAnnotations.entrySet()) {
            markerEditor.annotate((String) entry.getKey(), (String) entry.getValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) event.booleanAnnotations.entrySet()) {
            // Unboxes the value as Boolean, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            markerEditor.annotate((String) entry2.getKey(), ((Boolean) entry2.getValue()).booleanValue());
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) event.intAnnotations.entrySet()) {
            // Narrows through Number.intValue(), so a Long of 5000000000 is written as 705032704,
            // because only the low 32 bits are kept.
            markerEditor.annotate((String) entry3.getKey(), ((Number) entry3.getValue()).intValue());
        }
        // The object map is walked with an explicit iterator, and CollectionFactory supplies each
        // entry, its key and a number taken from its value.
        Iterator it = event.objectAnnotations.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry4 = CollectionFactory.nextEntry(it);
            markerEditor.annotate(CollectionFactory.getStringKey(entry4), CollectionFactory.numberValue(entry4.getValue()));
        }
    }

    /**
     * Posts an MDCorePandoInitSpan whose name is the fixed prefix "mdcore/bootstrap/pando_init/"
     * followed by str, and passes num on unchanged to that event.
     */
    public static void logPandoInit(EventLogger15 eventLogger, Integer num, String str) {
        eventLogger.post(new MDCorePandoInitSpan(Strings2.concatStrings("mdcore/bootstrap/pando_init/", str), num));
    }

    @Override // app.messaging.ComposerEvent3
    public String getEventClassName() {
        return this instanceof MainActivityRecreate ? "com.facebook.messaging.analytics.ttrc.surface.appstart.events.MainActivityRecreate" : this instanceof MDCoreBootstrapInitializeSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapInitializeSpan" : this instanceof MDCoreNetworkSessionCreateSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkSessionCreateSpan" : this instanceof MDCoreMutationManagerInitSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationManagerInitSpan" : this instanceof OnInboxTrayFrameDrawn ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayFrameDrawn" : this instanceof ActivityPause ? "com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityPause" : this instanceof MDCoreAuthStoreThreadSpan ? "com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan" : this instanceof OnInboxFrameDrawn ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxFrameDrawn" : this instanceof MessageListOnDataRenderStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderStart" : this instanceof MessageListContainerLayoutCreateComponentStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentStart" : this instanceof ThreadSubscriptionTokenResolution ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution" : this instanceof OnInboxDataRendered ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxDataRendered" : this instanceof MessageListMessagesRenderStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListMessagesRenderStart" : this instanceof MessageListContainerLayoutCreateComponentEnd ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentEnd" : this instanceof MsysThreadViewAdapterCallback ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewAdapterCallback" : this instanceof MessageListAdaptStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptStart" : this instanceof MessageListCombineStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineStart" : this instanceof OnNotification ? "com.facebook.messaging.analytics.ttrc.surface.notification.event.OnNotification" : this instanceof MessageListAdaptEnd ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptEnd" : this instanceof MessageListCombineEnd ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineEnd" : this instanceof MDCoreEphemeralStoreThreadSpan ? "com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan" : this instanceof MDCoreEnqueuePopulateMutationsFromDiskSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEnqueuePopulateMutationsFromDiskSpan" : this instanceof MDCoreMutationProcessPendingResnapshotsSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationProcessPendingResnapshotsSpan" : this instanceof ThreadSettingsThemeDataFetch ? "com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsThemeDataFetch" : this instanceof ThreadSettingsSharedMediaFetch ? "com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsSharedMediaFetch" : this instanceof MDCoreMutationHydrateFromDiskSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationHydrateFromDiskSpan" : this instanceof MsysThreadViewObserverQueryEnd ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd" : this instanceof MsysThreadViewObserverQueryStart ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart" : this instanceof FolderFragmentInvisible ? "com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentInvisible" : this instanceof FolderFragmentVisible ? "com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentVisible" : this instanceof ActivityStop ? "com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStop" : this instanceof MDCoreAuthStoreDeserializeResult ? "com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreDeserializeResult" : this instanceof CloseConnectionError ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionError" : this instanceof NotificationsTabTapped ? "com.facebook.messaging.analytics.ttrc.surface.notificationstab.event.NotificationsTabTapped" : this instanceof LaunchCAAStartupScreen ? "com.facebook.messaging.analytics.ttrc.surface.maa.event.LaunchCAAStartupScreen" : this instanceof MDCoreEagerMessageHydrationResult ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEagerMessageHydrationResult" : this instanceof IncomingCallViewCreatedStart ? "com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedStart" : this instanceof IncomingCallViewCreatedEnd ? "com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedEnd" : this instanceof IncomingCallRenderStart ? "com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallRenderStart" : this instanceof PartialFetchThreadListResult ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.PartialFetchThreadListResult" : this instanceof OnSuggestedSectionDataRendered ? "com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnSuggestedSectionDataRendered" : this instanceof OnRecentSectionDataRendered ? "com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnRecentSectionDataRendered" : this instanceof SearchInConversationQuerySearchEnd ? "com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchEnd" : this instanceof MDCoreThreadListMsysBaseLoadSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadSpan" : this instanceof MDCoreThreadListMsysBaseLoadResult ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadResult" : this instanceof MDCoreThreadListMetadataLoaderSubscriptionSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMetadataLoaderSubscriptionSpan" : this instanceof MDCoreThreadListHybridCombineSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineSpan" : this instanceof MDCoreThreadListHybridCombineResult ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineResult" : this instanceof MDCoreThreadListBuildKeyedStateSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateSpan" : this instanceof MDCoreThreadListBuildKeyedStateResult ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateResult" : this instanceof MDCoreResolveThreadKeysSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreResolveThreadKeysSpan" : this instanceof MDCorePrepopulateThreadPksSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCorePrepopulateThreadPksSpan" : this instanceof MDCoreMutationDatabasePrewarmSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationDatabasePrewarmSpan" : this instanceof MDCoreMergedSpaceDbHydrateSpan ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMergedSpaceDbHydrateSpan" : this instanceof MsysThreadViewThreadPointQueryCommitWithoutLoad ? "com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewThreadPointQueryCommitWithoutLoad" : this instanceof SearchInConversationQuerySearchStart ? "com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchStart" : this instanceof ThreadListItemSupplierGetInboxItemsSpan ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListItemSupplierGetInboxItemsSpan" : this instanceof PrefetchRankScoreStart ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreStart" : this instanceof PrefetchRankScoreEnd ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreEnd" : this instanceof MsysThreadListObserverCallbackFail ? "com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackFail" : this instanceof StartupMarkerComplete ? "com.facebook.messaging.analytics.ttrc.surface.appstart.events.StartupMarkerComplete" : "com.facebook.xapp.messaging.pre.event.PRELoggingEvent";
    }

    @Override // app.messaging.ComposerEvent3
    public List getEventClassNames() {
        return this instanceof MainActivityRecreate ? MainActivityRecreate.EVENT_CLASS_NAMES : this instanceof MDCoreBootstrapInitializeSpan ? MDCoreBootstrapInitializeSpan.EVENT_CLASS_NAMES : this instanceof MDCoreNetworkSessionCreateSpan ? MDCoreNetworkSessionCreateSpan.EVENT_CLASS_NAMES : this instanceof MDCoreMutationManagerInitSpan ? MDCoreMutationManagerInitSpan.EVENT_CLASS_NAMES : this instanceof OnInboxTrayFrameDrawn ? OnInboxTrayFrameDrawn.EVENT_CLASS_NAMES : this instanceof ActivityPause ? ActivityPause.EVENT_CLASS_NAMES : this instanceof MDCoreAuthStoreThreadSpan ? MDCoreAuthStoreThreadSpan.EVENT_CLASS_NAMES : this instanceof OnInboxFrameDrawn ? OnInboxFrameDrawn.EVENT_CLASS_NAMES : this instanceof MessageListOnDataRenderStart ? MessageListOnDataRenderStart.EVENT_CLASS_NAMES : this instanceof MessageListContainerLayoutCreateComponentStart ? MessageListContainerLayoutCreateComponentStart.EVENT_CLASS_NAMES : this instanceof ThreadSubscriptionTokenResolution ? ThreadSubscriptionTokenResolution.EVENT_CLASS_NAMES : this instanceof OnInboxDataRendered ? OnInboxDataRendered.EVENT_CLASS_NAMES : this instanceof MessageListMessagesRenderStart ? MessageListMessagesRenderStart.EVENT_CLASS_NAMES : this instanceof MessageListContainerLayoutCreateComponentEnd ? MessageListContainerLayoutCreateComponentEnd.EVENT_CLASS_NAMES : this instanceof MsysThreadViewAdapterCallback ? MsysThreadViewAdapterCallback.EVENT_CLASS_NAMES : this instanceof MessageListAdaptStart ? MessageListAdaptStart.EVENT_CLASS_NAMES : this instanceof MessageListCombineStart ? MessageListCombineStart.EVENT_CLASS_NAMES : this instanceof OnNotification ? OnNotification.EVENT_CLASS_NAMES : this instanceof MessageListAdaptEnd ? MessageListAdaptEnd.EVENT_CLASS_NAMES : this instanceof MessageListCombineEnd ? MessageListCombineEnd.EVENT_CLASS_NAMES : this instanceof MDCoreEphemeralStoreThreadSpan ? MDCoreEphemeralStoreThreadSpan.EVENT_CLASS_NAMES : this instanceof MDCoreEnqueuePopulateMutationsFromDiskSpan ? MDCoreEnqueuePopulateMutationsFromDiskSpan.supertypeNames : this instanceof MDCoreMutationProcessPendingResnapshotsSpan ? MDCoreMutationProcessPendingResnapshotsSpan.parentNames : this instanceof ThreadSettingsThemeDataFetch ? ThreadSettingsThemeDataFetch.EVENT_CLASS_NAMES : this instanceof ThreadSettingsSharedMediaFetch ? ThreadSettingsSharedMediaFetch.EVENT_CLASS_NAMES : this instanceof MDCoreMutationHydrateFromDiskSpan ? MDCoreMutationHydrateFromDiskSpan.parentNames : this instanceof MsysThreadViewObserverQueryEnd ? MsysThreadViewObserverQueryEnd.EVENT_CLASS_NAMES : this instanceof MsysThreadViewObserverQueryStart ? MsysThreadViewObserverQueryStart.EVENT_CLASS_NAMES : this instanceof FolderFragmentInvisible ? FolderFragmentInvisible.EVENT_CLASS_NAMES : this instanceof FolderFragmentVisible ? FolderFragmentVisible.EVENT_CLASS_NAMES : this instanceof ActivityStop ? ActivityStop.EVENT_CLASS_NAMES : this instanceof MDCoreAuthStoreDeserializeResult ? MDCoreAuthStoreDeserializeResult.EVENT_CLASS_NAMES : this instanceof CloseConnectionError ? CloseConnectionError.EVENT_CLASS_NAMES : this instanceof NotificationsTabTapped ? NotificationsTabTapped.EVENT_CLASS_NAMES : this instanceof LaunchCAAStartupScreen ? LaunchCAAStartupScreen.EVENT_CLASS_NAMES : this instanceof MDCoreEagerMessageHydrationResult ? MDCoreEagerMessageHydrationResult.supertypeNames : this instanceof IncomingCallViewCreatedStart ? IncomingCallViewCreatedStart.EVENT_CLASS_NAMES : this instanceof IncomingCallViewCreatedEnd ? IncomingCallViewCreatedEnd.EVENT_CLASS_NAMES : this instanceof IncomingCallRenderStart ? IncomingCallRenderStart.EVENT_CLASS_NAMES : this instanceof PartialFetchThreadListResult ? PartialFetchThreadListResult.EVENT_CLASS_NAMES : this instanceof OnSuggestedSectionDataRendered ? OnSuggestedSectionDataRendered.EVENT_CLASS_NAMES : this instanceof OnRecentSectionDataRendered ? OnRecentSectionDataRendered.EVENT_CLASS_NAMES : this instanceof SearchInConversationQuerySearchEnd ? SearchInConversationQuerySearchEnd.EVENT_CLASS_NAMES : this instanceof MDCoreThreadListMsysBaseLoadSpan ? MDCoreThreadListMsysBaseLoadSpan.fieldNames : this instanceof MDCoreThreadListMsysBaseLoadResult ? MDCoreThreadListMsysBaseLoadResult.fieldNames : this instanceof MDCoreThreadListMetadataLoaderSubscriptionSpan ? MDCoreThreadListMetadataLoaderSubscriptionSpan.EVENT_CLASS_NAMES : this instanceof MDCoreThreadListHybridCombineSpan ? MDCoreThreadListHybridCombineSpan.fieldNames : this instanceof MDCoreThreadListHybridCombineResult ? MDCoreThreadListHybridCombineResult.fieldNames : this instanceof MDCoreThreadListBuildKeyedStateSpan ? MDCoreThreadListBuildKeyedStateSpan.fieldNames : this instanceof MDCoreThreadListBuildKeyedStateResult ? MDCoreThreadListBuildKeyedStateResult.fieldNames : this instanceof MDCoreResolveThreadKeysSpan ? MDCoreResolveThreadKeysSpan.EVENT_CLASS_NAMES : this instanceof MDCorePrepopulateThreadPksSpan ? MDCorePrepopulateThreadPksSpan.EVENT_CLASS_NAMES : this instanceof MDCoreMutationDatabasePrewarmSpan ? MDCoreMutationDatabasePrewarmSpan.EVENT_CLASS_NAMES : this instanceof MDCoreMergedSpaceDbHydrateSpan ? MDCoreMergedSpaceDbHydrateSpan.EVENT_CLASS_NAMES : this instanceof MsysThreadViewThreadPointQueryCommitWithoutLoad ? MsysThreadViewThreadPointQueryCommitWithoutLoad.EVENT_CLASS_NAMES : this instanceof SearchInConversationQuerySearchStart ? SearchInConversationQuerySearchStart.EVENT_CLASS_NAMES : this instanceof ThreadListItemSupplierGetInboxItemsSpan ? ThreadListItemSupplierGetInboxItemsSpan.EVENT_CLASS_NAMES : this instanceof PrefetchRankScoreStart ? PrefetchRankScoreStart.EVENT_CLASS_NAMES : this instanceof PrefetchRankScoreEnd ? PrefetchRankScoreEnd.EVENT_CLASS_NAMES : this instanceof MsysThreadListObserverCallbackFail ? MsysThreadListObserverCallbackFail.EVENT_CLASS_NAMES : this instanceof StartupMarkerComplete ? StartupMarkerComplete.EVENT_CLASS_NAMES : null;
    }

    /**
     * Passes i, name, str and suffix to Strings2.concatStringIntStringString to build a marker
     * name that includes an integer and an extra string.
     */
    public final String getFormattedMarkerName(int i, String str) {
        return Strings2.concatStringIntStringString(i, this.name, str, this.suffix);
    }

    /**
     * Logs to the one fixed marker id below and ignores any instance key. Use logWithMarker when
     * the marker id is chosen by the caller.
     */
    @NeverInline
    public final void logDefault(QuickPerformanceLogger quickPerformanceLogger) {
        Preconditions2.checkArgumentNotNull(quickPerformanceLogger);
        // The editor opened here must always be closed by markerEditingCompleted at the end of
        // this method, so early returns must not be added between here and there.
        MarkerEditor withMarker = quickPerformanceLogger.withMarker(269826184);
        Preconditions2.checkNotNull(withMarker);
        String str = this.name;
        // The point is written only for a non-empty name. An event with name "" still writes its
        // annotations to the marker.
        if (str.length() > 0) {
            withMarker.point(Strings2.concatStrings(str, this.suffix), this.timestamp);
        }
        // Annotations are added after the point but before editing is completed, so they land on
        // the same marker edit.
        annotateEditor(withMarker, this);
        // Ends the edit opened by withMarker. Nothing may be written to withMarker after this
        // call.
        withMarker.markerEditingCompleted();
    }

    /**
     * Like logDefault, but the marker id i and the second argument i2 come from the caller and go
     * straight to withMarker(i, i2).
     */
    public final void logWithMarker(QuickPerformanceLogger quickPerformanceLogger, int i, int i2) {
        Preconditions2.checkParameterNotNull(quickPerformanceLogger, 0);
        MarkerEditor withMarker = quickPerformanceLogger.withMarker(i, i2);
        // A null editor ends in an exception here, so the point, annotation and completion steps
        // below never run on null.
        if (withMarker == null) {
            Preconditions2.checkNotNull(withMarker);
            throw ExceptionFactory.createAndThrow();
        }
        String str = this.name;
        // Same rule as logDefault: no point for an empty name, but the annotations are still
        // written.
        if (str.length() > 0) {
            withMarker.point(Strings2.concatStrings(str, this.suffix), this.timestamp);
        }
        annotateEditor(withMarker, this);
        // Closes the edit. It must stay the last call on withMarker in this method.
        withMarker.markerEditingCompleted();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Strings2.concatThreeStrings("\n", this.name, this.suffix));
        Map map = this.stringAnnotations;
        if (!map.isEmpty()) {
            builder.append(new StringBuilder("\n\t").append(map).append("}").toString());
        }
        Map map2 = this.booleanAnnotations;
        if (!map2.isEmpty()) {
            builder.append(new StringBuilder("\n\t").append(map2).toString());
        }
        Map map3 = this.intAnnotations;
        if (!map3.isEmpty()) {
            builder.append(new StringBuilder("\n\t").append(map3).toString());
        }
        Map map4 = this.objectAnnotations;
        if (!map4.isEmpty()) {
            // The object map is appended through StringFormatter3.concatObject rather than a new
            // StringBuilder, unlike the other three maps.
            builder.append(StringFormatter3.concatObject("\n\t", map4));
        }
        return builder.toString();
    }

    /**
     * Copies name, suffix and all four maps from the builder. The timestamp is not taken from the
     * builder but read from the clock at the moment this constructor runs.
     */
    public PRELoggingEvent(EventBuilder2 eventBuilder) {
        this(eventBuilder.name, eventBuilder.suffix, eventBuilder.intAnnotations, eventBuilder.stringAnnotations, eventBuilder.booleanAnnotations, eventBuilder.objectAnnotations, AwakeTimeSinceBootClock.INSTANCE.now());
    }
}
