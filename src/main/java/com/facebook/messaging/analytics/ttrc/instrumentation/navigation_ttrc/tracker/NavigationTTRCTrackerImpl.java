/*
 * Tracks the time it takes a navigation to render, using a coroutine job that the constructor
 * launches with a SuspendStateMachine2 bound to this tracker. Events reach that job through jobRef
 * via enqueue, and close cancels the job with a CancellationException that records the reason. The
 * static helpers act on shared tracker state. resetState clears the per-session fields,
 * abortWithError fails the queue and clears both event sets, and releaseOwnership runs the release
 * action while the ownership flag is held. Failures go to the optional failure listener through
 * notifyState, which never throws.
 */
package com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.tracker;

import app.messaging.CommonHelpers;
import app.messaging.CallbackTriple;
import app.messaging.Clock;
import app.messaging.ContinuationDispatcher2;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineJobRef;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyImmutableSet;
import app.messaging.ErrorExtractor;
import app.messaging.FlowFactory;
import app.messaging.Job;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.MutableSnapshotFactory;
import app.messaging.NavigationContext;
import app.messaging.NullMarker;
import app.messaging.Preconditions2;
import app.messaging.ResultSink2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.RuntimeHelpers;
import app.messaging.ProviderFactory;
import app.messaging.ScreenProvider;
import app.messaging.SuspendStateMachine2;
import app.messaging.SwitchSupplier;
import app.messaging.TabLoggingKey;
import app.messaging.TraceSession2;
import app.messaging.TtrcEvent;
import app.messaging.TtrcFailure;
import app.messaging.TtrcSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NavigationTTRCTrackerImpl {
  public final Map attributes;
  public final Clock clock;
  public final NavigationContext navigationContext;
  public final CoroutineJobRef jobRef;
  /**
   * Both sets start as the empty immutable set and are put back to it by abortWithError.
   */
  public final AtomicReference pendingEvents;
  public final AtomicReference completedEvents;
  public final Job job;
  public final Function1 failureListener;
  public final CallbackTriple callbacks;
  public final AtomicBoolean ownershipHeld;
  public final Function0 releaseAction;
  public final CoroutineExceptionHandler exceptionHandler;
  /**
   * This field is volatile, so a reason written by close is visible to other threads, such as code
   * that reacts to the cancellation.
   */
  public volatile String closeReason;

  // State variables
  public int generation;
  public TabLoggingKey tabKey;
  public ScreenProvider screenProvider;
  public TraceSession2 traceSession;
  public TtrcSession session;

  public NavigationTTRCTrackerImpl(Clock clock, NavigationContext navigationContext, CallbackTriple callbacks, Map attributes, Function0 function0, Function1 function1, CoroutineContext coroutineContext, CoroutineScope coroutineScope2, int i) {
    this.navigationContext = navigationContext;

    // Set bits of i mark parameters left at their defaults.
    if ((i & 2) != 0) {
      attributes = MapFactory2.emptyMap();
    }

    this.attributes = attributes;
    this.clock = clock;

    if ((i & 32) != 0) {
      callbacks = null;
    }

    this.callbacks = callbacks;

    if ((i & 64) != 0) {
      function1 = null;
    }

    this.failureListener = function1;

    if ((i & 128) != 0) {
      // The default release action comes from SwitchSupplier.of(49).
      function0 = SwitchSupplier.of(49);
    }

    this.releaseAction = function0;

    // These checks run after the defaults are applied, so they see the final attributes map and
    // release action rather than the raw arguments.
    CommonHelpers.requireAllNonNull(attributes, coroutineContext, clock);
    Preconditions2.checkNotNull(function0);

    this.jobRef = MutableSnapshotFactory.create();

    this.generation = -1;
    EmptyImmutableSet emptyImmutableSet = EmptyImmutableSet.EMPTY;
    this.pendingEvents = ResultWrapper.atomicRef(emptyImmutableSet);
    this.completedEvents = ResultWrapper.atomicRef(emptyImmutableSet);

    boolean held = false;
    // Starts false. releaseOwnership acts only when ProviderFactory.getAndResetFlag on this flag returns true.
    this.ownershipHeld = CoroutineUtils.atomicBoolean(held);

    // The handler is created under the standard CoroutineExceptionHandler key, so once it is
    // combined into the launch context it receives this job's uncaught exceptions.
    CoroutineContext.Key coroutineKey = CoroutineExceptionHandler.Key;
    this.exceptionHandler = new TtrcExceptionHandler(coroutineKey);

    // The launch comes after every other field is assigned, so the state machine, which receives
    // this tracker, never sees those fields unset. The combined context carries the logging
    // handler into the job.
    this.job = CoroutineLauncher2.launch(LazyMode.DEFAULT, FlowFactory.combine(coroutineContext, exceptionHandler), new SuspendStateMachine2(this, null, 3), coroutineScope2);

    // The cast throws ClassCastException if the launched Job is not a ResultSink2. The completion
    // listener is attached only after the launch.
    ResultSink2 resultSink2 = (ResultSink2) job;
    ContinuationDispatcher2 continuationDispatcher2 = ContinuationDispatcher2.create(this, 44);
    resultSink2.addListener(continuationDispatcher2);
  }

  /**
   * Does nothing when no listener was supplied. Any Throwable from the listener goes to
   * ResultUnwrapper2.logFailure, so reporting a failure never throws to the caller.
   */
  public static final void notifyState(TtrcFailure state, NavigationTTRCTrackerImpl tracker) {
    try {
      Function1 listener = tracker.failureListener;
      if (listener != null) {
        listener.invoke(state);
      }
    } catch (Throwable t) {
      ResultUnwrapper2.logFailure(t);
    }
  }

  /**
   * Clears every per-session field and sets generation back to -1, its value after construction.
   * The queue, the event sets and the job are left as they are.
   */
  public static final void resetState(NavigationTTRCTrackerImpl tracker) {
    tracker.generation = -1;
    tracker.tabKey = null;
    tracker.screenProvider = null;
    tracker.traceSession = null;
    tracker.session = null;
  }

  /**
   * Runs the release action only when the flag check succeeds. A thrown Throwable is wrapped as a
   * result instead of propagating, so the error path below handles both a thrown failure and a
   * returned one.
   */
  @NeverInline
  public static final void releaseOwnership(NavigationTTRCTrackerImpl tracker) {
    if (ProviderFactory.getAndResetFlag(tracker.ownershipHeld)) {
      Function0 action = tracker.releaseAction;
      Object result;
      try {
        result = action.invoke();
      } catch (Throwable t) {
        result = MessagingHelpers2.wrapError(t);
      }
      Throwable error = ErrorExtractor.extract(result);
      // On failure, the listener hears OWNERSHIP_FAILURE before the error is logged. The failure
      // is not rethrown.
      if (error != null) {
        notifyState(TtrcFailure.OWNERSHIP_FAILURE, tracker);
        Logger4.error("NavigationTTRC", "Navigation TTRC ownership release failed", error);
      }
    }
  }

  /**
   * The queue is failed first, and then both event sets are emptied.
   */
  public static final void abortWithError(NavigationTTRCTrackerImpl tracker, Throwable t) {
    CoroutineJobRef events = tracker.jobRef;
    events.fail(t);
    tracker.pendingEvents.set(EmptyImmutableSet.EMPTY);
    tracker.completedEvents.set(EmptyImmutableSet.EMPTY);

    // Drain whatever is still queued; any leftover item is stale.
    boolean foundEvents = false;
    while (true) {
      Object event = events.poll();
      if (event instanceof NullMarker || event == null) {
        break;
      }
      foundEvents = true;
    }
    // Only one STALE_GENERATION notice is sent, however many items were drained. For example,
    // draining three events sends one notice, and an empty queue sends none.
    if (foundEvents) {
      notifyState(TtrcFailure.STALE_GENERATION, tracker);
    }
  }

  /**
   * The result of offer is ignored, so the caller is not told whether the event was accepted.
   */
  public void enqueue(TtrcEvent event) {
    jobRef.offer(event);
  }

  @NeverInline
  public final void close(String reason) {
    // The reason is stored before the cancel, so it is already set when cancellation starts. The
    // exception message is the prefix "NavigationTTRCTrackerImpl.close(" joined with the reason.
    closeReason = reason;
    Job currentJob = job;
    String message = CoroutineUtils.concat("NavigationTTRCTrackerImpl.close(", reason);
    CancellationException exception = new CancellationException(message);
    currentJob.cancel(exception);
  }
}
