/*
 * Turns thread-view lifecycle and message-list render events into timing marks on six performance
 * loggers, choosing a branch in handleEvent by the event's class name. Most events mark a named
 * point on every logger in the shared list, using the event's timestamp in milliseconds.
 * Show-thread starts or marks the loggers, and render, resume, pause and close events end or
 * cancel them. Per-view state is keyed by the event's instanceId: concurrent maps hold the
 * combine-end time and the render-callback count, and paused views wait in a set until they
 * resume. isExcludedThreadType decides whether data-rendered or frame-drawn ends a view's render.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.perf.events.events.ShowThread;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadpre.events.events.common.PRELoggingEvent;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnFrameDrawn;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpen;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnPause;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeStart;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each event name maps to one switch branch and unknown names throw, so this handler must only
 * receive the event classes named in its cases.
 */
public final class ThreadViewTtrcEventHandler implements EventHandler4 {
  public final FbUserSession session;
  /**
   * The six logger providers come from numeric provider ids. The code below casts each one both to
   * EventSubscriber and to a specific logger class, so each provider must yield an object of every
   * type it is cast to here or the cast throws.
   */
  public final LazyProvider4 threadViewLoggerA; // 196616
  public final LazyProvider4 threadViewLoggerB; // 229972
  public final LazyProvider4 threadViewLoggerC; // 196617
  public final LazyProvider4 threadViewLoggerD; // 196618
  public final LazyProvider4 threadViewLoggerE; // 114895
  public final LazyProvider4 threadViewLoggerF; // 229973
  /**
   * Resolved once in the constructor in the order B, E, A, C, D, F; each loop over this list sends
   * the same point, annotation or cancel to all six loggers.
   */
  public final List loggers;
  /**
   * Cast to RenderTimeTracker; show, frame-drawn, data-rendered, resume and, behind a flag,
   * fragment-create-start all mark thread_view_drawn on it.
   */
  public final LazyProvider4 drawnEventLogger; // 114867
  public final LazyProvider4 performanceLogger; // 65584
  /**
   * Instance ids of views paused for a reason other than navigation_superseded. A resume-start for
   * an id in this set ends the D logger's render, and fragment-create-end drops the id.
   */
  public final HashSet pendingResumeThreads;
  /**
   * Instance id mapped to the timestamp of its latest MessageListCombineEnd; the render-progress
   * case subtracts it to get the _ms_since_combine_end annotation.
   */
  public final ConcurrentHashMap threadEnterTimes;
  /**
   * Instance id mapped to an AtomicInteger that counts default-stage render-progress callbacks. It
   * is cleared together with threadEnterTimes on show, thread close and destroy.
   */
  public final ConcurrentHashMap renderCounts;

  public ThreadViewTtrcEventHandler(final FbUserSession session) {
    this.session = session;
    this.threadViewLoggerB = ProviderFactory.create(229972);
    this.threadViewLoggerE = ProviderFactory.create(114895);
    this.threadViewLoggerA = ProviderFactory.create(196616);
    this.threadViewLoggerD = ProviderFactory.create(196618);
    this.threadViewLoggerC = ProviderFactory.create(196617);
    this.threadViewLoggerF = ProviderFactory.create(229973);
    // Calling get() here resolves every logger when the handler is built, not on the first event.
    // Arrays.asList yields a fixed-size list, so no logger can be added later.
    this.loggers = Arrays.asList(((EventSubscriber) (threadViewLoggerB).provider.get()), ((EventSubscriber) (threadViewLoggerE).provider.get()), ((EventSubscriber) (threadViewLoggerA).provider.get()), ((EventSubscriber) (threadViewLoggerC).provider.get()), (EventSubscriber) (threadViewLoggerD).provider.get(), (EventSubscriber) (threadViewLoggerF).provider.get());
    this.drawnEventLogger = ProviderFactory.create(114867);
    this.performanceLogger = ProviderFactory.create(65584);
    this.pendingResumeThreads = new HashSet();
    this.threadEnterTimes = new ConcurrentHashMap();
    this.renderCounts = new ConcurrentHashMap();
  }

