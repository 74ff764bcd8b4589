/*
 * Times one opening of the thread settings screen on QuickPerformanceLogger marker 269819650, with
 * each marker instance keyed by an integer id. onEvent routes each incoming event by its class
 * name. ShowThreadSettings starts the marker. Most later events either add a point only the first
 * time their marker name is seen for that id, or forward a span the event logs itself.
 * InitDataAndRender phase 1, a loading timeout, FragmentInvisible and a repeated non-intent launch
 * end the marker. Per-id counts live in markerCounter. They are reset when the marker starts and
 * dropped when it ends, and flag entries there make a start event a precondition for its matching
 * end event.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreDeserializeResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ShowThreadSettings;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsActivityCreate;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsFragmentCreate;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsFragmentInvisible;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsInitDataAndRender;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoaderDataExecute;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoaderDataPostValue;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateStart;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateVisible;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMdCoreFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMerge;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMsysDataResolved;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMsysFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRenderStart;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRowRenderEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRowRenderStart;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsSharedMediaFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsSourceEmission;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsThemeDataFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsThreadSummaryFetch;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAdaptThreadToGraphqlSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchThreadIsNonAuthoritativeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadWaitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadFetchResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreLoadThreadWaitOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreTpqCompletionOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadLocalLookupMiss;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadLoadErrorFellBackToMsys;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSummaryFetchCacheState;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.concurrent.TimeUnit;

/**
 * One handler serves every marker instance at once. Nothing here is stored per call except the
 * shared counter, so events for different ids stay apart only through their instance ids.
 */
public final class ThreadSettingsTtrcEventHandler implements EventHandler4 {
    public final MarkerEventCounter markerCounter = new MarkerEventCounter();
    /**
     * Holder whose provider yields the QuickPerformanceLogger. getLogger reads it through this
     * field on every use rather than caching it.
     */
    public final ServiceLocator7 loggerHolder = ProviderFactory2.create(16390);

    /**
     * Fetches the logger from the provider on each call, so every isMarkerOn or markerEnd below
     * asks the provider again.
     */
    private final QuickPerformanceLogger getLogger() {
        return (QuickPerformanceLogger) this.loggerHolder.provider.get();
    }

