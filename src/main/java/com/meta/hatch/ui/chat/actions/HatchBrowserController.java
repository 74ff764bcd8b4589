/*
 * Coordinates a remote browser session shown in a WebView. It presents the task to the backend
 * through HatchBrowserRepository, holds and releases control leases, pushes interaction state into
 * the page script, and gates clipboard and key input. Background work is launched into scope and
 * kept in job fields, so at most one release retry, takeover or resize job runs at a time. Each
 * such job captures controlEpoch or resizeEpoch and stops once that counter moves, which close,
 * onVisibilityChanged, suspendViewer and a rejected lease do. Input paths take an
 * InteractionSnapshot before suspending and check it afterwards, discarding results from a session
 * that changed meanwhile. resizeMutex serialises resize verification with release retries.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.coroutines.channels.Channel;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlinx.coroutines.sync.Mutex;
import X.AtomicHelpers;
import X.BlockedOutcome;
import X.BrowserHelpers;
import app.messaging.BrowserStateLambda;
import X.BrowserStateObserver;
import X.BrowserStateSource;
import app.messaging.BrowserStoryContinuation;
import X.BrowserViewerState;
import X.BugReportContinuation;
import X.ClipboardOutcome;
import X.ClipboardPasteContinuation;
import X.ClosableChannel;
import app.messaging.CollectionFactory;
import X.ComposeHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.CommonHelpers;
import X.CoroutineJobRef;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import app.messaging.FeatureFlags;
import X.FunctionHelpers;
import app.messaging.HatchChatSuspendLambda;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSessionCleanupCoroutine;
import app.messaging.HatchSuspendWork;
import app.messaging.HttpError;
import app.messaging.HttpMethod;
import X.InteractionSnapshot;
import X.JsonFieldAccessor;
import X.JsonObjects;
import app.messaging.LayoutHelpers;
import X.LeaseContinuation;
import X.Logger;
import X.MainExecutor;
import X.MainThreadRunnable;
import app.messaging.MapFactory;
import app.messaging.MutableStateHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import X.PostedTaskRunnable;
import app.messaging.Preconditions;
import X.RefFactory;
import X.ReleaseContinuation;
import X.RenderSurface;
import app.messaging.ResultUnwrapper;
import X.RetryContinuation;
import app.messaging.SpacingFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import X.Strings;
import X.SurfaceUpdateRunnable;
import X.ThreadHelpers;
import X.TryAgainOutcome;
import X.ViewDestroyRunnable;
import X.ViewerSyncCoroutine;
import X.VncJsBridge;

import android.os.Handler;
import android.webkit.WebView;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchBrowserController implements Closeable {
  public static final long[] retryDelaysMs = {500L, 1000L, 2000L, 5000L, 10000L};
  /**
   * Backoff schedule shared by retryWithBackoff, waitForPresentedTask and the release retry
   * coroutine. All three also hard-code a limit of two delays, so the array length and those
   * bounds must change together.
   */
  public static final long[] shortRetryDelaysMs = {500L, 1000L};
  public int retryCount;
  public Handler uiHandler;
  public WebView webView;
  public BrowserTaskPresentation taskPresentation;
  public MailboxFutureImpl pendingJob;
  public MainExecutor mainExecutor;
  public BrowserDeviceClipboard clipboard;
  public HatchBrowserRepository repository;
  public HatchChatClient chatClient;
  public BrowserViewerState viewerState;
  /**
   * Set by close and read by isClosed; most entry points check it first.
   */
  public AtomicBoolean closed;
  /**
   * Control session counter. It is bumped by close, onVisibilityChanged and a lease that
   * applyLeaseState rejects; release retries and viewer sync capture it at launch.
   */
  public AtomicInteger controlEpoch;
  /**
   * Source of the id handed to each new bridge object in attachBridge.
   */
  public AtomicInteger bridgeIdCounter;
  /**
   * Bumped by resetSession. Snapshots record it, so any reset makes outstanding snapshots stale.
   */
  public AtomicInteger stateVersion;
  /**
   * Epoch compared by isEpochCurrent for resize and verification work; it is bumped by
   * onVisibilityChanged and suspendViewer.
   */
  public AtomicInteger resizeEpoch;
  public CoroutineScope scope;
  public CoroutineJobRef viewerJob;
  public CoroutineJobRef takeoverJob;
  public CoroutineJobRef resizeJob;
  public CoroutineJobRef leaseJob;
  public Channel viewerSubscription;
  public BrowserStateObserver stateObserver;
  public MutableStateFlow interactionState;
  public MutableStateFlow controllerState;
  public MutableStateFlow lockSignal;
  public MutableStateFlow unlockSignal;
  public MutableStateFlow resumeSignal;
  public MutableStateFlow interactionEnabled;
  public MutableStateFlow leaseState;
  public MutableStateFlow presentedTask;
  public BrowserStateSource stateSource;
  public MutableStateFlow rendererReady;
  public MutableStateFlow webReadyFlow;
  public MutableStateFlow attachedFlow;
  public MutableStateFlow closingFlow;
  public MutableStateFlow openedFlow;
  public MutableStateFlow pendingFlow;
  public MutableStateFlow pageReadyFlow;
  public MutableStateFlow visibleFlow;
  /**
   * Held by the resize coroutine around verifyControl, and by the release retry coroutine around
   * releaseControl and its final flag clear.
   */
  public Mutex resizeMutex;
  /**
   * Read by releaseControl, which succeeds at once when this is false. It is cleared by a
   * successful or 409 release, by applyLeaseState when the lease is lost, and by a release retry
   * that gives up with the epoch unchanged.
   */
  public boolean releasePending;
  public CoroutineJobRef releaseRetryJob;
  public CoroutineJobRef syncJob;
  public volatile float scale;
  /**
   * Time in ms of the last resize; the resize coroutine waits until 250 ms after it.
   */
  public volatile long lastResizeTime;
  public volatile RenderSurface surface;
  /**
   * Absolute deadline in ms, or null for none. The readiness and snapshot checks fail once the
   * current time reaches it.
   */
  public volatile Long leaseDeadlineMs;
  public volatile Object renderToken;
  /**
   * Current takeover id; snapshotIfReady treats null or empty as no takeover.
   */
  public volatile String takeoverId;
  /**
   * Presented task value recorded after a successful presentation or verification; resize work
   * stops when presentedTask equals it.
   */
  public volatile JsonObject lastPresentedTask;
  public volatile boolean foregrounded;
  public volatile boolean paused;
  public volatile boolean clipboardBusy;
  /**
   * Set after waitForPresentedTask confirms this task; verifyControl and scheduleResize do nothing
   * while it is false.
   */
  public volatile boolean presented;
  public volatile boolean inputBlocked;

  /**
   * Captures takeoverId and stateVersion only when all of these hold: the controller is open and
   * flagged, it is foregrounded, the web and page ready flows are true, the lease deadline has not
   * passed, and a non-empty takeover id is set. Otherwise it returns null. isSnapshotCurrent later
   * checks the same gates plus both captured values.
   */
  public static final InteractionSnapshot snapshotIfReady(HatchBrowserController controller) {
    if (!HatchBrowserController.isClosed(controller) && BrowserHelpers.isControllerFlagSet(controller)
        && controller.foregrounded && BrowserHelpers.readBooleanStateValue(controller.webReadyFlow)
        && BrowserHelpers.readBooleanStateValue(controller.pageReadyFlow)) {
      Number number = controller.leaseDeadlineMs;
      if (number != null) {
        long longValue = number.longValue();
        if (System.currentTimeMillis() >= longValue) {
          return null;
        }
      }
      String s = controller.takeoverId;
      if (s != null && !StringUtils.isEmpty(s)) {
        int get = controller.stateVersion.get();
        InteractionSnapshot snapshot = new InteractionSnapshot();
        snapshot.takeoverId = s;
        snapshot.version = get;
        // The volatile write after filling the snapshot orders its field stores before the
        // reference is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
      }
    }
    return null;
  }

  // Asks the backend to present this task, retrying while another task is presented.
  public static final Object waitForPresentedTask(HatchBrowserController controller, Continuation completion) {
    try {
      BugReportContinuation continuation;
      int i;
      if (completion instanceof BugReportContinuation && (continuation = (BugReportContinuation) completion).$t == 1
          && ((i = continuation.bits2) & 0x80000000) != 0) {
        // The incoming continuation is reused only when it belongs to this method and carries the
        // high resume bit, which is then cleared; otherwise the caller's continuation is wrapped
        // in a new one.
        continuation.bits2 = i - Integer.MIN_VALUE;
      } else {
        continuation = new BugReportContinuation(controller, completion, 1);
      }
      Object o = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // bits2 is the resume point (0 start, 1 after the present request, 2 after a delay) and bits
      // is the attempt index. i3 picks the step: 0 sends the request, 1 reads the response, 2
      // handles a failure.
      int i1 = continuation.bits2;
      CancellationException e;
      l1: {
        int i2;
        Exception e1 = null;
        JsonObject object = null;
        int i3;
        if (i1 != 0) {
          if (i1 != 1) {
            if (i1 != 2) {
              e1 = CommonHelpers.resumeBeforeInvoke();
              throw e1;
            }
            i2 = continuation.bits;
            ResultUnwrapper.throwOnFailure(o);
            i3 = 0;
          } else {
            i2 = continuation.bits;
            object = (JsonObject) continuation.savedArg2;
            try {
              try {
                ResultUnwrapper.throwOnFailure(o);
                i3 = 1;
              } catch (CancellationException e2) {
                e = e2;
                break l1;
              }
            } catch (Exception e2) {
              // A present request that failed after suspending goes to the failure step with its
              // error.
              e1 = e2;
              i3 = 2;
            }
          }
        } else {
          ResultUnwrapper.throwOnFailure(o);
          i2 = 0;
          i3 = 0;
        }
        l2: while (true) {
          l3: {
            JsonObject object1;
            String s;
            switch (i3) {
              case 0:
                // The request body is the presented task's viewer object, or an empty object when
                // the task or its viewer is missing.
                object = (JsonObject) controller.presentedTask.getValue();
                try {
                  try {
                    Map map;
                    if (object == null || (map = JsonObjects.getObjectMap("viewer", object)) == null) {
                      map = MapFactory.emptyMap();
                    }
                    JsonObject object2 = new JsonObject(map);
                    continuation.savedArg2 = object;
                    continuation.savedArg3 = null;
                    continuation.bits = i2;
                    continuation.bits2 = 1;
                    HatchBrowserRepository browserRepository = controller.repository;
                    o = HatchBrowserRepository.request(HttpMethod.POST, browserRepository, "present", continuation, object2);
                    if (o == suspended) {
                      return suspended;
                    }
                    i3 = 1;
                    continue;
                  } catch (CancellationException e2) {
                    e = e2;
                    break l2;
                  }
                } catch (Exception e2) {
                  e1 = e2;
                  break l3;
                }
              case 1:
                try {
                  try {
                    object1 = (JsonObject) o;
                    if (object1 == null) {
                      s = null;
                      break;
                    }
                  } catch (CancellationException e2) {
                    e = e2;
                    break l2;
                  }
                } catch (Exception e2) {
                  e1 = e2;
                  break l3;
                }
                // The backend's presented_task_id decides whether this task is the one being
                // presented.
                s = JsonFieldAccessor.optionalString("presented_task_id", object1);
                break;
              default:
                // A failure is rethrown when the repository is stopped or all attempts are used.
                // Otherwise it is retried in the same way as a response naming another task.
                if (controller.repository.isStopped || i2 == 2) {
                  throw e1;
                }
                object1 = null;
                s = null;
                break;
            }
            // On a match, it records the task value that was sent, marks the controller presented
            // and schedules resize verification before returning the response.
            if (Preconditions.areEqual(s, controller.taskPresentation.taskId)) {
              controller.lastPresentedTask = object;
              controller.presented = true;
              scheduleResize(controller);
              return object1;
            }
            long[] delays = shortRetryDelaysMs;
            // Example: the first and second mismatches wait 500 ms and 1000 ms before resending. A
            // third mismatch throws hatch.browser_presented_another_task, so at most three
            // requests are sent.
            if (i2 == 2) {
              throw new HttpError(null, null, "hatch.browser_presented_another_task", null, null);
            }
            int i4 = i2 + 1;
            long l = delays[i2];
            continuation.savedArg2 = null;
            continuation.savedArg3 = null;
            continuation.bits = i4;
            continuation.bits2 = 2;
            if (DelayHelper.delay(continuation, l) != suspended) {
              i2 = i4;
              i3 = 0;
              continue;
            }
            return suspended;
          }
          i3 = 2;
        }
      }
      throw e;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the release request only while releasePending is set, and returns true at once when
   * nothing is pending. Success or a 409 clears releasePending, cancels releaseRetryJob and
   * returns true. Cancellation is rethrown. Any other failure is logged and returns false, leaving
   * the flag set.
   */
  public static final Object releaseControl(HatchBrowserController controller, Continuation completion) {
    int i;
    if (completion instanceof ReleaseContinuation) {
      int i1 = ((ReleaseContinuation) completion).$t;
      i = 1;
      if (i1 != 33) {
        i = 0;
      }
    } else {
      i = 0;
    }
    ReleaseContinuation continuation;
    if (i != 0) {
      continuation = (ReleaseContinuation) completion;
      int i1 = continuation.label;
      if ((i1 & 0x80000000) != 0) {
        continuation.label = i1 - Integer.MIN_VALUE;
      } else {
        continuation = ReleaseContinuation.create(controller, completion, 33);
      }
    } else {
      continuation = ReleaseContinuation.create(controller, completion, 33);
    }
    Object o = continuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i1 = continuation.label;
    l1: {
      Exception e;
      CancellationException e1;
      if (i1 != 0) {
        if (i1 != 1) {
          throw CommonHelpers.resumeBeforeInvoke();
        }
        try {
          ResultUnwrapper.throwOnFailure(o);
          break l1;
        } catch (CancellationException e2) {
          e1 = e2;
          throw e1;
        } catch (Exception e2) {
          e = e2;
        }
      } else {
        ResultUnwrapper.throwOnFailure(o);
        if (!controller.releasePending) {
          return true;
        }
        try {
          continuation.label = 1;
          // The release body is an empty JSON object.
          JsonObject object = ComposeHelpers.emptyJsonObject();
          HatchBrowserRepository browserRepository = controller.repository;
          if (HatchBrowserRepository.request(HttpMethod.POST, browserRepository, "release", continuation, object) == suspended) {
            return suspended;
          }
          break l1;
        } catch (CancellationException e2) {
          e1 = e2;
          throw e1;
        } catch (Exception e2) {
          e = e2;
        }
      }
      HttpError httpError;
      if (e instanceof HttpError) {
        httpError = (HttpError) e;
      } else {
        httpError = null;
      }
      if (httpError != null) {
        Number statusCode = httpError.statusCode;
        // 409 means the control was already released
        if (statusCode != null && statusCode.intValue() == 409) {
          break l1;
        }
      }
      Logger.error("HatchBrowserController", "Browser control release failed", e);
      return false;
    }
    controller.releasePending = false;
    CoroutineJobRef job = controller.releaseRetryJob;
    if (job != null) {
      job.cancel(null);
    }
    return true;
  }

  /**
   * Requests a lease through retryWithBackoff, with a predicate and block built for epoch i, and
   * returns the response's lease object, which may be null. An HttpError coded invalid_state
   * triggers waitForPresentedTask instead; other errors propagate unchanged.
   */
  public static final Object acquireLease(HatchBrowserController controller, Continuation completion, int i) {
    try {
      LeaseContinuation continuation;
      int i1;
      if (completion instanceof LeaseContinuation && (continuation = (LeaseContinuation) completion).$t == 0
          && ((i1 = continuation.label) & 0x80000000) != 0) {
        continuation.label = i1 - Integer.MIN_VALUE;
      } else {
        continuation = new LeaseContinuation(controller, completion, 0);
      }
      Object o = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i2 = continuation.label;
      Throwable e;
      l1: {
        HttpError error;
        l2: {
          if (i2 != 0) {
            if (i2 != 1) {
              if (i2 != 2) {
                e = CommonHelpers.resumeBeforeInvoke();
                throw e;
              }
              // Resumed after re-presenting. The original invalid_state error is kept so it can be
              // rethrown if the new lease is unsuitable.
              e = (Throwable) continuation.savedError;
              ResultUnwrapper.throwOnFailure(o);
              break l1;
            }
            i = continuation.savedEpoch;
            try {
              if (false) {
                throw (HttpError) null;
              }
              ResultUnwrapper.throwOnFailure(o);
            } catch (HttpError error1) {
              error = error1;
              break l2;
            }
          } else {
            ResultUnwrapper.throwOnFailure(o);
            try {
              if (false) {
                throw (HttpError) null;
              }
              BrowserStateLambda shouldRetry = new BrowserStateLambda(controller, i, 3);
              HatchChatSuspendLambda block = new HatchChatSuspendLambda(controller, null, 10);
              continuation.savedEpoch = i;
              continuation.label = 1;
              o = retryWithBackoff(controller, continuation, shouldRetry, block);
              if (o == suspended) {
                return suspended;
              }
            } catch (HttpError error1) {
              error = error1;
              break l2;
            }
          }
          try {
            if (false) {
              throw (HttpError) null;
            }
            return JsonFieldAccessor.optionalObject("lease", (JsonObject) o);
          } catch (HttpError error1) {
            error = error1;
          }
        }
        e = error;
        if (!"invalid_state".equals(error.code)) {
          throw e;
        }
        continuation.savedError = e;
        continuation.savedEpoch = i;
        continuation.label = 2;
        o = waitForPresentedTask(controller, continuation);
        if (o == suspended) {
          return suspended;
        }
      }
      JsonObject object = JsonFieldAccessor.optionalObject("lease", (JsonObject) o);
      // The re-presented response is accepted only when its lease exists, names user as
      // control_owner and carries this task's id; otherwise the original error is rethrown.
      if (object == null || !"user".equals(JsonFieldAccessor.stringOrDefault("control_owner", "", object))
          || !JsonFieldAccessor.stringOrDefault("task_id", "", object).equals(controller.taskPresentation.taskId)) {
        throw e;
      }
      return object;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Confirms that the controller still holds control of the presented task for epoch i. It returns
   * false at once when the epoch is stale, nothing is presented or presentedTask is null, and true
   * when presentedTask equals lastPresentedTask. Otherwise it sends the new task through
   * retryWithBackoff. If the response names this task, applyLeaseState decides the result and
   * lastPresentedTask is updated on success. If the response names another task,
   * waitForPresentedTask runs and applyLeaseState on its lease decides the result.
   */
  public static final Object verifyControl(HatchBrowserController controller, Continuation completion, int i) {
    try {
      int i1;
      if (completion instanceof BugReportContinuation) {
        int i2 = ((BugReportContinuation) completion).$t;
        i1 = 1;
        if (i2 != 2) {
          i1 = 0;
        }
      } else {
        i1 = 0;
      }
      BugReportContinuation continuation;
      l1: {
        if (i1 != 0) {
          continuation = (BugReportContinuation) completion;
          int i2 = continuation.bits2;
          if ((i2 & 0x80000000) != 0) {
            continuation.bits2 = i2 - Integer.MIN_VALUE;
            break l1;
          }
        }
        continuation = new BugReportContinuation(controller, completion, 2);
      }
      Object o = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i2 = continuation.bits2;
      String s = null;
      boolean z = true;
      l2: {
        Exception e;
        CancellationException e1;
        l3: {
          ObjectRef ref;
          JsonObject object;
          l4: {
            Exception e2;
            HttpError error;
            l5: {
              if (i2 != 0) {
                if (i2 != 1) {
                  if (i2 != 2) {
                    e2 = CommonHelpers.resumeBeforeInvoke();
                    throw e2;
                  }
                  try {
                    ResultUnwrapper.throwOnFailure(o);
                    break l3;
                  } catch (CancellationException e3) {
                    e1 = e3;
                    throw e1;
                  } catch (Exception e3) {
                    e = e3;
                    break l2;
                  }
                }
                i = continuation.bits;
                ref = (ObjectRef) continuation.savedArg2;
                try {
                  if (false) {
                    throw (HttpError) null;
                  }
                  ResultUnwrapper.throwOnFailure(o);
                } catch (HttpError error1) {
                  error = error1;
                  break l5;
                }
              } else {
                ResultUnwrapper.throwOnFailure(o);
                if (!isEpochCurrent(controller, i) || !controller.presented) {
                  boolean z1 = false;
                  return z1;
                }
                // The task value is held in a reference, so the request block and the later
                // lastPresentedTask update use the same value even if presentedTask changes
                // meanwhile.
                ref = RefFactory.newObjectRef();
                Object value = controller.presentedTask.getValue();
                if (value == null) {
                  boolean z1 = false;
                  return z1;
                }
                ref.element = value;
                if (value.equals(controller.lastPresentedTask)) {
                  return z;
                }
                try {
                  if (false) {
                    throw (HttpError) null;
                  }
                  BrowserStateLambda shouldRetry = new BrowserStateLambda(controller, i, 4);
                  HatchChatSuspendLambda block = HatchChatSuspendLambda.newInstance(ref, controller, null, 11);
                  continuation.savedArg2 = ref;
                  continuation.bits = i;
                  continuation.bits2 = 1;
                  o = retryWithBackoff(controller, continuation, shouldRetry, block);
                  if (o == suspended) {
                    return suspended;
                  }
                } catch (HttpError error1) {
                  error = error1;
                  break l5;
                }
              }
              try {
                if (false) {
                  throw (HttpError) null;
                }
                object = (JsonObject) o;
                break l4;
              } catch (HttpError error1) {
                error = error1;
              }
            }
            e2 = error;
            Number statusCode = error.statusCode;
            // Only a 409 with code invalid_state is absorbed, and it is treated as a response
            // naming no task; any other error from the request propagates to the caller.
            if (statusCode == null || statusCode.intValue() != 409 || !"invalid_state".equals(error.code)) {
              throw e2;
            }
            object = null;
          }
          // The epoch is checked again because it may have moved during the request.
          if (!isEpochCurrent(controller, i)) {
            boolean z1 = false;
            return z1;
          }
          if (Preconditions.areEqual(object != null ? JsonFieldAccessor.optionalString("presented_task_id", object) : s,
              controller.taskPresentation.taskId)) {
            if (controller.applyLeaseState(JsonFieldAccessor.optionalObject("lease", object))) {
              controller.lastPresentedTask = (JsonObject) ref.element;
              return z;
            }
            boolean z1 = false;
            return z1;
          }
          try {
            continuation.savedArg2 = null;
            continuation.savedArg3 = null;
            continuation.bits = i;
            continuation.bits2 = 2;
            o = waitForPresentedTask(controller, continuation);
            if (o == suspended) {
              return suspended;
            }
          } catch (CancellationException e2) {
            e1 = e2;
            throw e1;
          } catch (Exception e2) {
            e = e2;
            break l2;
          }
        }
        JsonObject object;
        try {
          object = (JsonObject) o;
        } catch (CancellationException e2) {
          e1 = e2;
          throw e1;
        } catch (Exception e2) {
          e = e2;
          break l2;
        }
        return controller.applyLeaseState(JsonFieldAccessor.optionalObject("lease", object));
      }
      // Reached only when the re-presentation step fails. It raises resumeSignal unless the
      // repository is stopped, then reports failure.
      if (!controller.repository.isStopped) {
        BrowserHelpers.setBoolean(true, controller.resumeSignal);
      }
      z = false;
      return z;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Runs the block, retrying after the short delays while the error is retryable and the predicate allows it.
  public static final Object retryWithBackoff(HatchBrowserController controller, Continuation completion, Function1 shouldRetry,
      Function1 block) {
    try {
      int i;
      if (completion instanceof RetryContinuation) {
        int i1 = ((RetryContinuation) completion).$t;
        i = 1;
        if (i1 != 1) {
          i = 0;
        }
      } else {
        i = 0;
      }
      RetryContinuation continuation;
      l1: {
        if (i != 0) {
          continuation = (RetryContinuation) completion;
          int i1 = continuation.label;
          if ((i1 & 0x80000000) != 0) {
            continuation.label = i1 - Integer.MIN_VALUE;
            break l1;
          }
        }
        continuation = new RetryContinuation(controller, completion, 1);
      }
      Object o = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // label 1 means the block was running when the coroutine suspended, and 2 means a backoff
      // delay was. attempt counts the failures so far and picks the next delay.
      int i1 = continuation.label;
      CancellationException e;
      l2: {
        int i2;
        Throwable e1;
        if (i1 != 0) {
          if (i1 == 1) {
            int i3 = continuation.attempt;
            block = (Function1) continuation.savedBlock;
            shouldRetry = (Function1) continuation.savedPredicate;
            try {
              try {
                ResultUnwrapper.throwOnFailure(o);
                return o;
              } catch (CancellationException e2) {
                e = e2;
                break l2;
              }
            } catch (Exception e2) {
              e1 = e2;
              long[] delays = shortRetryDelaysMs;
              i2 = i3 + 1;
              Number number;
              // This handler covers a block that failed after suspending, and it repeats the
              // loop's handler below; the two copies must stay identical.
              if (i3 >= 0 && i3 < 2) {
                number = delays[i3];
              } else {
                number = null;
              }
              if (number == null) {
                throw e1;
              }
              Throwable e3 = e1;
              boolean z = e1 instanceof HttpError;
              boolean z1 = true;
              if (z) {
                HttpError error = (HttpError) e3;
                Number statusCode = error.statusCode;
                Boolean serverRetryable = error.serverRetryable;
                if (serverRetryable != null) {
                  z1 = serverRetryable;
                } else if (statusCode != null) {
                  int intValue = statusCode.intValue();
                  // serverRetryable wins when present. Otherwise a status from 0 to 499 outside
                  // 2xx is final, while 5xx, 2xx, negative or missing statuses retry, and errors
                  // that are not HttpError always retry. Example: a 404 rethrows at once; a 503
                  // waits 500 ms, then 1000 ms, and a third failure rethrows.
                  if (intValue >= 0 && intValue < 500 && (200 > intValue || intValue >= 300)) {
                    z1 = false;
                  }
                }
              }
              // The predicate sees the planned delay before waiting and 0 after it, so it can veto
              // a retry at either point.
              if (!z1 || !FunctionHelpers.invokePredicate(number, shouldRetry)) {
                throw e1;
              }
              long longValue = number.longValue();
              continuation.savedPredicate = shouldRetry;
              continuation.savedBlock = block;
              continuation.savedError = e1;
              continuation.savedExtra = null;
              continuation.attempt = i2;
              continuation.label = 2;
              if (DelayHelper.delay(continuation, longValue) == suspended) {
                return suspended;
              }
            }
          } else {
            if (i1 != 2) {
              throw CommonHelpers.resumeBeforeInvoke();
            }
            i2 = continuation.attempt;
            e1 = (Throwable) continuation.savedError;
            block = (Function1) continuation.savedBlock;
            shouldRetry = (Function1) continuation.savedPredicate;
            ResultUnwrapper.throwOnFailure(o);
          }
          if (!FunctionHelpers.invokePredicate(LayoutHelpers.boxLong(0L), shouldRetry)) {
            throw e1;
          }
        } else {
          ResultUnwrapper.throwOnFailure(o);
          i2 = 0;
        }
        while (true) {
          try {
            try {
              continuation.savedPredicate = shouldRetry;
              continuation.savedBlock = block;
              continuation.savedError = null;
              continuation.savedExtra = null;
              continuation.attempt = i2;
              continuation.label = 1;
              // The block gets this continuation, so a block that suspends resumes at label 1 and
              // its failure reaches the handler above.
              Object o1 = block.invoke(continuation);
              if (o1 != suspended) {
                return o1;
              }
              return suspended;
            } catch (CancellationException e2) {
              e = e2;
              break l2;
            }
          } catch (Exception e2) {
            e1 = e2;
            int i3 = i2;
            long[] delays = shortRetryDelaysMs;
            i2 = i3 + 1;
            Number number;
            if (i3 >= 0 && i3 < 2) {
              number = delays[i3];
            } else {
              number = null;
            }
            if (number != null) {
              Throwable e3 = e1;
              boolean z = e1 instanceof HttpError;
              boolean z1 = true;
              if (z) {
                HttpError error = (HttpError) e3;
                Number statusCode = error.statusCode;
                Boolean serverRetryable = error.serverRetryable;
                if (serverRetryable != null) {
                  z1 = serverRetryable;
                } else if (statusCode != null) {
                  int intValue = statusCode.intValue();
                  if (intValue >= 0 && intValue < 500 && (200 > intValue || intValue >= 300)) {
                    z1 = false;
                  }
                }
              }
              if (z1 && FunctionHelpers.invokePredicate(number, shouldRetry)) {
                long longValue = number.longValue();
                continuation.savedPredicate = shouldRetry;
                continuation.savedBlock = block;
                continuation.savedError = e1;
                continuation.savedExtra = null;
                continuation.attempt = i2;
                continuation.label = 2;
                if (DelayHelper.delay(continuation, longValue) == suspended) {
                  return suspended;
                }
                if (FunctionHelpers.invokePredicate(LayoutHelpers.boxLong(0L), shouldRetry)) {
                  continue;
                }
              }
            }
            break;
          }
        }
        throw e1;
      }
      throw e;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Clears pending main-executor work, then registers a fresh bridge object under AndroidVncBridge
   * with a new id from bridgeIdCounter. When the feature flag is on, it loads a page into the
   * view; otherwise it only raises resumeSignal.
   */
  public static final void attachBridge(WebView view, HatchBrowserController controller) {
    controller.mainExecutor.clear(null);
    int incrementAndGet = controller.bridgeIdCounter.incrementAndGet();
    view.addJavascriptInterface(new VncJsBridge(view, controller, incrementAndGet), "AndroidVncBridge");
    if (FeatureFlags.isEnabled("hatchvnc/novnc-rfb.js")) {
      view.loadUrl("https://hatch-browser.invalid/assets/hatchvnc/vnc.html");
      return;
    }
    BrowserHelpers.setFlag(controller.resumeSignal, null, true);
  }

  /**
   * Tears down per-session state. It clears queued executor work and bumps stateVersion so
   * existing snapshots go stale. It then clears presented and both interaction flows and posts a
   * state update. Finally it closes or cancels the viewer channel, the pending job and the lease
   * job, nulling each of those fields; the resize job is cancelled but its field is kept.
   */
  public static final void resetSession(HatchBrowserController controller) {
    controller.mainExecutor.clear(null);
    controller.stateVersion.incrementAndGet();
    Boolean b = false;
    controller.presented = false;
    CoroutineJobRef job = controller.resizeJob;
    if (job != null) {
      job.cancel(null);
    }
    LayoutHelpers.setStateValue(controller.interactionState, null, b);
    LayoutHelpers.setStateValue(controller.interactionEnabled, null, b);
    postStateUpdate(controller);
    ClosableChannel channel = controller.viewerSubscription;
    if (channel != null) {
      channel.close(null);
    }
    controller.viewerSubscription = null;
    MailboxFutureImpl task = controller.pendingJob;
    if (task != null) {
      task.cancel();
    }
    controller.pendingJob = null;
    CoroutineJobRef job1 = controller.leaseJob;
    if (job1 != null) {
      job1.cancel(null);
    }
    controller.leaseJob = null;
  }

  /**
   * Drops takeover state: lowers unlockSignal, clears takeoverId and the lease deadline, blocks
   * input and pushes that state to the page.
   */
  public static final void clearPresentation(HatchBrowserController controller) {
    controller.mainExecutor.clear(null);
    BrowserHelpers.setFlag(controller.unlockSignal, null, false);
    setTakeoverId(controller, null);
    controller.leaseDeadlineMs = null;
    controller.inputBlocked = true;
    pushInteractionState(controller);
  }

  /**
   * Stores a fresh token in renderToken and posts a SurfaceUpdateRunnable carrying that token and
   * the surface read now, so the field always holds the newest token.
   */
  public static final void postStateUpdate(HatchBrowserController controller) {
    RenderSurface renderSurface = controller.surface;
    Object o = controller.renderToken = CollectionFactory.newToken();
    controller.uiHandler.post(new SurfaceUpdateRunnable(renderSurface, controller, o));
  }

  /**
   * Starts the release retry coroutine with the current controlEpoch unless the controller is
   * closed or a retry job is already active; a running job keeps its original epoch.
   */
  public static final void scheduleReleaseRetry(HatchBrowserController controller) {
    if (!HatchBrowserController.isClosed(controller)) {
      CoroutineJobRef job = controller.releaseRetryJob;
      if (job == null || !job.isActive()) {
        int get = controller.controlEpoch.get();
        CoroutineScope coroutineScope = controller.scope;
        controller.releaseRetryJob = CoroutineLauncher2.launchJob(
            new HatchBrowserController$scheduleReleaseRetry$1(controller, null, get), coroutineScope);
        return;
      }
    }
  }

  /**
   * Launches the takeover work only when the controller is open, the repository is not stopped,
   * pendingFlow is false and no takeover job is active.
   */
  public static final void scheduleTakeControl(HatchBrowserController controller) {
    if (!HatchBrowserController.isClosed(controller) && !controller.repository.isStopped
        && !BrowserHelpers.readBooleanStateValue(controller.pendingFlow)) {
      CoroutineJobRef job = controller.takeoverJob;
      if (job == null || !job.isActive()) {
        CoroutineScope coroutineScope = controller.scope;
        controller.takeoverJob = CoroutineLauncher2.launchJob(HatchSuspendWork.create(controller, null, 41), coroutineScope);
        return;
      }
    }
  }

  /**
   * Captures resizeEpoch and launches the resize coroutine only while that epoch is current and
   * the task is presented. An active job is left alone, and its own loop picks up later changes.
   */
  public static final void scheduleResize(HatchBrowserController controller) {
    int get = controller.resizeEpoch.get();
    if (isEpochCurrent(controller, get) && controller.presented) {
      CoroutineJobRef job = controller.resizeJob;
      if (job == null || !job.isActive()) {
        CoroutineScope coroutineScope = controller.scope;
        controller.resizeJob = CoroutineLauncher2.launchJob(
            new HatchBrowserController$scheduleResize$1(controller, null, get), coroutineScope);
        return;
      }
    }
  }

  /**
   * Sends setInteractionState(inputBlocked, enabled) to the page script, where enabled needs both
   * the controller flag and foregrounded. Example: with input blocked while flagged and
   * foregrounded, the arguments are true, true. When the controller is not ready for input, it
   * also posts a state update.
   */
  public static final void pushInteractionState(HatchBrowserController controller) {
    boolean z = controller.inputBlocked;
    boolean z1;
    if (BrowserHelpers.isControllerFlagSet(controller)) {
      boolean z2 = controller.foregrounded;
      z1 = true;
      if (!z2) {
        z1 = false;
      }
    } else {
      z1 = false;
    }
    ComposeHelpers.openBrowserWithUrl(controller,
        Strings.concatStringsTwoBooleans("window.__vncBridge.setInteractionState(", ", ", ")", z, z1));
    if (!isReadyForInput(controller)) {
      postStateUpdate(controller);
    }
  }

  /**
   * Only a change of id posts a state update, and the update is posted before the new id is
   * stored.
   */
  public static final void setTakeoverId(HatchBrowserController controller, String s) {
    if (!Preconditions.areEqual(controller.takeoverId, s)) {
      postStateUpdate(controller);
      controller.takeoverId = s;
    }
  }

  /**
   * Posts the task to the UI handler; the call is dropped once the controller is closed.
   */
  public static final void postTask(HatchBrowserController controller, String s, int i) {
    if (!HatchBrowserController.isClosed(controller)) {
      controller.uiHandler.post(new PostedTaskRunnable(controller, s, i));
    }
  }

  /**
   * Bumping both epochs invalidates any release retry, resize or verification work in flight. The
   * sync job is cancelled only when no task is presented. Presentation is then cleared, the viewer
   * job cancelled, and a detached coroutine handles the new visibility value.
   */
  public static final void onVisibilityChanged(HatchBrowserController controller, boolean z) {
    controller.controlEpoch.incrementAndGet();
    controller.resizeEpoch.incrementAndGet();
    SpacingFactory.cancelJob(controller.resizeJob);
    if (controller.presentedTask.getValue() == null) {
      CoroutineJobRef job = controller.syncJob;
      if (job != null) {
        job.cancel(null);
      }
    }
    clearPresentation(controller);
    CoroutineJobRef job = controller.viewerJob;
    if (job != null) {
      job.cancel(null);
    }
    CoroutineScope coroutineScope = controller.scope;
    CoroutineLauncher2.launchDetached(new BrowserStoryContinuation(controller, null, z), coroutineScope);
  }

  /**
   * Applies the same gates as snapshotIfReady, and also requires the snapshot's takeover id and
   * version to equal the current ones. A resetSession or a takeover change between the two calls
   * makes it false.
   */
  public static final boolean isSnapshotCurrent(InteractionSnapshot snapshot, HatchBrowserController controller) {
    if (!HatchBrowserController.isClosed(controller) && BrowserHelpers.isControllerFlagSet(controller)
        && controller.foregrounded && BrowserHelpers.readBooleanStateValue(controller.webReadyFlow)
        && BrowserHelpers.readBooleanStateValue(controller.pageReadyFlow)) {
      Number number = controller.leaseDeadlineMs;
      if (number != null) {
        long longValue = number.longValue();
        if (System.currentTimeMillis() >= longValue) {
          return false;
        }
      }
      if (Preconditions.areEqual(controller.takeoverId, snapshot.takeoverId)
          && controller.stateVersion.get() == snapshot.version) {
        return true;
      }
    }
    return false;
  }

  /**
   * Works like isSnapshotCurrent without the takeover checks; pushInteractionState uses it to
   * decide whether to post a state update.
   */
  public static final boolean isReadyForInput(HatchBrowserController controller) {
    if (!HatchBrowserController.isClosed(controller) && BrowserHelpers.isControllerFlagSet(controller)
        && controller.foregrounded) {
      Number number = controller.leaseDeadlineMs;
      if (number != null) {
        long longValue = number.longValue();
        if (System.currentTimeMillis() >= longValue) {
          return false;
        }
      }
      if (BrowserHelpers.readBooleanStateValue(controller.webReadyFlow)
          && BrowserHelpers.readBooleanStateValue(controller.pageReadyFlow)) {
        return true;
      }
    }
    return false;
  }

  /** True once close() has run: a closed controller starts no more work on its browser. */
  public static final boolean isClosed(HatchBrowserController controller) {
    return controller.closed.get();
  }

  /**
   * Passes only while the controller is open and foregrounded, pendingFlow and attachedFlow are
   * both false, and resizeEpoch equals i.
   */
  public static final boolean isEpochCurrent(HatchBrowserController controller, int i) {
    return !HatchBrowserController.isClosed(controller) && controller.foregrounded
        && !BrowserHelpers.readBooleanStateValue(controller.pendingFlow)
        && !BrowserHelpers.readBooleanStateValue(controller.attachedFlow)
        && controller.resizeEpoch.get() == i;
  }

  /**
   * Returns true with no change unless the controller flag is set. A null lease clears takeoverId
   * and succeeds. A lease for another owner or task drops releasePending, bumps controlEpoch,
   * cancels the viewer, clears presentation, marks the task not presented, raises resumeSignal and
   * returns false. Otherwise the lease's takeover_id becomes takeoverId, or null when it is empty.
   */
  private final boolean applyLeaseState(JsonObject object) {
    if (BrowserHelpers.isControllerFlagSet(this)) {
      String s = null;
      if (object != null) {
        if (!"user".equals(JsonFieldAccessor.stringOrDefault("control_owner", "", object))
            || !JsonFieldAccessor.stringOrDefault("task_id", "", object).equals(taskPresentation.taskId)) {
          releasePending = false;
          controlEpoch.incrementAndGet();
          CoroutineJobRef job = viewerJob;
          if (job != null) {
            job.cancel(null);
          }
          clearPresentation(this);
          presented = false;
          BrowserHelpers.setFlag(resumeSignal, null, true);
          return false;
        }
        String s1 = JsonFieldAccessor.stringOrDefault("takeover_id", "", object);
        if (!StringUtils.isEmpty(s1)) {
          s = s1;
        }
      }
      setTakeoverId(this, s);
    }
    return true;
  }

  /**
   * Refuses while clipboardBusy is set or when no ready snapshot exists, then pastes through the
   * device clipboard for the snapshot's takeover id. If the session changed during the paste, the
   * result is replaced: UNAVAILABLE stays as it is, and anything else becomes OUTCOME_UNKNOWN.
   */
  public final Object pasteText(String s, Continuation completion) {
    ClipboardPasteContinuation continuation;
    int i;
    if (completion instanceof ClipboardPasteContinuation && (continuation = (ClipboardPasteContinuation) completion).$t == 27
        && ((i = continuation.label) & 0x80000000) != 0) {
      continuation.label = i - Integer.MIN_VALUE;
    } else {
      continuation = ClipboardPasteContinuation.create(this, completion, 27);
    }
    Object o = continuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i1 = continuation.label;
    InteractionSnapshot snapshot;
    if (i1 != 0) {
      if (i1 != 1) {
        throw CommonHelpers.resumeBeforeInvoke();
      }
      snapshot = (InteractionSnapshot) continuation.savedSnapshot;
      ResultUnwrapper.throwOnFailure(o);
    } else {
      ResultUnwrapper.throwOnFailure(o);
      if (clipboardBusy) {
        return ClipboardOutcome.TRY_AGAIN;
      }
      snapshot = snapshotIfReady(this);
      if (snapshot == null) {
        return ClipboardOutcome.BLOCKED;
      }
      BrowserDeviceClipboard deviceClipboard = clipboard;
      String s1 = snapshot.takeoverId;
      ClipboardPasteContinuation.saveSnapshot(null, snapshot, continuation, 1);
      o = deviceClipboard.paste(s1, s, continuation);
      if (o == suspended) {
        return suspended;
      }
    }
    if (isSnapshotCurrent(snapshot, this)) {
      return o;
    }
    ClipboardOutcome outcome = ClipboardOutcome.UNAVAILABLE;
    return o != outcome ? ClipboardOutcome.OUTCOME_UNKNOWN : outcome;
  }

  /**
   * Uses the same gating as pasteText. A read whose snapshot went stale is discarded and reported
   * as blocked.
   */
  public final Object readClipboard(Continuation completion) {
    HatchResumeContinuation continuation;
    int i;
    if (completion instanceof HatchResumeContinuation && (continuation = (HatchResumeContinuation) completion).$t == 36
        && ((i = continuation.caseIndex) & 0x80000000) != 0) {
      continuation.caseIndex = i - Integer.MIN_VALUE;
    } else {
      continuation = HatchResumeContinuation.create(this, completion, 36);
    }
    Object o = continuation.savedValue;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i1 = continuation.caseIndex;
    InteractionSnapshot snapshot;
    if (i1 != 0) {
      if (i1 != 1) {
        throw CommonHelpers.resumeBeforeInvoke();
      }
      snapshot = (InteractionSnapshot) continuation.savedState;
      ResultUnwrapper.throwOnFailure(o);
    } else {
      ResultUnwrapper.throwOnFailure(o);
      if (clipboardBusy) {
        return TryAgainOutcome.INSTANCE;
      }
      snapshot = snapshotIfReady(this);
      if (snapshot == null) {
        return BlockedOutcome.INSTANCE;
      }
      BrowserDeviceClipboard deviceClipboard = clipboard;
      String s = snapshot.takeoverId;
      continuation.savedState = snapshot;
      continuation.caseIndex = 1;
      o = deviceClipboard.read(s, continuation);
      if (o == suspended) {
        return suspended;
      }
    }
    if (isSnapshotCurrent(snapshot, this)) {
      return o;
    }
    return BlockedOutcome.INSTANCE;
  }

  /**
   * Runs the executor's runnable inline when already on the main thread; otherwise posts it to the
   * executor's handler.
   */
  public final void runOnMainThread() {
    MainExecutor executor = mainExecutor;
    MainThreadRunnable runnable = new MainThreadRunnable(executor);
    if (ThreadHelpers.isMainThread()) {
      runnable.run();
      return;
    }
    executor.handler.post(runnable);
  }

  /**
   * Synchronized on this controller, so two calls cannot interleave. It acts only when the
   * controller is open, not closing, and the controller flag is clear. It raises lockSignal,
   * invalidates resize work, unblocks input and pushes that state. It then launches a viewer sync
   * with the current controlEpoch, replacing syncJob without cancelling an earlier job.
   */
  public final synchronized void suspendViewer() {
    if (!HatchBrowserController.isClosed(this) && !BrowserHelpers.readBooleanStateValue(closingFlow)
        && !BrowserHelpers.isControllerFlagSet(this)) {
      MutableStateFlow state = lockSignal;
      MutableStateHolder.updateValue(null, true, (MutableStateHolder) state);
      resizeEpoch.incrementAndGet();
      CoroutineJobRef job = resizeJob;
      if (job != null) {
        job.cancel(null);
      }
      inputBlocked = false;
      pushInteractionState(this);
      int get = controlEpoch.get();
      CoroutineScope coroutineScope = scope;
      syncJob = CoroutineLauncher2.launchJob(new ViewerSyncCoroutine(this, null, get), coroutineScope);
    }
  }

  /**
   * Passes the key code into the page script only when the controller is open, flagged and
   * foregrounded.
   */
  public final void sendSpecialKey(int i) {
    if (!HatchBrowserController.isClosed(this) && BrowserHelpers.isControllerFlagSet(this) && foregrounded) {
      ComposeHelpers.openBrowserWithUrl(this, Strings.concatStringIntString("window.__vncBridge.sendSpecialKey(", ")", i));
    }
  }

  /**
   * Runs its body only when AtomicHelpers.trySet(closed) returns true. It unregisters from the
   * chat client, bumps controlEpoch, clears presentation and session state, and cancels the
   * takeover and viewer jobs.
   */
  @Override
  public void close() {
    if (AtomicHelpers.trySet(closed)) {
      chatClient.unregister(this);
      controlEpoch.incrementAndGet();
      clearPresentation(this);
      resetSession(this);
      CoroutineJobRef job = takeoverJob;
      if (job != null) {
        job.cancel(null);
      }
      CoroutineJobRef job1 = viewerJob;
      if (job1 != null) {
        job1.cancel(null);
      }
      Handler handler = uiHandler;
      // Pending UI posts are removed before the destroy runnable is posted, so the destroy itself
      // is not removed; the webView field is nulled before the view is destroyed.
      handler.removeCallbacksAndMessages(null);
      WebView view = webView;
      webView = null;
      ViewDestroyRunnable destroyRunnable = new ViewDestroyRunnable(view);
      if (ThreadHelpers.isMainThread()) {
        destroyRunnable.run();
      } else {
        handler.post(destroyRunnable);
      }
      CoroutineScope coroutineScope = scope;
      // The remaining cleanup runs as a detached coroutine in scope.
      CoroutineLauncher2.launchDetached(new HatchSessionCleanupCoroutine(this, null, 0), coroutineScope);
    }
  }

  /**
   * Throws any Throwable unchanged; the unchecked generic cast lets a checked exception escape
   * without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