  /**
   * eventName must be the event's class name, because each branch casts event to that class
   * without checking it first.
   */
  @Override
  public void handleEvent(final ComposerEvent3 event, final String eventName) {
    Preconditions2.checkNotNullParameter(event, 0);
    Preconditions2.checkNotNullParameter(eventName, 1);
    switch (eventName) {
    // A new show removes this view's counter and combine time. Render numbering then restarts at
    // 1, and an old combine time is never subtracted from the new view's events.
    case "com.facebook.messaging.analytics.perf.events.events.ShowThread": {
      final ShowThread showThread = (ShowThread) event;
      final int instanceId = ((PRELoggingEvent) showThread).instanceId;
      threadEnterTimes.remove(instanceId);
      renderCounts.remove(instanceId);
      final ThreadViewParams params = showThread.params;
      final ThreadKey threadKey = params.threadKey;
      final ThreadType5 threadType = threadKey.type;
      final String source = params.threadViewMode.name();
      final EventSubscriber loggerA = (EventSubscriber) (threadViewLoggerA).provider.get();
      final FbUserSession u = this.session;
      final long showTime = ((PRELoggingEvent) showThread).timestampMs;
      // Logger A always starts a marker: 1 for community or announcement keys, 104 otherwise. B
      // only marks points and is not gated by isActive, unlike C, F, D and E.
      loggerA.startMarker(u, threadKey.isCommunityOrAnnouncement() ? 1 : 104);
      final TimeUnit unit = TimeUnit.MILLISECONDS;
      loggerA.markPoint(u, "on_show_thread", unit, showTime);
      final String threadTypeString = threadKey.type.toString();
      loggerA.annotate("thread_type", threadTypeString);
      loggerA.annotate("source", source);
      final EventSubscriber loggerB = (EventSubscriber) (threadViewLoggerB).provider.get();
      loggerB.markPoint(u, "on_show_thread", unit, ((PRELoggingEvent) showThread).timestampMs);
      loggerB.annotate("thread_type", threadTypeString);
      loggerB.annotate("source", source);
      final ChannelThreadViewLogger loggerC = (ChannelThreadViewLogger) (threadViewLoggerC).provider.get();
      final long showTimeC = ((PRELoggingEvent) showThread).timestampMs;
      final String threadTypeName = threadType.name();
      // C starts marker 1 when the type's name() equals either channel type's toString(),
      // otherwise 104, and then sets threadShown; nothing is logged to C when it is inactive.
      if (loggerC.isActive(u)) {
        if (!threadTypeName.equals(ThreadType5.COMMUNITY_CHANNEL.toString())
            && !threadTypeName.equals(ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL.toString())) {
          loggerC.startMarker(u, 104);
        } else {
          loggerC.startMarker(u, 1);
        }
        loggerC.markPoint(u, "on_show_thread", unit, showTimeC);
        loggerC.annotate("thread_type", threadTypeName);
        loggerC.annotate("source", source);
        loggerC.threadShown = true;
      }
      // F logs only when active and then sets hasShownThread. E is handled last, after the drawn
      // mark and the inbox drop marker.
      final ThreadViewShownLogger loggerF = (ThreadViewShownLogger) (threadViewLoggerF).provider.get();
      final long showTimeF = ((PRELoggingEvent) showThread).timestampMs;
      if (loggerF.isActive(u)) {
        loggerF.markPoint(u, "on_show_thread", unit, showTimeF);
        loggerF.annotate("thread_type", threadTypeName);
        loggerF.annotate("source", source);
        loggerF.hasShownThread = true;
      }
      final EventSubscriber loggerD = (EventSubscriber) (threadViewLoggerD).provider.get();
      final long showTimeD = ((PRELoggingEvent) showThread).timestampMs;
      if (loggerD.isActive(u)) {
        loggerD.markPoint(u, "on_show_thread", unit, showTimeD);
        loggerD.annotate("thread_type", threadTypeName);
        loggerD.annotate("source", source);
      }
      ((RenderTimeTracker) (drawnEventLogger).provider.get()).mark("thread_view_drawn");
      ((MessagingPerformanceLogger) (performanceLogger).provider.get()).dropMarker("inbox_ttrc_drop", "thread_view_drawn");
      final EventSubscriber loggerE = (EventSubscriber) (threadViewLoggerE).provider.get();
      final long showTimeE = ((PRELoggingEvent) showThread).timestampMs;
      if (loggerE.isActive(u)) {
        loggerE.markPoint(u, "on_show_thread", unit, showTimeE);
        loggerE.annotate("thread_type", threadTypeName);
        loggerE.annotate("source", source);
      }
      break;
    }
    // The drawn mark is set for every thread type. The six renders are ended here only for types
    // that isExcludedThreadType rejects, because the types it accepts end on
    // MessageListOnDataRendered instead. A null renderParams gives a null type.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnFrameDrawn": {
      final MessageListOnFrameDrawn msg = ((MessageListOnFrameDrawn) event);
      final RenderTimeTracker tracker = ((RenderTimeTracker) (drawnEventLogger).provider.get());
      final FbUserSession u = this.session;
      tracker.mark("thread_view_drawn");
      final MessageListRenderParams t = ((PRELoggingEvent) msg).renderParams;
      final String threadType = (t == null) ? null : t.threadType;
      if (!isExcludedThreadType(threadType)) {
        ThreadViewTtrcEventHandler.logFrameDrawn(u, this, msg);
      }
      break;
    }
    // Mirror of the frame-drawn case: for types that isExcludedThreadType rejects, this only marks
    // pointName on all loggers and stops.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered": {
      final MessageListOnDataRendered msg = ((MessageListOnDataRendered) event);
      final RenderTimeTracker tracker = ((RenderTimeTracker) (drawnEventLogger).provider.get());
      final FbUserSession u = this.session;
      tracker.mark("thread_view_drawn");
      final MessageListRenderParams t = ((PRELoggingEvent) msg).renderParams;
      final String threadType = (t == null) ? null : t.threadType;
      if (!isExcludedThreadType(threadType)) {
        final Iterator<EventSubscriber> pointSubscribers = this.loggers.iterator();
        while (pointSubscribers.hasNext()) {
          final EventSubscriber next = pointSubscribers.next();
          (next).markPoint(u, msg.pointName, TimeUnit.MILLISECONDS, ((PRELoggingEvent) msg).timestampMs);
        }
        break;
      }
      // For the three channel types (community, announcement, broadcast) the last endRender flag
      // is msg.contentReady; every other type passes true. For example, COMMUNITY_CHANNEL with
      // contentReady false gives false, and GROUP gives true. The fromCache test is true only for
      // Boolean TRUE, so a null fromCache counts as not cached.
      final boolean isRtl = (!Preconditions2.areEqual(threadType, ThreadType5.COMMUNITY_CHANNEL.toString()) && !Preconditions2.areEqual(threadType, ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL.toString()) && !Preconditions2.areEqual(threadType, ThreadType5.BROADCAST_CHANNEL.toString())) || msg.contentReady;
      ((ThreadViewLoggerA) (threadViewLoggerA).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      ((ThreadViewTtrcLogger) (threadViewLoggerB).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      ((ChannelThreadViewLogger) (threadViewLoggerC).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      ((ThreadViewShownLogger) (threadViewLoggerF).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      ((ThreadViewResumeLogger) (threadViewLoggerD).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      ((ThreadViewStartupLogger) (threadViewLoggerE).provider.get()).endRender(u, ((PRELoggingEvent) msg).renderParams, ((PRELoggingEvent) msg).timestampMs, ((Boolean) true).equals(msg.fromCache), isRtl);
      // The end point is marked only after all six endRender calls, and it carries the same
      // timestamp.
      final Iterator<EventSubscriber> eventSubscribers = this.loggers.iterator();
      while (eventSubscribers.hasNext()) {
        final EventSubscriber next = eventSubscribers.next();
        (next).markPoint(u, "message_list_on_data_render_end", TimeUnit.MILLISECONDS, ((PRELoggingEvent) msg).timestampMs);
      }
      break;
    }
    // Only a point is marked; no per-view state changes.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRenderStart": {
      final Iterator<EventSubscriber> eventSubscribers2 = this.loggers.iterator();
      while (eventSubscribers2.hasNext()) {
        final EventSubscriber next2 = eventSubscribers2.next();
        (next2).markPoint(session, "message_list_on_data_render_start", TimeUnit.MILLISECONDS, ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      break;
    }
    // The stage is compared by reference. Only the default stage is counted and annotated; other
    // stages go to the plain pointName mark further down.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress": {
      final MessageListRenderProgress msg2 = ((MessageListRenderProgress) event);
      if (msg2.stage == LazyMode.DEFAULT_MODE) {
        final ConcurrentHashMap counts = renderCounts;
        final Integer instanceKey = ((PRELoggingEvent) msg2).instanceId;
        // get followed by putIfAbsent makes one counter per instance. If another thread inserts
        // first, its counter is used instead, so no increment is lost.
        AtomicInteger counter = (AtomicInteger) counts.get(instanceKey);
        if (counter == null) {
          counter = new AtomicInteger();
          final AtomicInteger existing = (AtomicInteger) counts.putIfAbsent(instanceKey, counter);
          if (existing != null) {
            counter = existing;
          }
        }
        // Only the first 10 render callbacks of a thread view are logged in detail.
        final int call = counter.incrementAndGet();
        // Past ten callbacks, the eleventh adds one flag to every logger and the twelfth onward
        // add nothing, so a long render loop costs at most one extra annotation.
        if (call > 10) {
          if (call != 11) {
            break;
          }
          final Iterator<EventSubscriber> subIterator = (Iterator<EventSubscriber>) loggers.iterator();
          while (subIterator.hasNext()) {
            final EventSubscriber next3 = (EventSubscriber) subIterator.next();
            (next3).annotateBool(session, true, "message_list_rendered_callback_over_max");
          }
        }
        else {
          // The tag joins pointName, an underscore and the call number, so each of the first ten
          // callbacks gets its own point and its own annotation keys.
          final String msTag = Strings2.concatStringStringInt(msg2.pointName, "_", call);
          // Read once per callback, before the loop, from the times that MessageListCombineEnd
          // stores.
          final Number timeSinceComb = CoroutineErrors.mapGet(instanceKey, threadEnterTimes);
          final Iterator<EventSubscriber> subIterator2 = loggers.iterator();
          while (subIterator2.hasNext()) {
            final EventSubscriber nessageListOnDataRenderStart = subIterator2.next();
            (nessageListOnDataRenderStart).markPoint(session, msTag, TimeUnit.MILLISECONDS, ((PRELoggingEvent) msg2).timestampMs);
            final String mapOfEntryBulk = Strings2.concatStrings(msTag, "_is_data_changed");
            (nessageListOnDataRenderStart).annotateBool(session, msg2.isDataChanged, mapOfEntryBulk);
            final String suppressedKey = Strings2.concatStrings(msTag, "_is_suppressed");
            (nessageListOnDataRenderStart).annotateBool(session, msg2.isSuppressed, suppressedKey);
            (nessageListOnDataRenderStart).annotateString(session, Strings2.concatStrings(msTag, "_result_source"), msg2.resultSource);
            (nessageListOnDataRenderStart).annotateInt(session, Strings2.concatStrings(msTag, "_insert_change_count"), msg2.insertCount);
            (nessageListOnDataRenderStart).annotateInt(session, Strings2.concatStrings(msTag, "_update_change_count"), msg2.updateCount);
            (nessageListOnDataRenderStart).annotateInt(session, Strings2.concatStrings(msTag, "_delete_change_count"), msg2.deleteCount);
            (nessageListOnDataRenderStart).annotateInt(session, Strings2.concatStrings(msTag, "_move_change_count"), msg2.moveCount);
            final String str2 = Strings2.concatStrings(msTag, "_ms_since_combine_end");
            long aLong;
            // Time since combine end, clamped at 0, with -1 when no time is stored. With combine
            // at 1000, an event at 1250 gives 250 and an event at 900 gives 0.
            if (timeSinceComb != null) {
              final long l = timeSinceComb.longValue();
              aLong = ((PRELoggingEvent) msg2).timestampMs - l;
              if (aLong < 0L) {
                aLong = 0L;
              }
            } else {
              aLong = -1L;
            }
            (nessageListOnDataRenderStart).annotateLong(session, str2, aLong);
          }
        }
        break;
      }
      // Non-default stages are neither counted nor annotated.
      final Iterator<EventSubscriber> eventSubscribers3 = this.loggers.iterator();
      while (eventSubscribers3.hasNext()) {
        final EventSubscriber next3 = eventSubscribers3.next();
        (next3).markPoint(session, msg2.pointName, TimeUnit.MILLISECONDS, ((PRELoggingEvent) msg2).timestampMs);
      }
      break;
    }
    // Replaces any earlier combine time for this instance, so elapsed times are measured from the
    // latest combine.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListCombineEnd": {
      threadEnterTimes.put(((PRELoggingEvent) event).instanceId, ((PRELoggingEvent) event).timestampMs);
      break;
    }
    // Only community or announcement keys do anything. Logger A gets a point and the
    // selective_sync_remediation_end flag set to false. Remediation then starts with a callback
    // holding the session and logger A, the canonical thread id and the open time. Other keys are
    // ignored.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpen": {
      final ReportThreadViewOpen msg3 = ((ReportThreadViewOpen) event);
      final ThreadViewLoggerA a3 = (ThreadViewLoggerA) (threadViewLoggerA).provider.get();
      final FbUserSession u3 = this.session;
      final long xapp = ((PRELoggingEvent) msg3).timestampMs;
      final ThreadKey xapp2 = msg3.threadKey;
      if (xapp2.isCommunityOrAnnouncement()) {
        a3.markPoint(u3, StringTable11.getString(0xA95), TimeUnit.MILLISECONDS, xapp);
        a3.annotateFlag(u3, false, "selective_sync_remediation_end");
        ((SelectiveSyncRemediator) ServiceLocator5.getInstance(81976)).remediate(u3, new SelectiveSyncCallback(u3, a3), xapp2.getCanonicalId(), xapp);
        break;
      }
      break;
    }
    // The extra drawn mark depends on a user-level config flag that is read each time this event
    // arrives.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateStart": {
      final Iterator<EventSubscriber> eventSubscribers4 = this.loggers.iterator();
      while (eventSubscribers4.hasNext()) {
        final EventSubscriber next4 = eventSubscribers4.next();
        (next4).markPoint(session, "thread_view_on_fragment_create_start", TimeUnit.MILLISECONDS, ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      if (((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(36318106017280795L)) {
        ((RenderTimeTracker) (drawnEventLogger).provider.get()).mark("thread_view_drawn");
      }
      break;
    }
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateEnd": {
      final Iterator<EventSubscriber> eventSubscribers5 = this.loggers.iterator();
      while (eventSubscribers5.hasNext()) {
        final EventSubscriber next5 = eventSubscribers5.next();
        (next5).markPoint(session, "thread_view_on_fragment_create_end", TimeUnit.MILLISECONDS, ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      // A newly created fragment is not treated as returning from a pause, so its first resume
      // does not end D's render.
      pendingResumeThreads.remove(((PRELoggingEvent) event).instanceId);
      break;
    }
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewStart": {
      final Iterator<EventSubscriber> eventSubscribers6 = this.loggers.iterator();
      while (eventSubscribers6.hasNext()) {
        final EventSubscriber next6 = eventSubscribers6.next();
        (next6).markPoint(session, "thread_view_on_create_view_start", TimeUnit.MILLISECONDS, ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      break;
    }
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewEnd": {
      final Iterator<EventSubscriber> eventSubscribers7 = this.loggers.iterator();
      while (eventSubscribers7.hasNext()) {
        final EventSubscriber next7 = eventSubscribers7.next();
        (next7).markPoint(session, "thread_view_on_create_view_end", TimeUnit.MILLISECONDS, ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      break;
    }
    // Every resume is reported to the performance logger, fetched here from the service locator
    // rather than from the performanceLogger field. Only a view whose id was in
    // pendingResumeThreads ends D's render, with fromCache false and the last flag true. remove
    // both tests for the id and clears it, so a second resume adds nothing.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeStart": {
      final ThreadViewOnResumeStart start = (ThreadViewOnResumeStart) event;
      final MessagingPerformanceLogger performanceLogger = (MessagingPerformanceLogger) ServiceLocator6.getInstance(65584);
      final FbUserSession o = session;
      performanceLogger.onThreadResumed(o, start.threadKey, null, null, null);
      if (pendingResumeThreads.remove(((PRELoggingEvent) start).instanceId)) {
        final ThreadViewResumeLogger q = (ThreadViewResumeLogger) (threadViewLoggerD).provider.get();
        final long fin = ((PRELoggingEvent) start).timestampMs;
        q.endRender(o, ((PRELoggingEvent) start).renderParams, fin, false, true);
      }
      final RenderTimeTracker instance = ((RenderTimeTracker) (drawnEventLogger).provider.get());
      (instance).mark("thread_view_drawn");
      break;
    }
    // Drops this view's counter and combine time, and cancels every logger's marker with
    // on_thread_closed.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnThreadClosed": {
      final int hashCode = ((PRELoggingEvent) event).instanceId;
      threadEnterTimes.remove(hashCode);
      renderCounts.remove(hashCode);
      final Iterator<EventSubscriber> eventSubscribers8 = this.loggers.iterator();
      while (eventSubscribers8.hasNext()) {
        final EventSubscriber next8 = (EventSubscriber) eventSubscribers8.next();
        (next8).cancelWithReason(session, "on_thread_closed", ((PRELoggingEvent) ((ComposerEvent3) event)).timestampMs);
      }
      break;
    }
    // Only per-view state is dropped here; unlike thread close, the loggers are not cancelled.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnDestroy": {
      final int hashCode = ((PRELoggingEvent) event).instanceId;
      threadEnterTimes.remove(hashCode);
      renderCounts.remove(hashCode);
      break;
    }
    // A pause with reason navigation_superseded leaves the loggers running and does not mark the
    // view pending. Any other reason, null included, cancels all six loggers with cancel_reason
    // annotated and adds the view to pendingResumeThreads.
    case "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnPause": {
      final ThreadViewOnPause pause = (ThreadViewOnPause) event;
      final String str3 = pause.reason;
      if (!"navigation_superseded".equals(str3)) {
        for (final EventSubscriber next9 : (List<EventSubscriber>) this.loggers) {
          (next9).annotateString(session, "cancel_reason", str3);
          (next9).cancelWithReason(session, "on_pause", ((PRELoggingEvent) pause).timestampMs);
        }
        pendingResumeThreads.add(pause.instanceId);
        break;
      }
      break;
    }
    // Reached only when an event whose name has no branch above is routed to this handler.
    default: {
      final String concatStrings = Strings2.concatStrings("Internal error, event not handled by this handler: ", eventName);
      throw new IllegalArgumentException(concatStrings);
    }
    }
  }

  /**
   * Ends the render on all six loggers in the order A, B, C, F, D, E, each with the event time,
   * the cache flag and true as the last flag. It then marks message_list_frame_drawn on every
   * logger. It is static and resolves each logger through the handler passed in.
   */
  public static void logFrameDrawn(final FbUserSession session, final ThreadViewTtrcEventHandler handler, final MessageListOnFrameDrawn t) {
    final FbUserSession u = session;
    final MessageListOnFrameDrawn msg = t;
    final String s = "message_list_frame_drawn";
    final ThreadViewLoggerA loggerA = (ThreadViewLoggerA) LazyProvider4.resolve(handler.threadViewLoggerA);
    final long composerTime = ((PRELoggingEvent) msg).timestampMs;
    // Computed once and shared by all six endRender calls.
    final boolean fromCache = BooleanHelpers.matches(msg.fromCache, true);
    loggerA.endRender(u, ((PRELoggingEvent) msg).renderParams, composerTime, fromCache, true);
    final ThreadViewTtrcLogger loggerB = (ThreadViewTtrcLogger) LazyProvider4.resolve(handler.threadViewLoggerB);
    final long timeB = ((PRELoggingEvent) msg).timestampMs;
    loggerB.endRender(u, ((PRELoggingEvent) msg).renderParams, timeB, fromCache, true);
    final ChannelThreadViewLogger loggerC = (ChannelThreadViewLogger) LazyProvider4.resolve(handler.threadViewLoggerC);
    final long timeC = ((PRELoggingEvent) msg).timestampMs;
    loggerC.endRender(u, ((PRELoggingEvent) msg).renderParams, timeC, fromCache, true);
    final ThreadViewShownLogger loggerF = (ThreadViewShownLogger) LazyProvider4.resolve(handler.threadViewLoggerF);
    final long timeF = ((PRELoggingEvent) msg).timestampMs;
    loggerF.endRender(u, ((PRELoggingEvent) msg).renderParams, timeF, fromCache, true);
    final ThreadViewResumeLogger loggerD = (ThreadViewResumeLogger) LazyProvider4.resolve(handler.threadViewLoggerD);
    final long timeD = ((PRELoggingEvent) msg).timestampMs;
    loggerD.endRender(u, ((PRELoggingEvent) msg).renderParams, timeD, fromCache, true);
    final ThreadViewStartupLogger loggerE = (ThreadViewStartupLogger) LazyProvider4.resolve(handler.threadViewLoggerE);
    final long timeE = ((PRELoggingEvent) msg).timestampMs;
    loggerE.endRender(u, ((PRELoggingEvent) msg).renderParams, timeE, fromCache, true);

    final Iterator<EventSubscriber> iter = (handler.loggers).iterator();
    while (iter.hasNext()) {
      final EventSubscriber next16 = iter.next();
      (next16).markPoint(u, s, TimeUnit.MILLISECONDS, ((PRELoggingEvent) msg).timestampMs);
    }
  }

  /**
   * Returns true for the two community channel types, one-to-one, group, marketplace and both
   * advanced-crypto types. A broadcast channel returns a config flag, and any other string returns
   * false. True means data-rendered ends the render and frame-drawn skips it.
   */
  public static final boolean isExcludedThreadType(final String threadType) {
    boolean result;
    if (Preconditions2.areEqual(threadType, ThreadType5.COMMUNITY_CHANNEL.toString())) {
      return true;
    } else if (Preconditions2.areEqual(threadType, ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL.toString())) {
      return true;
    } else if (Preconditions2.areEqual(threadType, ThreadType5.BROADCAST_CHANNEL.toString())) {
      // Read with default options on every call, so a changed flag affects the next event.
      return ((MobileConfigUnsafeContext) (MobileConfigProvider.getConfig())).getBooleanWithOptions(MobileConfigOptions.DEFAULT, 72343059039597302L);
    } else {
      if (!Preconditions2.areEqual(threadType, ThreadType5.ONE_TO_ONE.toString())) {
        if (Preconditions2.areEqual(threadType, ThreadType5.GROUP.toString())) {
          result = true;
        } else if (Preconditions2.areEqual(threadType, ThreadType5.MARKETPLACE.toString())) {
          result = true;
        } else if (Preconditions2.areEqual(threadType, ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE.toString())) {
          result = true;
        } else if (Preconditions2.areEqual(threadType, ThreadType5.ADVANCED_CRYPTO_GROUP.toString())) {
          return true;
        } else {
          return false;
        }
      }
      result = true;
    }
    return result;
  }

  /**
   * Fixed name by which this handler identifies itself.
   */
  @Override
  public String getName() {
    return "MessengerStartupThreadViewTTRCEventHandler";
  }
}
