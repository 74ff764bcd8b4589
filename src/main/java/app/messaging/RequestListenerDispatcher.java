/*
 * Relays image request callbacks to every RequestStateTracker held in listenerHolder. Each relay
 * takes a snapshot of the registry, walks it and releases the holder in a finally block, so a
 * tracker that throws still leaves the holder released. Load starts and animation-ready events go
 * to each tracker's dispatch; failures rewrite the per-tag ErrorReport3 under the tracker's lock;
 * load error and success callbacks do nothing.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

import com.facebook.common.callercontext.ContextChain;

import java.util.List;

import redex.$StoreFenceHelper;

public final class RequestListenerDispatcher implements ControllerListener {
  public final ListRegistry listenerHolder = new ListRegistry();

  /**
   * Shared by onLoadStart, which passes true, and onAnimationReady, which passes false; the flag
   * reaches each tracker's dispatch unchanged.
   */
  private final void dispatchToListeners(String tag, boolean aborted) {
    ListRegistry holder = this.listenerHolder;
    List snapshot = holder.snapshot();
    Preconditions2.checkNotNull(snapshot);
    try {
      for (RequestStateTracker tracker : (List<RequestStateTracker>) snapshot) {
        tracker.dispatch(tag, aborted);
      }
    } finally {
      holder.release();
    }
  }

  @Override
  public void onFailure(String tag, Throwable throwable) {
    // Computed once from the tag and throwable before the loop, so every tracker records the same
    // value.
    boolean isSoft = RuntimeHelpers.isSoftError(tag, throwable);
    ListRegistry holder = this.listenerHolder;
    List snapshot = holder.snapshot();
    Preconditions2.checkNotNull(snapshot);
    try {
      for (RequestStateTracker tracker : (List<RequestStateTracker>) snapshot) {
        if (!tracker.enabled) {
          continue;
        }
        boolean shouldNotify = false;
        // The tracker's lock guards its states, pendingCount and flags; shouldNotify carries the
        // decision out so maybeNotifyFinished runs after the lock is released.
        synchronized (tracker) {
          ClassRegistry registry = tracker.states;
          ErrorReport3 report = (ErrorReport3) registry.get(tag);
          if (report == null) {
            continue;
          }
          boolean wasReported = report.isReported;
          // Unknown tags, already reported reports and reports marked soft leave the tracker
          // untouched.
          if (wasReported || report.isSoft) {
            continue;
          }
          String errorTag = report.tag;
          String errorMessage = report.message;
          String errorReason = report.name;
          ContextChain chain = report.chain;
          boolean isRetryable = report.isRetryable;
          boolean isFatal = report.isFatal;

          // Copies the old report's fields but records this throwable and the freshly computed
          // isSoft.
          ErrorReport3 newReport = new ErrorReport3();
          newReport.tag = errorTag;
          newReport.message = errorMessage;
          newReport.name = errorReason;
          newReport.chain = chain;
          newReport.error = throwable;
          newReport.isReported = wasReported;
          newReport.isSoft = isSoft;
          newReport.isRetryable = isRetryable;
          newReport.isFatal = isFatal;
          // Store fence before the new report is published
          $StoreFenceHelper.DUMMY_VOLATILE = 0;

          registry.put(tag, newReport);
          int pendingCount = --tracker.pendingCount;
          tracker.inProgress = false;
          tracker.lastError = throwable;
          // With pendingCount at 1 it drops to 0 and notifies unless the tracker is deferred; from
          // 2 it drops to 1 and nothing is notified.
          if (pendingCount == 0 && !tracker.deferred) {
            shouldNotify = true;
          }
        }
        if (shouldNotify) {
          RequestStateTracker.maybeNotifyFinished(tracker, false);
        }
      }
    } finally {
      holder.release();
    }
  }

  @Override
  public void onAnimationReady(Animatable params, Object requestInfo,
      String instanceId) {
    Preconditions2.checkStringArg(instanceId, 0);
    dispatchToListeners(instanceId, false);
  }

  @Override
  public void onLoadError(String id, Throwable error) {}

  @Override
  public void onLoadSuccess(String id, Object revision) {}

  @Override
  public void onLoadStart(String id) {
    Preconditions2.checkStringArg(id, 0);
    dispatchToListeners(id, true);
  }

  @Override
  public void onIntermediateImage(String id, Object image) {
    Preconditions2.checkStringArg(id, 0);
    ListRegistry holder = this.listenerHolder;
    List snapshot = holder.snapshot();
    Preconditions2.checkNotNull(snapshot);
    try {
      for (RequestStateTracker tracker : (List<RequestStateTracker>) snapshot) {
        tracker.updateIntermediate(id, image);
      }
    } finally {
      holder.release();
    }
  }
}
