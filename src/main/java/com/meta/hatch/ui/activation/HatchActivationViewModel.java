/*
 * Runs the Hatch activation flow and publishes its progress as a HatchState held in a
 * MutableStateFlow. Every state write is a compare-and-set loop that copies the current state and
 * replaces only the fields it changes, so concurrent writers never lose each other's updates.
 * fetchActivationStatus gets a result from the repository and passes its detail to
 * applyActivationDetail. That method settles the stage, records it, logs the screen shown and
 * launches follow-up coroutines, or hands off to startVmHandoff. Atomic flags shared across these
 * paths make onReady fire once, drop stale refresh results and skip VM provisioning once it is
 * done. Other helpers read and write the chat-ready preference.
 */
package com.meta.hatch.ui.activation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ActivationCache;
import X.ActivationResponse;
import X.ActivationResult;
import X.ActivationStage;
import X.AnalyticsEntryPoint;
import app.messaging.AnalyticsEventName;
import app.messaging.AnalyticsLogger;
import app.messaging.AnalyticsScreen;
import app.messaging.AnalyticsSurface;
import X.ChatLauncher;
import X.Comparisons;
import X.CoroutineContexts;
import X.CoroutineLaunchers;
import X.Errors;
import app.messaging.EventSink;
import X.FlagReader;
import X.FlowUpdates;
import X.HatchLog;
import X.HatchServices;
import X.HatchServicesImpl;
import X.HatchState;
import X.HatchStateDetail;
import app.messaging.KeyValue;
import app.messaging.MapFactory;
import app.messaging.NavigationHandler;
import app.messaging.NullChecks;
import X.OnboardingStatusContinuation;
import app.messaging.ParamKey;
import app.messaging.PendingResult;
import X.PerformanceLogger;
import app.messaging.PreferenceStore;
import X.RefreshContinuation;
import app.messaging.ResultUnwrapper2;
import X.RetryBlock;
import X.ScopeHandle;
import app.messaging.SessionStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import X.StringCatalog;
import app.messaging.StringPool;
import X.StringRegistry;
import app.messaging.StringTable;
import app.messaging.SuspendBlock;
import app.messaging.SuspendContinuation;
import X.Unboxing;
import app.messaging.ValueChecks;
import X.ViewModelBlock;
import app.messaging.ViewModelContinuation;
import X.VmProvisioningBlock;
import X.VmResolutionStep;
import X.WriteChatReadyContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.activation.HatchActivationQplLogger;
import com.meta.hatch.activation.HatchActivationRepository;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Drives the Hatch activation flow and exposes its {@link HatchState}.
 */
public final class HatchActivationViewModel extends ViewModel {
  public HatchActivationQplLogger qplLogger;
  public HatchActivationRepository activationRepository;
  public ActivationCache activationCache;
  public HatchVmRepository vmRepository;
  public AnalyticsLogger analyticsLogger;
  public SessionStore sessionStore;
  public HatchServices services;
  /**
   * Set by a compare-and-set in applyActivationDetail so onReady runs only once. startVmHandoff
   * clears it so onReady can run again after the handoff.
   */
  public AtomicBoolean readyFired;
  /**
   * Once true, applyActivationDetail no longer sends an activated user whose VM is assigned but
   * not ready to VM_PROVISIONING.
   */
  public AtomicBoolean vmProvisioningDone;
  public AtomicBoolean started;
  /**
   * fetchActivationStatus reads this before its network call and compares it afterwards. The
   * result is applied only if the value is still the same.
   */
  public AtomicInteger refreshGeneration;
  /**
   * Reported as the attempt count in VM-resolution failure analytics.
   */
  public AtomicInteger vmResolutionAttempts;
  public Function0 onReady;
  public NavigationHandler navigationHandler;
  /**
   * Holds the current HatchState. Writers use getValue plus compareAndSet loops and never set the
   * value directly.
   */
  public MutableStateFlow state;
  public EventSink eventSink;
  public ChatLauncher chatLauncher;
  /**
   * Lets logStageShown log each stage once until a different stage is shown.
   */
  public ActivationStage lastLoggedStage;
  /**
   * The shared refresh job. It is replaced only after the previous job stops being active.
   */
  public PendingResult pendingRefresh;

