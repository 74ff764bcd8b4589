/*
 * Runs one of two handlers chosen by kind. Kind 0 forwards an exact alarm request to the owner's
 * AlarmManager; any other kind handles a People tab render notification for one filter. In the
 * render path, the fragment's lazily obtained view model records that content rendered and stores
 * the latest cache state, and a cache subscriber is notified once per subscriber instance. The
 * TTRC logger then gets tags and a render mark or trace end, depending on whether the data came
 * from disk, cache or network. The fragment's logger and user session must be initialized before
 * render events reach the logging steps, or the checks throw.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.app.AlarmManager;
import android.os.Handler;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.messaging.peopletab.performance.PeopleTabTTRCLogger;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The owner is cast according to kind: AlarmScheduler for kind 0 and PeopleTabFragment for every
 * other value.
 */
public final class CacheRenderCallback extends LambdaBase implements Function5{
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Receiver of the call; its expected type depends on kind, and a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object owner;

    public CacheRenderCallback(Object obj, int i) {
        // Passes 5, the parameter count of Function5.
        super(5);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (this.kind == 0) {
            // Alarm path: arg0 is the alarm type and arg1 the trigger time in milliseconds, both
            // unboxed from their boxed arguments.
            int type = CollectionFactory.toUnSignedInt(arg0);
            long triggerAtMillis = CollectionFactory.toUnSignedLong(arg1);
            String str = (String) arg2;
            AlarmManager.OnAlarmListener onAlarmListener = (AlarmManager.OnAlarmListener) arg3;
            Handler handler = (Handler) arg4;
            // The tag, listener and handler go straight to AlarmManager.setExact, which delivers
            // the alarm to the listener on the given handler, so they are checked first.
            RuntimeHelpers.checkNotNull3(str, onAlarmListener, handler);
            ((AlarmScheduler) this.owner).alarmManager.setExact(type, triggerAtMillis, str, onAlarmListener, handler);
        } else {
            // Render path: the arguments are the filter, a position, a flag passed on to
            // logNetworkResult, an optional summary and an optional disk timestamp; either of the
            // last two may be null.
            PeopleTabFilter stateValue2 = (PeopleTabFilter) arg0;
            int position = CollectionFactory.toUnSignedInt(arg1);
            boolean resultFlag = CollectionFactory.unboxBoolean(arg2);
            Summary summary2 = (Summary) arg3;
            Number number = (Number) arg4;
            Preconditions2.checkNotNullParam(stateValue2, 0);
            PeopleTabFragment peopleTabFragment = (PeopleTabFragment) this.owner;
            // Events that arrive while the fragment is not added are ignored, and Unit is returned
            // with no state change.
            if (peopleTabFragment.isAdded()) {
                LazyValue4 lazyValue4 = peopleTabFragment.viewModel;
                CacheMetricsViewModel cacheMetricsViewModel = (CacheMetricsViewModel) lazyValue4.getValue();
                boolean endTraceNow = false;
                // Either a summary or a disk timestamp counts as rendered content for the view
                // model.
                if (summary2 != null || number != null) {
                    cacheMetricsViewModel.hasRendered = true;
                }
                CacheStateSubscriber subscriber = peopleTabFragment.cacheSubscriber;
                if (subscriber != null && summary2 != null) {
                    String str2 = summary2.source;
                    boolean equals = "cache".equals(str2);
                    // A cache age is taken only for the "cache" and "consistency" sources; a
                    // network or other source leaves the age null in the render state.
                    Long cacheAge = (equals || "consistency".equals(str2)) ? Long.valueOf(summary2.cachedResponseAge) : null;
                    CacheMetricsViewModel cacheMetricsViewModel2 = (CacheMetricsViewModel) lazyValue4.getValue();
                    CacheRenderState renderState = new CacheRenderState(stateValue2, cacheAge, position);
                    boolean alreadySubscribed = true;
                    // A different subscriber clears the stored one. After the new state is
                    // written, that subscriber receives onState and is saved. The same subscriber
                    // is therefore notified only the first time, and later events only replace
                    // cacheState and timestampMs.
                    if (cacheMetricsViewModel2.subscriber != subscriber) {
                        alreadySubscribed = false;
                        cacheMetricsViewModel2.subscriber = null;
                    }
                    cacheMetricsViewModel2.cacheState = renderState;
                    cacheMetricsViewModel2.timestampMs = CoroutineUtils.currentTime();
                    if (!alreadySubscribed) {
                        subscriber.onState(renderState);
                        cacheMetricsViewModel2.hasRendered = true;
                        cacheMetricsViewModel2.subscriber = subscriber;
                    }
                }
                // The disk timestamp takes precedence: when both a number and a summary arrive,
                // only this branch logs and the summary branch is skipped.
                if (number != null) {
                    PeopleTabTTRCLogger peopleTabTTRCLogger = peopleTabFragment.ttrcLogger;
                    if (peopleTabTTRCLogger == null) {
                        Preconditions2.throwUninitialized("peopleTabTTRCLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The disk cache age is the difference between the given timestamp and the
                    // value from startTimeProvider, and it is tagged below as disk_cache_age_ms.
                    long subtractLong = ViewUtils2.subtractLong(number, ServiceLocator7.getLongValue(peopleTabFragment.startTimeProvider));
                    MarkerLogger traceOrNoOp = PeopleTabTTRCLogger.getTraceOrNoOp(peopleTabTTRCLogger);
                    // getTraceOrNoOp can return null, and then nothing is tagged or marked for the
                    // disk render.
                    if (traceOrNoOp != null) {
                        traceOrNoOp.tagString("active_now_source", StringTable8.getConstant(169));
                        traceOrNoOp.tagLong("disk_cache_age_ms", subtractLong);
                        peopleTabTTRCLogger.markRendered("disk_cache_rendered");
                    }
                } else if (summary2 != null) {
                    PeopleTabTTRCLogger peopleTabTTRCLogger2 = peopleTabFragment.ttrcLogger;
                    if (peopleTabTTRCLogger2 == null) {
                        Preconditions2.throwUninitialized("peopleTabTTRCLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Summary logging happens only while a trace is active and the logger's active
                    // key matches this filter's config; otherwise only the view model updates
                    // above take effect.
                    if (peopleTabTTRCLogger2.activeKey == PeopleTabTTRCLogger.configFor(stateValue2) && peopleTabTTRCLogger2.traceActive) {
                        // Summaries from non-network sources are treated as cached content and
                        // mark or end the trace.
                        if (!"network".equals(summary2.source)) {
                            boolean staleRendered = false;
                            // The stale-render path needs all of these: the ACTIVE_NOW filter, a
                            // summary that is not final, an active session, and the config
                            // parameter returning true.
                            if (stateValue2 == PeopleTabFilter.ACTIVE_NOW && !summary2.isFinal) {
                                SessionStatus sessionStatus = (SessionStatus) ServiceLocator7.resolve(peopleTabFragment.sessionProvider);
                                if (peopleTabFragment.userSession == null) {
                                    Preconditions2.throwUninitialized("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (sessionStatus.isActive() && CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 72341160675057476L)) {
                                    staleRendered = true;
                                }
                            }
                            // The second config is only consulted when the stale-render path is not taken.
                            if (!staleRendered && stateValue2 == PeopleTabFilter.ACTIVE_NOW) {
                                SessionStatus sessionStatus2 = (SessionStatus) ServiceLocator7.resolve(peopleTabFragment.sessionProvider);
                                if (peopleTabFragment.userSession == null) {
                                    Preconditions2.throwUninitialized("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // endTraceNow comes from the second config flag and stays false
                                // when the session is not active.
                                if (sessionStatus2.isActive()) {
                                    endTraceNow = CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341160674402111L);
                                }
                            }
                            PeopleTabTTRCLogger peopleTabTTRCLogger3 = peopleTabFragment.ttrcLogger;
                            if (peopleTabTTRCLogger3 == null) {
                                Preconditions2.throwUninitialized("peopleTabTTRCLogger");
                                throw ExceptionFactory.createAndThrow();
                            }
                            CacheRecencyConfig configFor = PeopleTabTTRCLogger.configFor(stateValue2);
                            // Filters with no recency config skip cache marking and fall through
                            // to the network check below.
                            if (configFor != null) {
                                ActiveTraceHolder traceForMark = peopleTabTTRCLogger3.trace;
                                if (traceForMark == null || !peopleTabTTRCLogger3.traceActive) {
                                    Logger4.warn("PeopleTabTTRCLogger", "Cannot mark cached content rendered: No active trace");
                                } else {
                                    // The threshold is converted to milliseconds so it can be
                                    // compared with cachedResponseAge, which is also in
                                    // milliseconds.
                                    long millis = configFor.timeUnit.toMillis(configFor.cacheRecencyThreshold);
                                    long j = summary2.cachedResponseAge;
                                    traceForMark.tagLong("cache_age_ms", j);
                                    // The tag is -1, 0 or 1 as the age is below, equal to or above
                                    // the threshold. For example, with a threshold of 5 minutes
                                    // (300000 ms), an age of 120000 gives -1, 300000 gives 0 and
                                    // 400000 gives 1.
                                    traceForMark.tagValue("displayed_was_stale", RuntimeHelpers.boxInt(j < millis ? -1 : j == millis ? 0 : 1));
                                    // The stale path only marks "stale_cache_rendered" and leaves
                                    // the trace running for a later result.
                                    if (staleRendered) {
                                        peopleTabTTRCLogger3.markRendered("stale_cache_rendered");
                                    } else {
                                        String str3 = configFor.identifier;
                                        // Ending now uses the current System.nanoTime in
                                        // milliseconds and forces the fresh flag to true. Clearing
                                        // traceActive makes later events fail the active check and
                                        // skip this logging block.
                                        if (endTraceNow) {
                                            long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
                                            Preconditions2.checkNotNullParam(str3, 0);
                                            ActiveTraceHolder.endCacheTrace(traceForMark, summary2, str3, summary2.cachedResponseAge, toMillis, -1L, false, true);
                                            peopleTabTTRCLogger3.traceActive = false;
                                        } else {
                                            Preconditions2.checkNotNullParam(str3, 0);
                                            // Otherwise the end time comes from the trace's own
                                            // clock, and freshness is read from the summary only
                                            // while the trace is running. traceActive is left set.
                                            long now = ((TraceMarkerBase) traceForMark).clock.now();
                                            boolean fresh = false;
                                            if (traceForMark.isRunning) {
                                                fresh = summary2.freshCacheResponse;
                                            }
                                            ActiveTraceHolder.endCacheTrace(traceForMark, summary2, str3, summary2.cachedResponseAge, now, -1L, false, fresh);
                                        }
                                    }
                                }
                            }
                        }
                        // A cached summary that is not network-complete stops here. Network
                        // results, and cached ones marked complete, go on to logNetworkResult.
                        if (!"network".equals(summary2.source) && !summary2.isNetworkComplete) {
                            return Unit.INSTANCE;
                        }
                        PeopleTabTTRCLogger peopleTabTTRCLogger4 = peopleTabFragment.ttrcLogger;
                        if (peopleTabTTRCLogger4 == null) {
                            Preconditions2.throwUninitialized("peopleTabTTRCLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        peopleTabTTRCLogger4.logNetworkResult(summary2, stateValue2, position, resultFlag);
                    }
                }
            }
        }
        // Every path that does not return early yields Unit.
        return Unit.INSTANCE;
    }
}