    /**
     * Handles a source emission by adding a numbered point per emission, capped by count, as long
     * as the marker for the event's instance is running.
     */
    public static void handleSourceEmission(ThreadSettingsTtrcEventHandler handler, Object event, String eventName) {
        // The switch in onEvent matched only a hash code, so the full name is compared here and a
        // mismatch raises the internal event error.
        if (!eventName.equals(StringResources.getString(601))) {
            throw TraceUtils.internalEventError(eventName);
        }
        ThreadSettingsSourceEmission threadSettingsSourceEmission = (ThreadSettingsSourceEmission) event;
        int markerId = threadSettingsSourceEmission.instanceId;
        if (handler.getLogger().isMarkerOn(269819650, markerId)) {
            // The count returned for this marker name serves as the emission index. A null result
            // means there is nothing to number, and no point is logged.
            Number number = handler.markerCounter.incrementCount(threadSettingsSourceEmission.getMarkerName(), markerId);
            if (number != null) {
                int emissionIndex = number.intValue();
                // Only the first five emissions of a source get their own point
                if (emissionIndex < 5) {
                    // Each point is named from the marker name, a slash and the index, so the
                    // first emissions produce name/0 through name/4 at the event's own millisecond
                    // timestamp. A sixth emission gets index 5 and adds nothing.
                    handler.getLogger().markerPoint(269819650, markerId, StringHelpers.concat(threadSettingsSourceEmission.getMarkerName(), "/", emissionIndex),
                            threadSettingsSourceEmission.timestamp, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * Handles the init-data-and-render event in two phases. Phase 0 only records its point, while
     * phase 1 records its point, may annotate a value and then ends the whole marker.
     */
    public static void handleInitDataAndRender(ThreadSettingsTtrcEventHandler handler, Object event, String eventName) {
        if (!eventName.equals(StringResources.getString(589))) {
            throw TraceUtils.internalEventError(eventName);
        }
        ThreadSettingsInitDataAndRender threadSettingsInitDataAndRender = (ThreadSettingsInitDataAndRender) event;
        int markerId = threadSettingsInitDataAndRender.instanceId;
        if (handler.getLogger().isMarkerOn(269819650, markerId)) {
            int phase = threadSettingsInitDataAndRender.phase.intValue();
            // Phase 0 logs the event once per instance and stops there.
            if (phase == 0) {
                handler.endEventIfFirst(threadSettingsInitDataAndRender, markerId);
                return;
            }
            // Any phase other than 0 or 1 throws GroupScope, so callers must send only these two
            // values.
            if (phase != 1) {
                throw new GroupScope(0);
            }
            // The phase 1 event is logged through the same first-only check. The marker is still
            // ended below even if this event was seen before.
            handler.endEventIfFirst(threadSettingsInitDataAndRender, markerId);
            // The annotation is optional. A null value skips the marker edit, and the end step
            // still runs.
            Number number = threadSettingsInitDataAndRender.annotationValue;
            if (number != null) {
                int value = number.intValue();
                MarkerEditor editor = handler.getLogger().withMarker(269819650, markerId);
                editor.annotate(StringResources.getString(377), value);
                editor.markerEditingCompleted();
            }
            // Ends the marker with action code 2 at the event's timestamp, not at the current
            // time, so the measured duration stops when the event happened.
            handler.getLogger().markerEnd(269819650, markerId, (short) 2, threadSettingsInitDataAndRender.timestamp, TimeUnit.MILLISECONDS);
            // Drops this instance's counts once the marker has ended, so a later start with the
            // same id begins with empty counts.
            handler.markerCounter.countsByMarker.remove(Integer.valueOf(markerId));
        }
    }

    /**
     * Handles the thread summary fetch. Phase 0 is logged at once, and phase 1 is logged only when
     * its status is one of four terminal values.
     */
    public static void handleThreadSummaryFetch(ThreadSettingsTtrcEventHandler handler, Object event, String eventName) {
        if (!eventName.equals(StringResources.getString(602))) {
            throw TraceUtils.internalEventError(eventName);
        }
        ThreadSettingsThreadSummaryFetch threadSettingsThreadSummaryFetch = (ThreadSettingsThreadSummaryFetch) event;
        int markerId = threadSettingsThreadSummaryFetch.instanceId;
        if (handler.getLogger().isMarkerOn(269819650, markerId)) {
            int phase = threadSettingsThreadSummaryFetch.phase.intValue();
            // Phase 0 falls straight through to the first-only log. Phase 1 is filtered by status,
            // and any other phase throws GroupScope.
            if (phase != 0) {
                if (phase != 1) {
                    throw new GroupScope(0);
                }
                String str = threadSettingsThreadSummaryFetch.status;
                // A phase 1 status outside SUCCESS, ERROR, CANCELLED and DATA_NOT_EXIST returns
                // before endEventIfFirst is reached. Such an event therefore does not use up the
                // first-seen count, and a later terminal status for the same instance still gets
                // logged.
                if (!"SUCCESS".equals(str) && !"ERROR".equals(str) && !"CANCELLED".equals(str)
                        && !"DATA_NOT_EXIST".equals(str)) {
                    return;
                }
            }
            // Logs the event only if its marker name has not been counted yet for this instance.
            handler.endEventIfFirst(threadSettingsThreadSummaryFetch, markerId);
        }
    }

    @Override // X.EventHandler4
    public String getName() {
        // Fixed name for this handler, returned from the EventHandler4 interface method.
        return "ThreadSettingsNavigationTTRCEventHandler";
    }

    /**
     * Routes one event by the hash of its name and then confirms the full name inside each case. A
     * name that matches no case, or whose hash collides without an equal name, throws the internal
     * event error instead of being ignored.
     */
    @Override // X.EventHandler4
    public void onEvent(ComposerEvent3 composerEvent, String eventName) {
        ThreadKey threadKey;
        Number number;
        MarkerEditor callsite;
        String label;
        String label2;
        int markerId;
        // Both arguments are checked before the switch. Index 0 is for the event and index 1 is
        // for the name.
        Preconditions2.checkArg(composerEvent, 0);
        Preconditions2.checkArg(eventName, 1);
        switch (eventName.hashCode()) {
            // Span and outcome events of this kind carry a nullable Number instance id. A null id
            // means the event belongs to no marker instance and is dropped. Otherwise the event
            // logs itself onto the running marker each time it arrives, with no first-only check.
            case -1786502455:
                if (!eventName.equals(StringResources.getString(283))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreTpqCompletionOutcome mDCoreTpqCompletionOutcome = (MDCoreTpqCompletionOutcome) composerEvent;
                Number number1 = mDCoreTpqCompletionOutcome.instanceId;
                // Returning here on a null id is what keeps the intValue call below from running
                // on null.
                if (number1 == null) {
                    return;
                }
                markerId = number1.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreTpqCompletionOutcome.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // No isMarkerOn check is needed in this case, because endEventIfFirst performs it
            // before counting.
            case -1773297712:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSummaryFetchCacheState")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSummaryFetchCacheState threadSummaryFetchCacheState = (ThreadSummaryFetchCacheState) composerEvent;
                markerId = threadSummaryFetchCacheState.instanceId;
                endEventIfFirst(threadSummaryFetchCacheState, markerId);
                return;
            // Resolved Msys data is logged once per instance through the shared first-only path.
            case -1768423117:
                if (!eventName.equals(StringResources.getString(596))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsMsysDataResolved threadSettingsMsysDataResolved = (ThreadSettingsMsysDataResolved) composerEvent;
                markerId = threadSettingsMsysDataResolved.instanceId;
                endEventIfFirst(threadSettingsMsysDataResolved, markerId);
                return;
            case -1577873789:
                if (!eventName.equals(StringResources.getString(600))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsRowRenderStart threadSettingsRowRenderStart = (ThreadSettingsRowRenderStart) composerEvent;
                markerId = threadSettingsRowRenderStart.instanceId;
                // The started flag is recorded only when this start event was actually logged.
                // RowRenderEnd checks that flag, so an end event that arrives before any logged
                // start is ignored.
                if (endEventIfFirst(threadSettingsRowRenderStart, markerId)) {
                    this.markerCounter.incrementCount("@row_render_started", markerId);
                    return;
                }
                return;
            // Same pattern as the other nullable-id spans: skip on a null id, otherwise forward
            // the span to the running marker.
            case -1462566303:
                if (!eventName.equals(StringResources.getString(279))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreHandleMissingAuthThreadSpan mDCoreHandleMissingAuthThreadSpan = (MDCoreHandleMissingAuthThreadSpan) composerEvent;
                Number number3 = mDCoreHandleMissingAuthThreadSpan.instanceId;
                if (number3 == null) {
                    return;
                }
                markerId = number3.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreHandleMissingAuthThreadSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Fragment creation is logged once per instance, and repeats add nothing.
            case -1438859331:
                if (!eventName.equals(StringResources.getString(588))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsFragmentCreate threadSettingsFragmentCreate = (ThreadSettingsFragmentCreate) composerEvent;
                markerId = threadSettingsFragmentCreate.instanceId;
                endEventIfFirst(threadSettingsFragmentCreate, markerId);
                return;
            // The Msys fetch has a start phase and a result phase. Only the first result that is
            // not a loading state is written, as a point with an outcome annotation.
            case -1365682071:
                if (!eventName.equals(StringResources.getString(597))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsMsysFetch threadSettingsMsysFetch = (ThreadSettingsMsysFetch) composerEvent;
                markerId = threadSettingsMsysFetch.instanceId;
                // The marker is checked up front because the result phase below edits the marker
                // directly rather than going through endEventIfFirst.
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                // Phase 0 uses the first-only log. Phase 1 falls to the result handling, and any
                // other phase throws unexpectedValue.
                Integer num2 = threadSettingsMsysFetch.phase;
                if (num2.intValue() == 0) {
                    endEventIfFirst(threadSettingsMsysFetch, markerId);
                    return;
                } else if (num2.intValue() != 1) {
                    throw CoroutineUtils.unexpectedValue();
                } else {
                    // A LoadingState result is not a final outcome, so it returns without
                    // counting. Intermediate loading emissions do not block the real result from
                    // being logged later.
                    SourceState sourceState = threadSettingsMsysFetch.sourceState;
                    if (sourceState instanceof LoadingState) {
                        return;
                    }
                    // Counting happens only after the loading check. For example, a loading, then
                    // success, then error sequence logs only the success result.
                    number = this.markerCounter.incrementCount(threadSettingsMsysFetch.getMarkerName(), markerId);
                    if (number == null || number.intValue() != 0) {
                        return;
                    }
                    // A missing source state is still logged, with the label undefined, instead of
                    // being skipped.
                    if (sourceState == null) {
                        label = "undefined";
                    } else {
                        label = LoadStateLabels.stateLabel(sourceState);
                    }
                    // The point takes the event's own timestamp. The annotation is added on the
                    // editor returned after the point is completed, and markerEditingCompleted
                    // commits both.
                    callsite = getLogger().withMarker(269819650, markerId).pointEditor(threadSettingsMsysFetch.getMarkerName())
                            .pointCustomTimestamp(threadSettingsMsysFetch.timestamp).pointEditingCompleted();
                    callsite.annotate("msys_source_outcome", label);
                    callsite.markerEditingCompleted();
                    return;
                }
            // Thread-load span, forwarded like the other nullable-id spans.
            case -1346708941:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreLoadThreadSpan mDCoreLoadThreadSpan = (MDCoreLoadThreadSpan) composerEvent;
                Number number4 = mDCoreLoadThreadSpan.instanceId;
                if (number4 == null) {
                    return;
                }
                markerId = number4.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreLoadThreadSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Loader execution is logged once per instance.
            case -1294446489:
                if (!eventName.equals(StringResources.getString(590))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsLoaderDataExecute threadSettingsLoaderDataExecute = (ThreadSettingsLoaderDataExecute) composerEvent;
                markerId = threadSettingsLoaderDataExecute.instanceId;
                endEventIfFirst(threadSettingsLoaderDataExecute, markerId);
                return;
            // Non-authoritative fetch span: skipped on a null id and otherwise forwarded every
            // time.
            case -1161224159:
                if (!eventName.equals(StringResources.getString(277))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreFetchThreadIsNonAuthoritativeSpan mDCoreFetchThreadIsNonAuthoritativeSpan = (MDCoreFetchThreadIsNonAuthoritativeSpan) composerEvent;
                Number number5 = mDCoreFetchThreadIsNonAuthoritativeSpan.instanceId;
                if (number5 == null) {
                    return;
                }
                markerId = number5.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreFetchThreadIsNonAuthoritativeSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Shared media fetch treats phases 0 and 1 the same way, each through the first-only
            // log, and throws GroupScope on any other phase.
            case -1087406196:
                if (!eventName.equals(StringResources.getString(1534))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsSharedMediaFetch threadSettingsSharedMediaFetch = (ThreadSettingsSharedMediaFetch) composerEvent;
                markerId = threadSettingsSharedMediaFetch.instanceId;
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                Integer num3 = threadSettingsSharedMediaFetch.phase;
                if (num3.intValue() == 0) {
                    endEventIfFirst(threadSettingsSharedMediaFetch, markerId);
                    return;
                } else if (num3.intValue() != 1) {
                    throw new GroupScope(0);
                } else {
                    endEventIfFirst(threadSettingsSharedMediaFetch, markerId);
                    return;
                }
            // This event and the others that read instanceId as a plain int have no null check.
            // Only the running-marker test decides whether the span is forwarded.
            case -976080463:
                if (!eventName.equals(StringResources.getString(583))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreAuthStoreDeserializeResult mDCoreAuthStoreDeserializeResult = (MDCoreAuthStoreDeserializeResult) composerEvent;
                markerId = mDCoreAuthStoreDeserializeResult.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreAuthStoreDeserializeResult.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // The loading-state end can add a point, annotate the outcome, and end the marker as
            // failed when loading timed out.
            case -791593547:
                if (!eventName.equals(StringResources.getString(592))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsLoadingStateEnd threadSettingsLoadingStateEnd = (ThreadSettingsLoadingStateEnd) composerEvent;
                markerId = threadSettingsLoadingStateEnd.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    // The outcome is compared with the TWO constant. A match is the timeout case,
                    // which later ends the marker.
                    Number num4 = threadSettingsLoadingStateEnd.outcome;
                    boolean isEqual = CommonHelpers.isEqual(num4, IntConstants.TWO);
                    boolean z = false;
                    // A point is due only when a loading start was logged earlier for this
                    // instance and this is the first end with this marker name. The count is
                    // incremented only when the start flag is set, because the && chain stops
                    // early otherwise.
                    if (this.markerCounter.getCount(markerId, "@loading_state_started") > 0
                            && (number = this.markerCounter.incrementCount(threadSettingsLoadingStateEnd.getMarkerName(), markerId)) != null
                            && number.intValue() == 0) {
                        z = true;
                    }
                    // With no point due and no timeout there is nothing to write. For example, a
                    // second end with outcome 1 has a count already at 1 and returns here.
                    if (!z && !isEqual) {
                        return;
                    }
                    // A timeout is still annotated even when no loading start was seen. In that
                    // case the point is skipped, but the outcome, error annotations and marker end
                    // still happen.
                    callsite = getLogger().withMarker(269819650, markerId);
                    if (z) {
                        callsite.pointEditor(threadSettingsLoadingStateEnd.getMarkerName()).pointCustomTimestamp(threadSettingsLoadingStateEnd.timestamp).pointEditingCompleted();
                    }
                    // Maps outcome 1 to data_arrived and 2 to timeout. Every other value,
                    // including 0, becomes none.
                    switch (num4.intValue()) {
                        case 1:
                            label = "data_arrived";
                            break;
                        case 2:
                            label = "timeout";
                            break;
                        default:
                            label = "none";
                            break;
                    }
                    callsite.annotate("loading_outcome", label);
                    // Only the timeout case adds the error type and message annotations, and they
                    // go into the same edit as the outcome.
                    if (isEqual) {
                        callsite.annotate("error_type", "loading_timeout");
                        callsite.annotate("error_message", "Thread settings loading timed out");
                    }
                    callsite.markerEditingCompleted();
                    // The marker is ended only after the edits are committed, so the annotations
                    // land on it. It ends with action code 3 at the event's timestamp, and the
                    // instance's counts are dropped.
                    if (isEqual) {
                        getLogger().markerEnd(269819650, markerId, (short) 3, threadSettingsLoadingStateEnd.timestamp, TimeUnit.MILLISECONDS);
                        this.markerCounter.countsByMarker.remove(Integer.valueOf(markerId));
                        return;
                    }
                    return;
                }
                return;
            // Load-thread wait span, forwarded when its nullable id is present and the marker is
            // running.
            case -642350904:
                if (!eventName.equals(StringResources.getString(280))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreLoadThreadWaitSpan mDCoreLoadThreadWaitSpan = (MDCoreLoadThreadWaitSpan) composerEvent;
                Number number7 = mDCoreLoadThreadWaitSpan.instanceId;
                if (number7 == null) {
                    return;
                }
                markerId = number7.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreLoadThreadWaitSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Marks that the loading skeleton was shown. This overwrites the false value annotated
            // when the marker started.
            case -509106100:
                if (!eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateVisible")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsLoadingStateVisible threadSettingsLoadingStateVisible = (ThreadSettingsLoadingStateVisible) composerEvent;
                markerId = threadSettingsLoadingStateVisible.instanceId;
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                // The count is kept under the annotation's own name, so only the first visible
                // event for an instance annotates. Later ones return early.
                number = this.markerCounter.incrementCount("loading_skeleton_displayed", markerId);
                if (number == null || number.intValue() != 0) {
                    return;
                }
                getLogger().markerAnnotate(269819650, markerId, "loading_skeleton_displayed", true);
                return;
            // Loading-state start logs once and then sets the flag that LoadingStateEnd requires
            // before it will add its point.
            case -499078468:
                if (!eventName.equals(StringResources.getString(593))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsLoadingStateStart threadSettingsLoadingStateStart = (ThreadSettingsLoadingStateStart) composerEvent;
                markerId = threadSettingsLoadingStateStart.instanceId;
                // The flag is incremented only when endEventIfFirst returns true, so a repeated
                // start leaves the flag count at 1.
                if (getLogger().isMarkerOn(269819650, markerId) && endEventIfFirst(threadSettingsLoadingStateStart, markerId)) {
                    this.markerCounter.incrementCount("@loading_state_started", markerId);
                    return;
                }
                return;
            // Graphql adaptation span, forwarded like the other nullable-id spans.
            case -429316635:
                if (!eventName.equals(StringResources.getString(276))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreAdaptThreadToGraphqlSpan mDCoreAdaptThreadToGraphqlSpan = (MDCoreAdaptThreadToGraphqlSpan) composerEvent;
                Number number8 = mDCoreAdaptThreadToGraphqlSpan.instanceId;
                if (number8 == null) {
                    return;
                }
                markerId = number8.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreAdaptThreadToGraphqlSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // The helper repeats the full name check, because this case matched only on the hash.
            case -197417553:
                handleThreadSummaryFetch(this, composerEvent, eventName);
                return;
            // Source emissions go to the helper, which numbers up to five points per marker name.
            case -144833773:
                handleSourceEmission(this, composerEvent, eventName);
                return;
            // Starts, restarts or annotates the marker for the thread whose settings are being
            // shown. The instance id is derived from the thread key rather than read from the
            // event.
            case -87822258:
                if (!eventName.equals(StringResources.getString(586))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ShowThreadSettings showThreadSettings = (ShowThreadSettings) composerEvent;
                threadKey = showThreadSettings.threadKey;
                markerId = ContextUtil.markerIdFor(threadKey);
                // If the marker is already running, the launch type decides what happens. Any type
                // other than the TWO constant ends the running marker with action code 4 and then
                // starts afresh below. TWO only adds a single intent_handler point and returns
                // without restarting.
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    if (showThreadSettings.launchType != IntConstants.TWO) {
                        getLogger().markerEnd(269819650, markerId, (short) 4);
                    } else if ((number = this.markerCounter.incrementCount("intent_handler", markerId)) != null && number.intValue() == 0) {
                        getLogger().markerPoint(269819650, markerId, "intent_handler", showThreadSettings.timestamp, TimeUnit.MILLISECONDS);
                        return;
                    } else {
                        return;
                    }
                }
                // Clearing the counts before starting keeps counts from an earlier session with
                // the same thread key from suppressing points in the new one.
                this.markerCounter.countsByMarker.remove(Integer.valueOf(markerId));
                // The start time is the event's own timestamp in milliseconds.
                getLogger().markerStart(269819650, markerId, showThreadSettings.timestamp, TimeUnit.MILLISECONDS);
                // Starting does not by itself leave the marker on. If it is off, no counts map is
                // created and no annotations are written.
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                // A fresh count map is installed for this id. Every later first-only check and
                // flag lookup for the instance uses this map.
                this.markerCounter.countsByMarker.put(Integer.valueOf(markerId), CoroutineUtils.createCountMap());
                callsite = getLogger().withMarker(269819650, markerId);
                callsite.annotate("loading_skeleton_displayed", false);
                callsite.annotate("thread_key", threadKey.buildKeyString());
                callsite.annotate("thread_type", threadKey.type.name());
                // Launch type 0 is labelled activity and 1 is labelled fragment. Any other value,
                // including 2, is labelled intent.
                switch (showThreadSettings.launchType.intValue()) {
                    case 0:
                        label = "activity";
                        break;
                    case 1:
                        label = "fragment";
                        break;
                    default:
                        label = "intent";
                        break;
                }
                callsite.annotate("launch_type", label);
                // Entrypoint and source are annotated as given. The source enum contributes its
                // name, and all annotations are committed together by markerEditingCompleted.
                callsite.annotate("entrypoint", showThreadSettings.entrypoint);
                callsite.annotate(StringResources.getString(1805), showThreadSettings.source.name());
                callsite.markerEditingCompleted();
                return;
            // Fallback to Msys after a thread load error is recorded only for the thread_summary
            // source.
            case -19910858:
                if (!eventName.equals(StringResources.getString(285))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadLoadErrorFellBackToMsys threadLoadErrorFellBackToMsys = (ThreadLoadErrorFellBackToMsys) composerEvent;
                // Any other fallback source returns before counting, so it cannot use up the
                // first-only slot for this instance.
                if (!"thread_summary".equals(threadLoadErrorFellBackToMsys.fallbackSource)) {
                    return;
                }
                markerId = threadLoadErrorFellBackToMsys.instanceId;
                endEventIfFirst(threadLoadErrorFellBackToMsys, markerId);
                return;
            // Render start adds a single point named by a string resource entry. That same name is
            // the key used for the count.
            case 20749755:
                if (!eventName.equals(StringResources.getString(598))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsRenderStart threadSettingsRenderStart = (ThreadSettingsRenderStart) composerEvent;
                markerId = threadSettingsRenderStart.instanceId;
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                label = StringResources.getString(737);
                // The point is added only when the count for that name comes back as 0. A null
                // result, or any later render start, adds nothing.
                number = this.markerCounter.incrementCount(label, markerId);
                if (number == null) {
                    return;
                }
                if (number.intValue() != 0) {
                    return;
                }
                getLogger().markerPoint(269819650, markerId, label, threadSettingsRenderStart.timestamp, TimeUnit.MILLISECONDS);
                return;
            // Ephemeral store span, forwarded each time while the marker is running.
            case 68369574:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreEphemeralStoreThreadSpan mDCoreEphemeralStoreThreadSpan = (MDCoreEphemeralStoreThreadSpan) composerEvent;
                markerId = mDCoreEphemeralStoreThreadSpan.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreEphemeralStoreThreadSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Authoritative fetch callback span, skipped on a null id and otherwise forwarded.
            case 271277479:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreFetchAuthoritativeThreadCallbackSpan mDCoreFetchAuthoritativeThreadCallbackSpan = (MDCoreFetchAuthoritativeThreadCallbackSpan) composerEvent;
                Number number10 = mDCoreFetchAuthoritativeThreadCallbackSpan.instanceId;
                if (number10 == null) {
                    return;
                }
                markerId = number10.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreFetchAuthoritativeThreadCallbackSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Loader post-value is logged once per instance.
            case 367546659:
                if (!eventName.equals(StringResources.getString(591))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsLoaderDataPostValue threadSettingsLoaderDataPostValue = (ThreadSettingsLoaderDataPostValue) composerEvent;
                markerId = threadSettingsLoaderDataPostValue.instanceId;
                endEventIfFirst(threadSettingsLoaderDataPostValue, markerId);
                return;
            // The fragment going invisible while timing is still running ends the marker with
            // action code 4 and no timestamp. The counts are then dropped so the id can start
            // over.
            case 510172492:
                if (!eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsFragmentInvisible")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsFragmentInvisible threadSettingsFragmentInvisible = (ThreadSettingsFragmentInvisible) composerEvent;
                QuickPerformanceLogger logger = getLogger();
                markerId = threadSettingsFragmentInvisible.instanceId;
                if (!logger.isMarkerOn(269819650, markerId)) {
                    return;
                }
                getLogger().markerEnd(269819650, markerId, (short) 4);
                this.markerCounter.countsByMarker.remove(Integer.valueOf(markerId));
                return;
            // Auth store span, forwarded each time while the marker is running.
            case 513812703:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreAuthStoreThreadSpan mDCoreAuthStoreThreadSpan = (MDCoreAuthStoreThreadSpan) composerEvent;
                markerId = mDCoreAuthStoreThreadSpan.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreAuthStoreThreadSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Load-thread wait outcome, forwarded when its nullable id is present.
            case 621387909:
                if (!eventName.equals(StringResources.getString(282))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreLoadThreadWaitOutcome mDCoreLoadThreadWaitOutcome = (MDCoreLoadThreadWaitOutcome) composerEvent;
                Number number12 = mDCoreLoadThreadWaitOutcome.instanceId;
                if (number12 == null) {
                    return;
                }
                markerId = number12.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreLoadThreadWaitOutcome.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Thread fetch result, forwarded when its nullable id is present.
            case 950715444:
                if (!eventName.equals(StringResources.getString(281))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreThreadFetchResult mDCoreThreadFetchResult = (MDCoreThreadFetchResult) composerEvent;
                Number number13 = mDCoreThreadFetchResult.instanceId;
                if (number13 == null) {
                    return;
                }
                markerId = number13.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreThreadFetchResult.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // MdCore fetch works like the Msys fetch, but its result point carries two
            // annotations: a state label and a label chosen by the state's type.
            case 1282292691:
                if (!eventName.equals(StringResources.getString(594))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsMdCoreFetch threadSettingsMdCoreFetch = (ThreadSettingsMdCoreFetch) composerEvent;
                markerId = threadSettingsMdCoreFetch.instanceId;
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                // Phase 0 is logged once and phase 1 handles the result. Any other value throws
                // unexpectedValue.
                Integer num6 = threadSettingsMdCoreFetch.phase;
                if (num6.intValue() == 0) {
                    endEventIfFirst(threadSettingsMdCoreFetch, markerId);
                    return;
                } else if (num6.intValue() != 1) {
                    throw CoroutineUtils.unexpectedValue();
                } else {
                    // A LoadingState result is ignored without counting, so the first settled
                    // state is the one recorded.
                    SourceState sourceState2 = threadSettingsMdCoreFetch.sourceState;
                    if (sourceState2 instanceof LoadingState) {
                        return;
                    }
                    // Only the first non-loading result per instance continues past this point.
                    // Later results return.
                    number = this.markerCounter.incrementCount(threadSettingsMdCoreFetch.getMarkerName(), markerId);
                    if (number == null || number.intValue() != 0) {
                        return;
                    }
                    // A null state is labelled undefined. Otherwise the label comes from
                    // LoadStateLabels.
                    if (sourceState2 == null) {
                        label2 = "undefined";
                    } else {
                        label2 = LoadStateLabels.stateLabel(sourceState2);
                    }
                    // The type checks run in this order, so the first type that matches decides
                    // the second label. A null state matches none of them and gets unknown.
                    if (sourceState2 instanceof ThreadSummaryResult) {
                        label = "fresh_delta";
                    } else if (sourceState2 instanceof ErrorResult) {
                        label = "error";
                    } else if (sourceState2 instanceof SuccessState) {
                        label = "cancelled";
                    } else {
                        label = "unknown";
                    }
                    // The point uses the event timestamp, and both annotations are committed
                    // together by markerEditingCompleted.
                    callsite = getLogger().withMarker(269819650, markerId).pointEditor(threadSettingsMdCoreFetch.getMarkerName())
                            .pointCustomTimestamp(threadSettingsMdCoreFetch.timestamp).pointEditingCompleted();
                    callsite.annotate("mdcore_source_outcome", label2);
                    callsite.annotate(StringTable4.getString(472), label);
                    callsite.markerEditingCompleted();
                    return;
                }
            // Subscription token resolution, forwarded each time while the marker is running.
            case 1461787899:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSubscriptionTokenResolution threadSubscriptionTokenResolution = (ThreadSubscriptionTokenResolution) composerEvent;
                markerId = threadSubscriptionTokenResolution.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    threadSubscriptionTokenResolution.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // The helper checks the full name and then handles both init phases, including ending
            // the marker.
            case 1494049954:
                handleInitDataAndRender(this, composerEvent, eventName);
                return;
            // FbId resolution span, forwarded each time while the marker is running.
            case 1573413531:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreThreadDataSourceResolveFbId mDCoreThreadDataSourceResolveFbId = (MDCoreThreadDataSourceResolveFbId) composerEvent;
                markerId = mDCoreThreadDataSourceResolveFbId.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreThreadDataSourceResolveFbId.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Activity creation is logged once per instance.
            case 1654654268:
                if (!eventName.equals(StringResources.getString(587))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsActivityCreate threadSettingsActivityCreate = (ThreadSettingsActivityCreate) composerEvent;
                markerId = threadSettingsActivityCreate.instanceId;
                endEventIfFirst(threadSettingsActivityCreate, markerId);
                return;
            // Row render end is logged only after a row render start was logged for the same
            // instance.
            case 1772644156:
                if (!eventName.equals(StringResources.getString(599))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsRowRenderEnd threadSettingsRowRenderEnd = (ThreadSettingsRowRenderEnd) composerEvent;
                MarkerEventCounter counter = this.markerCounter;
                markerId = threadSettingsRowRenderEnd.instanceId;
                // getCount reads the flag set in the RowRenderStart case. A zero count means no
                // start was logged, and the end event is dropped. The running-marker check happens
                // inside endEventIfFirst.
                if (counter.getCount(markerId, "@row_render_started") > 0) {
                    endEventIfFirst(threadSettingsRowRenderEnd, markerId);
                    return;
                }
                return;
            // Authoritative fetch span, skipped on a null id and otherwise forwarded.
            case 1784769474:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreFetchAuthoritativeThreadSpan mDCoreFetchAuthoritativeThreadSpan = (MDCoreFetchAuthoritativeThreadSpan) composerEvent;
                Number number16 = mDCoreFetchAuthoritativeThreadSpan.instanceId;
                if (number16 == null) {
                    return;
                }
                markerId = number16.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreFetchAuthoritativeThreadSpan.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Merge is logged once per instance.
            case 1800931527:
                if (!eventName.equals(StringResources.getString(595))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsMerge threadSettingsMerge = (ThreadSettingsMerge) composerEvent;
                markerId = threadSettingsMerge.instanceId;
                endEventIfFirst(threadSettingsMerge, markerId);
                return;
            // Thread metadata fetch span, forwarded each time while the marker is running.
            case 1834228811:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata")) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreThreadDataSourceFetchThreadMetadata mDCoreThreadDataSourceFetchThreadMetadata = (MDCoreThreadDataSourceFetchThreadMetadata) composerEvent;
                markerId = mDCoreThreadDataSourceFetchThreadMetadata.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreThreadDataSourceFetchThreadMetadata.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Local lookup miss, forwarded each time while the marker is running.
            case 1901001310:
                if (!eventName.equals(StringResources.getString(284))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreThreadLocalLookupMiss mDCoreThreadLocalLookupMiss = (MDCoreThreadLocalLookupMiss) composerEvent;
                markerId = mDCoreThreadLocalLookupMiss.instanceId;
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreThreadLocalLookupMiss.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Missing-auth-thread outcome, forwarded when its nullable id is present.
            case 2035912923:
                if (!eventName.equals(StringResources.getString(278))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                MDCoreHandleMissingAuthThreadOutcome mDCoreHandleMissingAuthThreadOutcome = (MDCoreHandleMissingAuthThreadOutcome) composerEvent;
                Number number19 = mDCoreHandleMissingAuthThreadOutcome.instanceId;
                if (number19 == null) {
                    return;
                }
                markerId = number19.intValue();
                if (getLogger().isMarkerOn(269819650, markerId)) {
                    mDCoreHandleMissingAuthThreadOutcome.logWithMarker(getLogger(), 269819650, markerId);
                    return;
                }
                return;
            // Theme data fetch treats phases 0 and 1 alike through the first-only log, and throws
            // GroupScope on any other phase.
            case 2056964536:
                if (!eventName.equals(StringResources.getString(1535))) {
                    throw TraceUtils.internalEventError(eventName);
                }
                ThreadSettingsThemeDataFetch threadSettingsThemeDataFetch = (ThreadSettingsThemeDataFetch) composerEvent;
                markerId = threadSettingsThemeDataFetch.instanceId;
                if (!getLogger().isMarkerOn(269819650, markerId)) {
                    return;
                }
                Integer num8 = threadSettingsThemeDataFetch.phase;
                if (num8.intValue() == 0) {
                    endEventIfFirst(threadSettingsThemeDataFetch, markerId);
                    return;
                } else if (num8.intValue() != 1) {
                    throw new GroupScope(0);
                } else {
                    endEventIfFirst(threadSettingsThemeDataFetch, markerId);
                    return;
                }
            // A hash with no case means the event type is not handled here, and it is reported as
            // an internal event error.
            default:
                throw TraceUtils.internalEventError(eventName);
        }
    }

    // Logs the event only the first time it is seen for this marker instance
    private final boolean endEventIfFirst(PRELoggingEvent pRELoggingEvent, int i) {
        // Returns true only when the event was actually written. The row and loading start cases
        // rely on that result to set their started flags, and if the marker is off nothing is
        // counted at all.
        if (getLogger().isMarkerOn(269819650, i)) {
            // The count is keyed by the event's marker name within this instance's map. Two event
            // types that share a marker name therefore share one first-only slot.
            Number count = this.markerCounter.incrementCount(pRELoggingEvent.getMarkerName(), i);
            if (count != null) {
                // A count of 0 means this marker name has not been seen yet for the instance. Any
                // higher value, or a null result, falls through to false without logging.
                if (count.intValue() == 0) {
                    pRELoggingEvent.logWithMarker(getLogger(), 269819650, i);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