  // Shares a single in-flight activation refresh between callers.
  public static final Object refreshActivation(HatchActivationViewModel model, SuspendContinuation continuation) {
    // If a refresh is still active, it is reused, so concurrent callers all await the same result.
    // A finished or absent job causes a new async launch on the default context in viewModelScope.
    PendingResult pending = model.pendingRefresh;
    if (pending == null || !pending.isActive()) {
      ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(model);
      ViewModelBlock block = ViewModelBlock.create(model, null, 30);
      pending = CoroutineLaunchers.async(CoroutineContexts.DEFAULT, block, viewModelScope);
      model.pendingRefresh = pending;
    }
    return pending.await(continuation);
  }

  /**
   * Suspends on the repository fetch, clears canRetry, publishes the response to the cache, and
   * applies the detail only if no newer refresh began. It returns the detail, or null after
   * marking the state retryable when the repository gives no result.
   */
  public static final Object fetchActivationStatus(HatchActivationViewModel model, SuspendContinuation continuation) {
    RefreshContinuation frame;
    int label;
    // An existing RefreshContinuation of variant 5 with the high bit set is being resumed.
    // Clearing the bit restores its real label and reuses the frame instead of allocating a new
    // one.
    if (continuation instanceof RefreshContinuation && (frame = (RefreshContinuation) continuation).variant == 5 && ((label = frame.label) & 0x80000000) != 0) {
      frame.label = label - Integer.MIN_VALUE;
    } else {
      frame = new RefreshContinuation(model, continuation, 5);
    }
    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = frame.label;
    int generation;
    // Label 1 means the coroutine is resuming after the repository call. The generation captured
    // before suspending is taken from the frame.
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw Errors.resumeBeforeInvoke();
      }
      generation = frame.generation;
      ResultUnwrapper2.throwIfFailure(result);
    } else {
      ResultUnwrapper2.throwIfFailure(result);
      // The generation is captured before the call, so any refresh that increments it meanwhile
      // will make this result stale.
      generation = model.refreshGeneration.get();
      HatchActivationRepository repository = model.activationRepository;
      // The generation is saved in the frame because the local variable does not survive
      // suspension.
      frame.generation = generation;
      frame.label = 1;
      result = repository.fetchActivationStatus(frame);
      if (result == suspended) {
        return suspended;
      }
    }
    ActivationResult activationResult = (ActivationResult) result;
    // A null result leaves stage and detail untouched. markRetryable may then offer a retry.
    if (activationResult == null) {
      model.markRetryable();
      return null;
    }
    MutableStateFlow stateHolder = model.state;
    Object expected;
    HatchStateDetail detail;
    ActivationStage stage;
    boolean fullyActivated;
    boolean submitting;
    int attempt;
    VmResolutionStep step;
    boolean transitioning;
    // Rewrites the state with canRetry cleared and all other fields copied. If another writer
    // changed the state between getValue and compareAndSet, the loop reads it again.
    do {
      Object value;
      expected = value = stateHolder.getValue();
      HatchState current = (HatchState) value;
      detail = current.detail;
      stage = current.stage;
      fullyActivated = current.fullyActivated;
      submitting = current.submitting;
      attempt = current.attempt;
      step = current.vmResolutionStep;
      transitioning = current.transitioning;
      NullChecks.requireNonNullArg(stage, 1);
    } while (!stateHolder.compareAndSet(expected, new HatchState(stage, detail, step, attempt, fullyActivated, submitting, false, transitioning)));
    ActivationCache cache = model.activationCache;
    ActivationResponse response = activationResult.response;
    NullChecks.requireNonNullArg(response, 0);
    // The response reaches the cache even when the detail below is skipped as stale.
    FlowUpdates.set(cache.responseFlow, response);
    // Only apply the result if no newer refresh started meanwhile.
    if (model.refreshGeneration.get() == generation) {
      applyActivationDetail(activationResult.detail, model);
    }
    // The detail is returned to the caller whether or not it was applied.
    return activationResult.detail;
  }

  /**
   * Reads the "muse_chat_ready" preference through the shared PreferenceStore. Any non-null stored
   * value counts as ready. A read error is logged and yields false.
   */
  public static final Object readChatReady(HatchActivationViewModel model, SuspendContinuation continuation) {
    int matches;
    // Frames of this class are shared by several methods. Variant 30 marks a frame belonging to
    // this one.
    if (continuation instanceof ViewModelContinuation) {
      int variant = ((ViewModelContinuation) continuation).variant;
      matches = 1;
      if (variant != 30) {
        matches = 0;
      }
    } else {
      matches = 0;
    }
    ViewModelContinuation frame;
    if (matches != 0) {
      frame = (ViewModelContinuation) continuation;
      int label = frame.label;
      if ((label & 0x80000000) != 0) {
        frame.label = label - Integer.MIN_VALUE;
      } else {
        frame = ViewModelContinuation.create(model, continuation, 30);
      }
    } else {
      frame = ViewModelContinuation.create(model, continuation, 30);
    }
    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = frame.label;
    // Defaults to false, so both a missing key and a failed read return false.
    boolean chatReady = false;
    done: {
      Exception failure;
      failed: {
        CancellationException cancellation;
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            throw Errors.resumeBeforeInvoke();
          }
          try {
            ResultUnwrapper2.throwIfFailure(result);
          } catch (CancellationException e) {
            // Cancellation is rethrown rather than logged, so coroutine cancellation still
            // propagates to the caller.
            cancellation = e;
            throw cancellation;
          } catch (Exception e) {
            failure = e;
            break failed;
          }
        } else {
          ResultUnwrapper2.throwIfFailure(result);
          try {
            PreferenceStore store = ((HatchServicesImpl) model.services).preferenceStore;
            frame.label = 1;
            result = store.readValue("muse_chat_ready", frame);
            if (result == suspended) {
              return suspended;
            }
          } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
          } catch (Exception e) {
            failure = e;
            break failed;
          }
        }
        try {
          if (result != null) {
            chatReady = true;
          }
          break done;
        } catch (CancellationException e) {
          cancellation = e;
          throw cancellation;
        } catch (Exception e) {
          failure = e;
        }
      }
      HatchLog.warn("HatchActivationViewModel", "Chat-ready read failed", failure);
    }
    return chatReady;
  }

  /**
   * Builds a HatchOnboardingStateManager over the preference store on each call and returns its
   * completed flag. Any non-cancellation error, including a null store, is logged and gives false.
   */
  public static final Object readOnboardingCompleted(HatchActivationViewModel model, SuspendContinuation continuation) {
    int matches;
    if (continuation instanceof ViewModelContinuation) {
      int variant = ((ViewModelContinuation) continuation).variant;
      matches = 1;
      if (variant != 31) {
        matches = 0;
      }
    } else {
      matches = 0;
    }
    ViewModelContinuation frame;
    if (matches != 0) {
      frame = (ViewModelContinuation) continuation;
      int label = frame.label;
      if ((label & 0x80000000) != 0) {
        frame.label = label - Integer.MIN_VALUE;
      } else {
        frame = ViewModelContinuation.create(model, continuation, 31);
      }
    } else {
      frame = ViewModelContinuation.create(model, continuation, 31);
    }
    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = frame.label;
    boolean completed;
    done: {
      Exception failure;
      failed: {
        CancellationException cancellation;
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            throw Errors.resumeBeforeInvoke();
          }
          try {
            ResultUnwrapper2.throwIfFailure(result);
          } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
          } catch (Exception e) {
            failure = e;
            break failed;
          }
        } else {
          ResultUnwrapper2.throwIfFailure(result);
          HatchOnboardingStateManager manager;
          try {
            PreferenceStore store = ((HatchServicesImpl) model.services).preferenceStore;
            // If the store is null, this throws. The catch below then turns it into a false
            // result.
            NullChecks.requireNonNullValue(store);
            manager = new HatchOnboardingStateManager();
            manager.preferenceStore = store;
          } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
          } catch (Exception e) {
            failure = e;
            break failed;
          }
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          try {
            frame.label = 1;
            result = manager.readCompleted(frame);
            if (result == suspended) {
              return suspended;
            }
          } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
          } catch (Exception e) {
            failure = e;
            break failed;
          }
        }
        try {
          // The suspended read returns a boxed value, which is unboxed to a primitive boolean
          // here.
          completed = Unboxing.toBoolean(result);
          break done;
        } catch (CancellationException e) {
          cancellation = e;
          throw cancellation;
        } catch (Exception e) {
          failure = e;
        }
      }
      HatchLog.warn("HatchActivationViewModel", "Onboarding-completed read failed", failure);
      completed = false;
    }
    return completed;
  }

  /**
   * Runs the supplied suspend function with this frame as its continuation and returns whatever it
   * yields. If the function fails with a non-cancellation error, the error is logged, the state is
   * marked retryable and null is returned.
   */
  public static final Object readOnboardingStatus(HatchActivationViewModel model, SuspendContinuation continuation, Function1 function) {
    int matches;
    if (continuation instanceof OnboardingStatusContinuation) {
      int variant = ((OnboardingStatusContinuation) continuation).variant;
      matches = 1;
      if (variant != 35) {
        matches = 0;
      }
    } else {
      matches = 0;
    }
    OnboardingStatusContinuation frame;
    if (matches != 0) {
      frame = (OnboardingStatusContinuation) continuation;
      int label = frame.label;
      if ((label & 0x80000000) != 0) {
        frame.label = label - Integer.MIN_VALUE;
      } else {
        frame = OnboardingStatusContinuation.create(model, continuation, 35);
      }
    } else {
      frame = OnboardingStatusContinuation.create(model, continuation, 35);
    }
    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = frame.label;
    Exception failure;
    CancellationException cancellation;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw Errors.resumeBeforeInvoke();
      }
      try {
        ResultUnwrapper2.throwIfFailure(result);
        return result;
      } catch (CancellationException e) {
        cancellation = e;
        throw cancellation;
      } catch (Exception e) {
        failure = e;
      }
    } else {
      ResultUnwrapper2.throwIfFailure(result);
      try {
        // Clears the frame's captured reference before the call, so the frame holds nothing from
        // earlier use while suspended.
        frame.captured = null;
        frame.label = 1;
        Object status = function.invoke(frame);
        if (status == suspended) {
          return suspended;
        }
        return status;
      } catch (CancellationException e) {
        cancellation = e;
        throw cancellation;
      } catch (Exception e) {
        failure = e;
      }
    }
    HatchLog.error("HatchActivationViewModel", "Onboarding status read failed", failure);
    model.markRetryable();
    return null;
  }

  /**
   * Stores "true" under "muse_chat_ready" when ready is true, and removes the key when it is
   * false. That matches readChatReady, which only checks for presence. Errors are logged and the
   * method returns Unit either way.
   */
  public static final Object writeChatReady(HatchActivationViewModel model, SuspendContinuation continuation, boolean ready) {
    int matches;
    if (continuation instanceof WriteChatReadyContinuation) {
      int variant = ((WriteChatReadyContinuation) continuation).variant;
      matches = 1;
      if (variant != 3) {
        matches = 0;
      }
    } else {
      matches = 0;
    }
    WriteChatReadyContinuation frame;
    resolved: {
      if (matches != 0) {
        frame = (WriteChatReadyContinuation) continuation;
        int label = frame.label;
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break resolved;
        }
      }
      frame = new WriteChatReadyContinuation(model, continuation, 3);
    }
    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = frame.label;
    done: {
      Exception failure;
      CancellationException cancellation;
      if (currentLabel != 0) {
        // Labels 1 (write) and 2 (remove) both resume here with nothing left to do except check
        // the result for failure.
        if (currentLabel != 1 && currentLabel != 2) {
          throw Errors.resumeBeforeInvoke();
        }
        try {
          ResultUnwrapper2.throwIfFailure(result);
          break done;
        } catch (CancellationException e) {
          cancellation = e;
          throw cancellation;
        } catch (Exception e) {
          failure = e;
        }
      } else {
        ResultUnwrapper2.throwIfFailure(result);
        try {
          if (ready) {
            PreferenceStore store = ((HatchServicesImpl) model.services).preferenceStore;
            // ready is kept in the frame so the value survives suspension.
            frame.value = ready;
            frame.label = 1;
            if (store.writeValue("muse_chat_ready", "true", frame) == suspended) {
              return suspended;
            }
            break done;
          }
          PreferenceStore store = ((HatchServicesImpl) model.services).preferenceStore;
          frame.value = ready;
          frame.label = 2;
          if (store.removeValue("muse_chat_ready", frame) == suspended) {
            return suspended;
          }
          break done;
        } catch (CancellationException e) {
          cancellation = e;
          throw cancellation;
        } catch (Exception e) {
          failure = e;
        }
      }
      HatchLog.warn("HatchActivationViewModel", "Chat-ready write failed", failure);
    }
    return Unit.INSTANCE;
  }

  // Offers a retry when no detail is known and the user is not already activated.
  private final void markRetryable() {
    MutableStateFlow stateHolder = state;
    Object expected;
    boolean canRetry;
    HatchStateDetail detail;
    ActivationStage stage;
    boolean fullyActivated;
    boolean submitting;
    int attempt;
    VmResolutionStep step;
    boolean transitioning;
    do {
      Object value;
      expected = value = stateHolder.getValue();
      HatchState current = (HatchState) value;
      // canRetry is true only when no detail is known and the user is not fully activated. For
      // example, detail null and fullyActivated false gives true, while any non-null detail gives
      // false and clears an earlier true.
      if (current.detail == null) {
        boolean activated = current.fullyActivated;
        canRetry = true;
        if (activated) {
          canRetry = false;
        }
      } else {
        canRetry = false;
      }
      detail = current.detail;
      stage = current.stage;
      fullyActivated = current.fullyActivated;
      submitting = current.submitting;
      attempt = current.attempt;
      step = current.vmResolutionStep;
      transitioning = current.transitioning;
      NullChecks.requireNonNull(stage);
    } while (!stateHolder.compareAndSet(expected, new HatchState(stage, detail, step, attempt, fullyActivated, submitting, canRetry, transitioning)));
  }

  /**
   * Marks a performance point for the screen of the given stage, at most once per stage change.
   * The switch uses enum ordinals, so reordering ActivationStage changes which case each stage
   * hits.
   */
  public static final void logStageShown(ActivationStage stage, HatchActivationViewModel model) {
    if (stage != model.lastLoggedStage) {
      // Recorded before the switch, so a repeated call with the same stage logs nothing.
      model.lastLoggedStage = stage;
      HatchActivationQplLogger logger;
      String point;
      switch (stage.ordinal()) {
        case 0:
          logger = model.qplLogger;
          point = "access_loading_shown";
          break;
        case 1:
          model.qplLogger.markPoint("gating_screen_shown");
          return;
        case 2:
          {
            HatchActivationQplLogger ageLogger = model.qplLogger;
            ageLogger.markPoint("age_blocked_screen_shown");
            ageLogger.annotate(StringPool.get(1119), "stated_age");
            // Synchronizing on the logger and checking markerActive makes sure the marker is ended
            // at most once. The same check is used in the ordinal-12 branch and in onCleared.
            synchronized (ageLogger) {
              if (ageLogger.markerActive) {
                ageLogger.markerActive = false;
                PerformanceLogger performanceLogger = ageLogger.performanceLogger;
                PerformanceLogger defaultLogger = PerformanceLogger.DEFAULT;
                performanceLogger.annotateBool(734863447, "hit_terminal_screen", true, 0);
                performanceLogger.annotateString(734863447, "terminal_screen", "age_blocked", 0);
                performanceLogger.annotateString(734863447, "failure_reason", "age_blocked_stated", 0);
                performanceLogger.endMarker(734863447, 0, (short) 3);
              }
            }
            return;
          }
        case 3:
          logger = model.qplLogger;
          logger.markPoint("gating_screen_shown");
          point = "geo_gated_screen_shown";
          break;
        case 4:
          logger = model.qplLogger;
          point = "invite_code_screen_shown";
          break;
        case 5:
        // Three stages share the waitlist screen. The two flags tell REQUEST_WAITLIST and
        // LIMITED_WAITLIST apart from the third.
        case 6:
        case 7:
          {
            HatchActivationQplLogger waitlistLogger = model.qplLogger;
            waitlistLogger.markPoint("waitlist_screen_shown");
            waitlistLogger.annotateFlag("is_already_joined", Comparisons.areEqual(stage, ActivationStage.REQUEST_WAITLIST));
            waitlistLogger.annotateFlag("is_at_capacity", stage == ActivationStage.LIMITED_WAITLIST);
            return;
          }
        case 8:
          logger = model.qplLogger;
          point = "disclosure_screen_shown";
          break;
        case 9:
          logger = model.qplLogger;
          point = "age_confirmation_screen_shown";
          break;
        // Ordinal 10 logs no point.
        case 10:
          return;
        case 11:
          logger = model.qplLogger;
          point = "vm_resolution_shown";
          break;
        case 12:
          {
            HatchActivationQplLogger admittedLogger = model.qplLogger;
            synchronized (admittedLogger) {
              if (admittedLogger.markerActive) {
                admittedLogger.markerActive = false;
                PerformanceLogger performanceLogger = admittedLogger.performanceLogger;
                PerformanceLogger defaultLogger = PerformanceLogger.DEFAULT;
                performanceLogger.annotateString(734863447, "activation_path", "auto_admitted", 0);
                performanceLogger.endMarker(734863447, 0, (short) 2);
              }
              return;
            }
          }
        // An ordinal with no case throws. lastLoggedStage has already been updated by this point.
        default:
          throw Errors.noBranchMatched();
      }
      logger.markPoint(point);
      return;
    }
  }

  /**
   * Works out the stage to show from the server detail and the previous state, then either hands
   * off to startVmHandoff or writes the new state. It then fires onReady when needed, logs the
   * screen, and launches follow-up coroutines when the stage or activation changed.
   */
  public static final void applyActivationDetail(HatchStateDetail detail, HatchActivationViewModel model) {
    MutableStateFlow stateHolder = model.state;
    HatchState previous = (HatchState) stateHolder.getValue();
    ActivationStage serverStage = detail.resolveStage();
    boolean wasActivated = previous.fullyActivated;
    ActivationStage stage;
    ActivationStage activatedStage;
    resolve: {
      // An already activated user stays activated while the server reports activated or loading.
      if (wasActivated) {
        stage = ActivationStage.FULLY_ACTIVATED;
        activatedStage = stage;
        if (serverStage == stage || serverStage == ActivationStage.LOADING) {
          // While a handoff is pending, an activated user goes to the confidential VM handoff
          // instead of staying activated.
          if (FlagReader.isTrue(model.vmRepository.pendingHandoff)) {
            stage = ActivationStage.CONFIDENTIAL_VM_HANDOFF;
          }
          break resolve;
        }
      }
      stage = detail.resolveStage();
      activatedStage = ActivationStage.FULLY_ACTIVATED;
      // A pending handoff turns a FULLY_ACTIVATED or VM_PROVISIONING stage into the handoff.
      // Otherwise an activated stage is changed to VM_PROVISIONING when the VM is not ready, an
      // assignment is present and provisioning is not done. For example, with the server stage
      // FULLY_ACTIVATED, vmReady false, an assignment present and no handoff, the result is
      // VM_PROVISIONING.
      if (stage != activatedStage && stage != ActivationStage.VM_PROVISIONING || !FlagReader.isTrue(model.vmRepository.pendingHandoff)) {
        if (stage == activatedStage && !detail.vmReady && ValueChecks.isPresent(detail.vmAssignment) && !model.vmProvisioningDone.get()) {
          stage = ActivationStage.VM_PROVISIONING;
        }
      } else {
        stage = ActivationStage.CONFIDENTIAL_VM_HANDOFF;
      }
    }
    if (stage == ActivationStage.CONFIDENTIAL_VM_HANDOFF) {
      // startVmHandoff does its own state write and logging, so none of the steps below run for
      // the handoff.
      startVmHandoff(detail, model);
    } else {
      boolean activated = false;
      if (stage == activatedStage) {
        activated = true;
        // The compare-and-set lets onReady run only on the first move to activated, even if
        // several results report activation.
        if (model.readyFired.compareAndSet(false, true)) {
          model.onReady.invoke();
        }
      }
      Object expected;
      boolean submitting;
      int attempt;
      VmResolutionStep step;
      boolean canRetry;
      boolean transitioning;
      // Writes the resolved stage, the detail and the activated flag. The submitting, attempt,
      // step, canRetry and transitioning fields are kept from the current state.
      do {
        Object value;
        expected = value = stateHolder.getValue();
        HatchState current = (HatchState) value;
        submitting = current.submitting;
        attempt = current.attempt;
        step = current.vmResolutionStep;
        canRetry = current.canRetry;
        transitioning = current.transitioning;
      } while (!stateHolder.compareAndSet(expected, new HatchState(stage, detail, step, attempt, activated, submitting, canRetry, transitioning)));
      logStageShown(stage, model);
      // When a previously activated user is no longer activated, a follow-up block (31) is
      // launched in viewModelScope.
      if (wasActivated && !activated) {
        ViewModelBlock.launch(model, ViewModelKt.getViewModelScope(model), 31);
      }
      // Follow-up work starts only on a change of stage or of activation, so repeated identical
      // results do not relaunch it.
      if (stage != previous.stage || activated != wasActivated) {
        int ordinal = stage.ordinal();
        ScopeHandle viewModelScope;
        SuspendBlock block;
        // Ordinal 11 starts VM provisioning. Ordinal 12 launches block 32, but only when the user
        // was not already activated. Any other ordinal launches nothing.
        if (ordinal != 11) {
          if (ordinal != 12 || wasActivated) {
            return;
          }
          viewModelScope = ViewModelKt.getViewModelScope(model);
          block = ViewModelBlock.create(model, null, 32);
        } else {
          viewModelScope = ViewModelKt.getViewModelScope(model);
          block = new VmProvisioningBlock(model, null, 12);
        }
        CoroutineLaunchers.launchDefault(block, viewModelScope);
        return;
      }
    }
  }

  /**
   * Puts the state into CONFIDENTIAL_VM_HANDOFF with fullyActivated false, logs that screen and
   * launches block 34. When detail is null, the detail already in the state is kept.
   */
  public static final void startVmHandoff(HatchStateDetail detail, HatchActivationViewModel model) {
    // Clearing this lets onReady fire again once activation is reached after the handoff.
    model.readyFired.set(false);
    MutableStateFlow stateHolder = model.state;
    Object expected;
    HatchStateDetail currentDetail;
    ActivationStage stage;
    boolean submitting;
    int attempt;
    VmResolutionStep step;
    boolean canRetry;
    boolean transitioning;
    do {
      Object value;
      expected = value = stateHolder.getValue();
      HatchState current = (HatchState) value;
      currentDetail = detail == null ? current.detail : detail;
      stage = ActivationStage.CONFIDENTIAL_VM_HANDOFF;
      submitting = current.submitting;
      attempt = current.attempt;
      step = current.vmResolutionStep;
      canRetry = current.canRetry;
      transitioning = current.transitioning;
    } while (!stateHolder.compareAndSet(expected, new HatchState(stage, currentDetail, step, attempt, false, submitting, canRetry, transitioning)));
    logStageShown(stage, model);
    ViewModelBlock.launch(model, ViewModelKt.getViewModelScope(model), 34);
  }

  /**
   * Logs a VM-resolution failure and records which step failed in the state. When the stage is
   * VM_PROVISIONING, it also sends an analytics event with the reason, the step and the attempt
   * count.
   */
  public static final void onVmResolutionFailed(HatchActivationViewModel model, String reason, String message, String step) {
    String stepValue = step;
    model.qplLogger.logFailure("vm_resolution", StringRegistry.get(372), reason, message, step);
    // "fetch_vms" maps to FETCH and "lease_vm" maps to LEASE. Any other value, null included, maps
    // to UNKNOWN, since equals is called on the literal.
    VmResolutionStep resolutionStep = "fetch_vms".equals(step) ? VmResolutionStep.FETCH : "lease_vm".equals(step) ? VmResolutionStep.LEASE : VmResolutionStep.UNKNOWN;
    MutableStateFlow stateHolder = model.state;
    Object expected;
    HatchStateDetail detail;
    ActivationStage stage;
    boolean fullyActivated;
    boolean submitting;
    int attempt;
    boolean canRetry;
    boolean transitioning;
    do {
      Object value;
      expected = value = stateHolder.getValue();
      HatchState current = (HatchState) value;
      detail = current.detail;
      stage = current.stage;
      fullyActivated = current.fullyActivated;
      submitting = current.submitting;
      attempt = current.attempt;
      canRetry = current.canRetry;
      transitioning = current.transitioning;
      NullChecks.requireNonNullArg(stage, 1);
    } while (!stateHolder.compareAndSet(expected, new HatchState(stage, detail, resolutionStep, attempt, fullyActivated, submitting, canRetry, transitioning)));
    // The state is read again after the write, so the stage check sees the current value,
    // including changes made by other writers.
    if (((HatchState) stateHolder.getValue()).stage == ActivationStage.VM_PROVISIONING) {
      AnalyticsLogger logger = model.analyticsLogger;
      HatchOrigin origin = HatchOrigin.ONBOARDING;
      AnalyticsEntryPoint entryPoint = AnalyticsEntryPoint.ONBOARDING;
      AnalyticsScreen screen = AnalyticsScreen.HATCH_ACTIVATION;
      AnalyticsSurface surface = AnalyticsSurface.VM_RESOLUTION;
      AnalyticsEventName eventName = AnalyticsEventName.VM_RESOLUTION_FAILED;
      KeyValue reasonParam = KeyValue.of(ParamKey.REASON.value, reason);
      // A null step is reported as "none".
      KeyValue stepParam = KeyValue.of(ParamKey.STEP.value, step == null ? "none" : stepValue);
      KeyValue attemptParam = KeyValue.of(ParamKey.ATTEMPT_COUNT.value, String.valueOf(model.vmResolutionAttempts.get()));
      logger.log(eventName, origin, surface, screen, entryPoint, null, null, MapFactory.of(ParamKey.COMPONENT.value, "hatch_vm", reasonParam, stepParam, attemptParam));
    }
  }

  /**
   * Clears canRetry, then relaunches the work for the stage that was current when retry was
   * called. The source label depends on whether the user started the retry.
   */
  public final void retry(boolean fromUser) {
    MutableStateFlow stateHolder = state;
    // The stage is captured before the update, so the retry block and the handoff check below both
    // use this value.
    ActivationStage retriedStage = ((HatchState) stateHolder.getValue()).stage;
    String source = fromUser ? StringCatalog.get(322) : StringTable.get(780);
    Object expected;
    HatchStateDetail detail;
    ActivationStage stage;
    boolean fullyActivated;
    boolean submitting;
    int attempt;
    VmResolutionStep step;
    boolean transitioning;
    do {
      Object value;
      expected = value = stateHolder.getValue();
      HatchState current = (HatchState) value;
      detail = current.detail;
      stage = current.stage;
      fullyActivated = current.fullyActivated;
      submitting = current.submitting;
      attempt = current.attempt;
      step = current.vmResolutionStep;
      transitioning = current.transitioning;
      NullChecks.requireNonNull(stage);
    } while (!stateHolder.compareAndSet(expected, new HatchState(stage, detail, step, attempt, fullyActivated, submitting, false, transitioning)));
    ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(this);
    RetryBlock retryBlock = new RetryBlock(retriedStage, this, source, null, 3);
    CoroutineContexts context = CoroutineContexts.DEFAULT;
    CoroutineLaunchers.launch(context, retryBlock, viewModelScope);
    // A retry from the handoff stage also launches block 33, in addition to the retry block.
    if (retriedStage == ActivationStage.CONFIDENTIAL_VM_HANDOFF) {
      ScopeHandle handoffScope = ViewModelKt.getViewModelScope(this);
      CoroutineLaunchers.launch(context, ViewModelBlock.create(this, null, 33), handoffScope);
    }
  }

  @Override
  public void onCleared() {
    HatchActivationQplLogger logger = qplLogger;
    synchronized (logger) {
      if (logger.markerActive) {
        logger.markerActive = false;
        PerformanceLogger performanceLogger = logger.performanceLogger;
        PerformanceLogger defaultLogger = PerformanceLogger.DEFAULT;
        performanceLogger.annotateString(734863447, "cancel_reason", "view_model_cleared", 0);
        performanceLogger.endMarker(734863447, 0, (short) 4);
      }
    }
  }
}
