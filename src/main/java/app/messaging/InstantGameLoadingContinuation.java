/*
 * Runs one of nine suspendable blocks, chosen by kind: a stage prewarm (0), five request-and-await
 * variants that fold failures into a wrapped result (1 to 5), an effect render launch (6), the
 * game loading and consent sequence for the player activity (7), and a consent wait parked on the
 * consent manager (8). Each constructor fixes the kind and parks inputs in the saved fields.
 * create copies them into a fresh instance for a new continuation, and invoke starts it.
 * invokeSuspend is a state machine: before any call that may suspend, a step sets label and
 * stashes what it needs, then returns COROUTINE_SUSPENDED if the callee did.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.cloudstreaming.prewarm.HorizonPrewarmCoordinator$Attempt;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import X.LoadingException;
import X.LoadingTimeoutException;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Passing 2 to the SuspendLambda constructor gives the lambda the same arity as Function2. The
 * completion continuation each constructor receives is resumed once invokeSuspend returns anything
 * other than COROUTINE_SUSPENDED.
 */
public final class InstantGameLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * An int carried across a suspension, because locals are lost when invokeSuspend returns
    * COROUTINE_SUSPENDED. Kind 6 keeps the effect-loaded flag here and kind 7 the consent-required
    * flag; both are 0 or 1.
    */
   public int savedFlag;
   /**
    * Resume point of the state machine. It is 0 on the first run and is set to the next step's
    * number before each call that may suspend. Every kind except 7 throws the helper's
    * illegal-state exception for a label it does not expect. Kind 7 treats any label above 2 as
    * the resume after the final consent wait.
    */
   public int label;
   // Selects which suspend block this instance runs.
   public final int kind;
   /**
    * Kind 0 keeps the prewarm attempt here, 6 the effect module, 7 the player activity and 8 the
    * consent manager. Kind 7 also casts this object to Context, Activity and FbFragmentActivity.
    * launchAndAwait clears it for kinds 1 to 5.
    */
   public Object savedContext;
   /**
    * Final, so it still holds its value on every resume. It holds the stage key for kind 0, the
    * title provider for 1 to 5, the view for 6, the launch parameters for 7 and the pending
    * request for 8.
    */
   public final Object savedView;
   /**
    * Kind 0 keeps the coordinator here and 6 the effect item. Kinds 1 to 5 keep the first argument
    * given to create, until launchAndAwait clears it. Kind 7 keeps the load result across the
    * consent waits, and 8 keeps the pending request.
    */
   public Object savedItem;
   /**
    * Holds the request for kinds 1 to 5 and the composition info for kind 6. Kinds 0 and 7 null it
    * before suspending, and kind 8 stores the consent manager in it.
    */
   public Object savedInfo;

   /**
    * Kind 0 constructor. It keeps the attempt, coordinator and stage key so create can rebuild the
    * same block around another continuation.
    */
   public InstantGameLoadingContinuation(HorizonPrewarmCoordinator$Attempt attempt, PrewarmCoordinator coordinator, StageTracker stageKey, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.savedItem = coordinator;
      this.savedView = stageKey;
      this.savedContext = attempt;
   }

   /**
    * Constructor for kinds 1 to 5. The trailing int only sets this signature apart from the
    * four-argument one below. This one stores its second object in savedInfo, which is where kinds
    * 1 to 5 read the request.
    */
   public InstantGameLoadingContinuation(Object target, Object request, Continuation continuation, int kind, int overloadTag) {
      super(2, continuation);
      this.kind = kind;
      this.savedView = target;
      this.savedInfo = request;
   }

   /**
    * Constructor for kinds 7 and 8, which read their second object from savedContext: the player
    * activity for 7 and the consent manager for 8.
    */
   public InstantGameLoadingContinuation(Object target, Object context, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.savedContext = context;
      this.savedView = target;
   }

   /**
    * Kind 6 constructor, with the kind fixed here rather than passed in. It keeps the view,
    * module, info and item that the render task needs later.
    */
   public InstantGameLoadingContinuation(View view, EffectModule effectModule, CompositionInfo info, EffectItem item, Continuation continuation) {
      super(2, continuation);
      this.kind = 6;
      this.savedContext = effectModule;
      this.savedItem = item;
      this.savedInfo = info;
      this.savedView = view;
   }

   // Submits the request and suspends until its future completes.
   public static Object launchAndAwait(TaskExecutor executor, GraphQlRequest request, InstantGameLoadingContinuation continuation) {
      // The caller compares the return value with COROUTINE_SUSPENDED. So await either yields the
      // result at once or suspends this continuation until the settable future for the submitted
      // request completes.
      SettableFuture future = GraphQlFutureHelper.submit(executor, request);
      // Drops the create argument and any context this block held, since nothing after the resume
      // reads them.
      continuation.savedItem = null;
      continuation.savedContext = null;
      continuation.savedFlag = 0;
      // Label must be 1 before awaiting. The resumed invokeSuspend then runs the case 1 branch of
      // the calling kind, which takes the GraphQL result from the resume value.
      continuation.label = 1;
      return RequestExecutor.await(future, continuation);
   }

   /**
    * Builds a new block of the same kind around the given completion continuation by copying the
    * parked inputs, so this instance acts as a reusable template. Kinds 1 to 5 also keep value,
    * the lambda's first argument, in savedItem. Every other kind ignores it.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int nextKind;
      switch (this.kind) {
         case 0: {
            PrewarmCoordinator coordinator = (PrewarmCoordinator)this.savedItem;
            StageTracker stageKey = (StageTracker)this.savedView;
            HorizonPrewarmCoordinator$Attempt attempt = (HorizonPrewarmCoordinator$Attempt)this.savedContext;
            return new InstantGameLoadingContinuation(attempt, coordinator, stageKey, continuation);
         }
         // Kinds 1 to 5 share the single construction step after the switch, so these cases only
         // record the kind and break.
         case 1:
            nextKind = 1;
            break;
         case 2:
            nextKind = 2;
            break;
         case 3:
            nextKind = 3;
            break;
         case 4:
            nextKind = 4;
            break;
         case 5:
            nextKind = 5;
            break;
         case 6: {
            EffectModule effectModule = (EffectModule)this.savedContext;
            EffectItem item = (EffectItem)this.savedItem;
            CompositionInfo info = (CompositionInfo)this.savedInfo;
            View view = (View)this.savedView;
            return new InstantGameLoadingContinuation(view, effectModule, info, item, continuation);
         }
         // Kinds 7 and 8 need only the target and the context object, so the rebuilt block carries
         // nothing else.
         case 7:
            return new InstantGameLoadingContinuation(this.savedView, this.savedContext, continuation, 7);
         // The default covers kind 8 and also maps any kind outside 0 to 7 onto 8.
         default:
            return new InstantGameLoadingContinuation(this.savedView, this.savedContext, continuation, 8);
      }
      // Any trailing int picks the overload that stores the request in savedInfo. For example,
      // kind 3 is rebuilt with the same title provider and request, and then value is placed in
      // savedItem.
      InstantGameLoadingContinuation coro = new InstantGameLoadingContinuation(this.savedView, this.savedInfo, continuation, nextKind, 42);
      coro.savedItem = value;
      return coro;
   }

   /**
    * Entry point for the two-argument call. Under the suspend-lambda calling convention the second
    * argument is the caller's continuation. The helper receives both arguments and this, and
    * returns the instance to run.
    */
   @Override
   public Object invoke(Object first, Object second) {
      // The instance is started with Unit as its first resume value, so each label 0 branch sees a
      // successful outcome when it unwraps.
      return ((InstantGameLoadingContinuation)CoroutineUtils.castSuspend(second, first, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Runs or resumes the block chosen by kind. outcome is Unit on the first run and the callee's
    * result, or a failure wrapper, on each resume. throwOnFailure rethrows a failure, which is why
    * each label branch unwraps first. A returned COROUTINE_SUSPENDED hands control back, and any
    * other value completes the continuation.
    */
   @Override
   public final Object invokeSuspend(Object outcome) {
      // conInit starts as the resume value. A branch resumed at label 1 can then read its result
      // from the same variable that a non-suspending call would have filled.
      Object conInit = outcome;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.kind) {
         case 0: {
            boolean prewarmed;
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  // The coordinator's stage map is keyed by the stage key held in savedView.
                  Stage stage = (Stage)((PrewarmCoordinator)this.savedItem).stagesById.get(this.savedView);
                  prewarmed = false;
                  // An unknown key means there is nothing to prewarm, so the block returns false
                  // at once without calling the attempt.
                  if (stage != null) {
                     HorizonPrewarmCoordinator$Attempt attempt = (HorizonPrewarmCoordinator$Attempt)this.savedContext;
                     this.savedInfo = null;
                     this.savedFlag = 0;
                     // Label is set to 1 before the call. If prewarm suspends, the resume lands in
                     // case 1 and reads the boolean from the resume value.
                     this.label = 1;
                     conInit = HorizonPrewarmCoordinator$Attempt.prewarm(attempt, stage, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     // A prewarm that did not suspend returned its result directly, so the same
                     // boolean conversion as in case 1 is applied here.
                     prewarmed = CollectionFactory.asBoolean(conInit);
                  }
                  break;
               }
               case 1:
                  ResultUnwrapper.throwOnFailure(outcome);
                  prewarmed = CollectionFactory.asBoolean(conInit);
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            // The primitive flag is boxed as the coroutine's result.
            return prewarmed;
         }
         case 1: {
            Object result;
            switch (this.label) {
               case 0: {
                  // A failure in the start outcome propagates to the caller. Only failures from
                  // fetching the executor or running the request are folded into the result.
                  ResultUnwrapper.throwOnFailure(outcome);
                  TitleProvider titleProvider = (TitleProvider)this.savedView;
                  GraphQlRequest request = (GraphQlRequest)this.savedInfo;
                  try {
                     // The executor is looked up from the title provider by index inside the try.
                     // A failed lookup therefore becomes a failure result rather than an
                     // exception.
                     TaskExecutor executor = ThreadViewHelper.getInjectedIndexed(titleProvider, 65630);
                     // Only this kind checks the request for null before submitting it. Kinds 2 to
                     // 5 pass it straight to launchAndAwait.
                     Preconditions2.checkNotNull(request);
                     conInit = launchAndAwait(executor, request, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     // Any throwable becomes a failure value, so a failed request reaches the
                     // caller wrapped in an ErrorExtractor rather than thrown.
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               }
               case 1:
                  try {
                     // On resume the unwrap sits inside the try, so a future that completed with
                     // an error is also turned into a failure value.
                     ResultUnwrapper.throwOnFailure(outcome);
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            // result is either the GraphQlResult or a failure value. ErrorExtractor wraps both, so
            // the caller inspects one type for success and error.
            return new ErrorExtractor(result);
         }
         case 2: {
            Object result;
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  TitleProvider titleProvider = (TitleProvider)this.savedView;
                  GraphQlRequest request = (GraphQlRequest)this.savedInfo;
                  try {
                     // Same flow as kind 1 without the null check on the request. The executor
                     // lookup and the submission share one try, so a throw from either becomes a
                     // failure value.
                     conInit = launchAndAwait(ThreadViewHelper.getInjectedIndexed(titleProvider, 65630), request, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               }
               case 1:
                  try {
                     ResultUnwrapper.throwOnFailure(outcome);
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            return new ErrorExtractor(result);
         }
         // Kinds 3 to 5 repeat kind 2 line for line. Each keeps its own kind number only so that
         // create rebuilds the same variant.
         case 3: {
            Object result;
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  TitleProvider titleProvider = (TitleProvider)this.savedView;
                  GraphQlRequest request = (GraphQlRequest)this.savedInfo;
                  try {
                     conInit = launchAndAwait(ThreadViewHelper.getInjectedIndexed(titleProvider, 65630), request, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               }
               case 1:
                  try {
                     ResultUnwrapper.throwOnFailure(outcome);
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            return new ErrorExtractor(result);
         }
         case 4: {
            Object result;
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  TitleProvider titleProvider = (TitleProvider)this.savedView;
                  GraphQlRequest request = (GraphQlRequest)this.savedInfo;
                  try {
                     conInit = launchAndAwait(ThreadViewHelper.getInjectedIndexed(titleProvider, 65630), request, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               }
               case 1:
                  try {
                     ResultUnwrapper.throwOnFailure(outcome);
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            return new ErrorExtractor(result);
         }
         case 5: {
            Object result;
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  TitleProvider titleProvider = (TitleProvider)this.savedView;
                  GraphQlRequest request = (GraphQlRequest)this.savedInfo;
                  try {
                     conInit = launchAndAwait(ThreadViewHelper.getInjectedIndexed(titleProvider, 65630), request, this);
                     if (conInit == suspended) {
                        return suspended;
                     }
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               }
               case 1:
                  try {
                     ResultUnwrapper.throwOnFailure(outcome);
                     result = (GraphQlResult)conInit;
                  } catch (Throwable failure) {
                     result = kotlin.ResultKt.createFailure(failure);
                  }
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            return new ErrorExtractor(result);
         }
         case 6: {
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  // Held as 0 or 1 so it can be stored in savedFlag across the launch. It stays 0
                  // if the loader lookup or the isLoaded call throws.
                  int effectLoaded = 0;
                  try {
                     effectLoaded = ((EffectLoader)((EffectModule)this.savedContext).effectLoaderProvider.get()).isLoaded((EffectItem)this.savedItem) ? 1 : 0;
                  } catch (Throwable failure) {
                     // A failed lookup counts as not loaded.
                  }
                  // The render task runs on the default dispatcher. It receives the same view,
                  // module, info and item plus the loaded flag computed above.
                  TaskDispatcher dispatcher = DispatcherRegistry.getDefault();
                  EffectModule effectModule = (EffectModule)this.savedContext;
                  EffectItem item = (EffectItem)this.savedItem;
                  CompositionInfo info = (CompositionInfo)this.savedInfo;
                  View view = (View)this.savedView;
                  EffectRenderTask renderTask = new EffectRenderTask(view, effectModule, info, item, null, effectLoaded != 0);
                  this.savedFlag = effectLoaded;
                  // Label 1 is set before launching, so a suspended launch resumes into case 1,
                  // which only checks the outcome for failure.
                  this.label = 1;
                  if (CoroutineLauncher2.launch(this, dispatcher, renderTask) == suspended) {
                     return suspended;
                  }
                  break;
               }
               case 1:
                  ResultUnwrapper.throwOnFailure(outcome);
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            // Kind 6 produces no value, and Unit marks completion after the launch step.
            return Unit.INSTANCE;
         }
         case 7: {
            // The activity drives the whole sequence. Its gameLogger and bridgeState may be null
            // and are skipped when absent. Helpers that must be initialized fail through
            // throwUninitialized.
            InstantGamePlayerActivity activity = (InstantGamePlayerActivity)this.savedContext;
            // Label 0 starts loading, and 1 resumes after loadWithTimeout. Label 2 resumes after
            // the consent prompt, and any higher value after awaitConsent. The labelled blocks
            // consentDone, consentFailed and consentCompleted let each resume point jump straight
            // to its phase.
            int state = this.label;
            if (state == 0) {
               ResultUnwrapper.throwOnFailure(outcome);
            }
            // Failures anywhere in the sequence, including those rethrown from the consent phase,
            // end in the catch at the bottom. That catch finishes, restarts or reports for the
            // exception types it knows.
            try {
               ConsentOutcome loadResult;
               consentDone: {
                  int consentRequired;
                  Throwable consentError;
                  consentFailed: {
                     consentCompleted: {
                        if (state == 0) {
                           InternalLogger logger = activity.gameLogger;
                           if (logger != null) {
                              logger.tracker.logEvent(LogEvent.STARTED, null);
                           }
                           BridgeState bridge = activity.bridgeState;
                           if (bridge != null) {
                              bridge.log("Loading sequence started", null);
                           }
                           GameLoadingOrchestrator orchestrator = activity.orchestrator;
                           if (orchestrator == null) {
                              // The activity must create the orchestrator before launching this
                              // block. Without one the sequence stops at once with an
                              // illegal-state error.
                              throw CollectionFactory.illegalState("gameLoadingOrchestrator must be initialized before launching loading sequence");
                           }
                           // Set before loadWithTimeout starts so the load uses it.
                           orchestrator.overallTimeoutMs = ResultCallback5.of(activity, 49);
                           // The launch parameters come from savedView, which is final and so
                           // still holds them on every resume.
                           GameLaunchParams launchParams = (GameLaunchParams)this.savedView;
                           FbUserSession session = InstantGamePlayerActivity.getUserSession(activity);
                           Context context = (Context)this.savedContext;
                           // savedInfo is cleared and label set to 1 before the load. If
                           // loadWithTimeout suspends, the resumed run takes the state 1 branch
                           // with the load result as its outcome.
                           this.savedInfo = null;
                           this.label = 1;
                           conInit = orchestrator.loadWithTimeout(context, session, launchParams, this);
                           if (conInit == suspended) {
                              return suspended;
                           }
                        } else if (state == 1) {
                           ResultUnwrapper.throwOnFailure(outcome);
                        } else if (state == 2) {
                           // Resuming after the consent prompt. consentRequired and loadResult are
                           // read back from the saved fields because the locals of the earlier run
                           // are gone.
                           consentRequired = this.savedFlag;
                           loadResult = (ConsentOutcome)this.savedItem;
                           // A successful prompt jumps past the prompt code to the completion
                           // steps. A failed prompt jumps to the path that restores the loading
                           // state and rethrows.
                           try {
                              ResultUnwrapper.throwOnFailure(outcome);
                              break consentCompleted;
                           } catch (Throwable failure) {
                              consentError = failure;
                              break consentFailed;
                           }
                        } else {
                           // Any label above 2 is the resume after awaitConsent. A failure here is
                           // outside the inner handlers, so it skips the restore path and goes
                           // directly to the outer catch.
                           loadResult = (ConsentOutcome)this.savedItem;
                           ResultUnwrapper.throwOnFailure(outcome);
                           break consentDone;
                        }

                        // Reached only from states 0 and 1. conInit holds the ConsentOutcome,
                        // either returned directly by loadWithTimeout or delivered as the resume
                        // value.
                        loadResult = (ConsentOutcome)conInit;
                        InternalLogger logger = activity.gameLogger;
                        if (logger != null) {
                           logger.tracker.logEvent(LogEvent.CONSENT_CHECKED, null);
                        }
                        ConsentRequest checkedRequest = loadResult.holder.request;
                        if (checkedRequest != null) {
                           // Kept as 0 or 1 so it can be stored in savedFlag. A missing consent
                           // request counts as no consent required.
                           consentRequired = checkedRequest.isRequired() ? 1 : 0;
                        } else {
                           consentRequired = 0;
                        }

                        // For the consent flow the loading screen is hidden, and the navigation
                        // bar callback runs if the bar is hidden. The completion path and the
                        // failure path both test this same flag to show the loading screen again.
                        if (consentRequired != 0) {
                           BridgeState tosBridge = activity.bridgeState;
                           if (tosBridge != null) {
                              tosBridge.log(StringUtils2.concatStrings("Consent: ", "TOS required"), null);
                           }
                           BridgeState goneBridge = activity.bridgeState;
                           if (goneBridge != null) {
                              goneBridge.log("Loading screen \u2192 GONE", "consent flow");
                           }
                           // The helper is only checked for initialization here. The view to hide
                           // comes from the controller's loading state, and null is passed when
                           // there is no controller or no view.
                           if (activity.loadingScreenHelper == null) {
                              Preconditions2.throwUninitialized("loadingScreenHelper");
                              throw ExceptionFactory.createAndThrow();
                           }
                           GamePlayerController controller = InstantGamePlayerActivity.getGamePlayerController(activity);
                           View loadingView;
                           if (controller != null) {
                              LoadingState loadingState = controller.loadingState;
                              loadingView = loadingState.hasView ? loadingState.loadingView : null;
                           } else {
                              loadingView = null;
                           }
                           LoadingScreenUtil.setVisible(loadingView, false);
                           NavBarManager navBarManager = activity.navBarManager;
                           if (navBarManager == null) {
                              Preconditions2.throwUninitialized("navBarManager");
                              throw ExceptionFactory.createAndThrow();
                           }
                           if (navBarManager.hidden) {
                              NavBarCallback navBarCallback = activity.navBarCallback;
                              if (navBarCallback != null) {
                                 navBarCallback.update(InstantGamePlayerActivity.getUserSession(activity));
                              }
                           }
                        }

                        try {
                           // The consent state becomes CONSENT before any prompt. It goes back to
                           // LOADING on both the success and the failure path.
                           activity.consentStateHolder.setState(ConsentState.CONSENT);
                           BridgeState awaitingBridge = activity.bridgeState;
                           if (awaitingBridge != null) {
                              awaitingBridge.log(StringUtils2.concatStrings("Consent: ", "Awaiting consent"), null);
                           }
                           GameConsentManager consentManager = activity.consentManager;
                           // Without a consent manager no prompt is shown and label stays 1. The
                           // flow then falls through to the completion steps in this same run.
                           if (consentManager != null) {
                              // The load result and flag are stashed and label set to 2 before
                              // choosing a prompt. The onboarding and generic consent calls may
                              // suspend and must resume into the state 2 branch.
                              this.savedInfo = null;
                              this.savedItem = loadResult;
                              this.savedFlag = consentRequired;
                              this.label = 2;
                              ConsentRequest consentRequest = loadResult.holder.request;
                              Object consentStep;
                              if (consentRequest != null) {
                                 ConsentType type = consentRequest.type;
                                 // The prompt depends on the consent type. Sandbox onboarding and
                                 // any other listed type use manager calls that may suspend. The
                                 // new-game notice shows a toast without waiting, and NONE or a
                                 // null type shows nothing.
                                 if (type == ConsentType.SANDBOX_ONBOARDING) {
                                    consentStep = GameConsentManager.showSandboxOnboarding(consentRequest, consentManager, this);
                                 } else if (type == ConsentType.SANDBOX_NEW_GAME_NOTICE) {
                                    try {
                                       // The toast is attempted only when the manager has a notice
                                       // presenter. Exceptions from the activity and session
                                       // checks or the session provider are reported, and loading
                                       // continues either way.
                                       if (consentManager.noticePresenter != null) {
                                          Activity noticeActivity = consentManager.activity;
                                          FbUserSession userSession = (FbUserSession)consentManager.userSessionProvider.invoke();
                                          Preconditions2.checkNotNullValue(noticeActivity);
                                          Preconditions2.checkState(userSession, 2);
                                          try {
                                             ToastHelper.show(noticeActivity, null, null, consentRequest.noticeText, null);
                                          } catch (Exception ignored) {
                                             // Toast failures are ignored.
                                          }
                                       }
                                    } catch (Exception e) {
                                       consentManager.errorReporter.report("instant_game_player_v2", "Failed to show ZP new game toast", e);
                                    }
                                    // The notice does not wait for the user, so this step
                                    // completes with Unit and the flow continues in the same run.
                                    consentStep = Unit.INSTANCE;
                                 } else if (type == ConsentType.NONE || type == null) {
                                    consentStep = Unit.INSTANCE;
                                 } else {
                                    consentStep = GameConsentManager.requestConsent(consentRequest, consentManager, this);
                                 }
                              } else {
                                 consentStep = Unit.INSTANCE;
                              }
                              // A suspended prompt resumes in the state 2 branch. A prompt that
                              // finished at once falls through to the completion steps with label
                              // already at 2.
                              if (consentStep == suspended) {
                                 return suspended;
                              }
                           }
                        } catch (Throwable failure) {
                           // Any throwable from the prompt phase, including the consent state
                           // change and the prompt calls, is routed to the restore-and-rethrow
                           // path.
                           consentError = failure;
                           break consentFailed;
                        }
                     }

                     try {
                        // The completion log is also guarded, so a throw here still restores the
                        // loading state before the error propagates.
                        BridgeState completedBridge = activity.bridgeState;
                        if (completedBridge != null) {
                           completedBridge.log(StringUtils2.concatStrings("Consent: ", "Consent completed"), null);
                        }
                     } catch (Throwable failure) {
                        consentError = failure;
                        break consentFailed;
                     }
                     activity.consentStateHolder.setState(ConsentState.LOADING);
                     // When consent was required, the loading screen is shown again and the arcade
                     // overlay is shown on the activity's overlay host. The view with the given id
                     // is set to GONE (8).
                     if (consentRequired != 0) {
                        BridgeState visibleBridge = activity.bridgeState;
                        if (visibleBridge != null) {
                           visibleBridge.log("Loading screen \u2192 VISIBLE", "consent completed");
                        }
                        if (activity.loadingScreenHelper == null) {
                           Preconditions2.throwUninitialized("loadingScreenHelper");
                           throw ExceptionFactory.createAndThrow();
                        }
                        GamePlayerController controller = InstantGamePlayerActivity.getGamePlayerController(activity);
                        View loadingView;
                        if (controller != null) {
                           LoadingState loadingState = controller.loadingState;
                           loadingView = loadingState.hasView ? loadingState.loadingView : null;
                        } else {
                           loadingView = null;
                        }
                        LoadingScreenUtil.setVisible(loadingView, true);
                        ArcadeOverlayManager overlayManager = activity.arcadeOverlayManager;
                        if (overlayManager == null) {
                           Preconditions2.throwUninitialized("arcadeOverlayManager");
                           throw ExceptionFactory.createAndThrow();
                        }
                        overlayManager.show(activity.getOverlayHost());
                        View coveredView = ((Activity)this.savedContext).findViewById(R.id.id_0x7f0b04b4);
                        if (coveredView != null) {
                           coveredView.setVisibility(8);
                        }
                     }
                     // The final consent wait. The load result and flag are stashed and label set
                     // to 3, so the resume takes the else branch above. The load result's forced
                     // flag and an optional progress wrapper around the logger are passed to the
                     // manager.
                     GameConsentManager consentManager = activity.consentManager;
                     if (consentManager != null) {
                        boolean forced = loadResult.forced;
                        InternalLogger logger = activity.gameLogger;
                        MigratedState progress = logger != null ? new MigratedState(logger) : null;
                        this.savedInfo = null;
                        this.savedItem = loadResult;
                        this.savedFlag = consentRequired;
                        this.label = 3;
                        if (consentManager.awaitConsent(progress, this, forced) == suspended) {
                           return suspended;
                        }
                     }
                     // Reached when there is no consent manager or awaitConsent returned without
                     // suspending.
                     break consentDone;
                  }

                  // The consent phase failed: restore the loading state before rethrowing.
                  activity.consentStateHolder.setState(ConsentState.LOADING);
                  // Uses the same flag as the completion path, so the loading screen is re-shown
                  // only when the consent phase hid it.
                  if (consentRequired != 0) {
                     BridgeState visibleBridge = activity.bridgeState;
                     if (visibleBridge != null) {
                        visibleBridge.log("Loading screen \u2192 VISIBLE", "consent completed");
                     }
                     if (activity.loadingScreenHelper == null) {
                        Preconditions2.throwUninitialized("loadingScreenHelper");
                        throw ExceptionFactory.createAndThrow();
                     }
                     GamePlayerController controller = InstantGamePlayerActivity.getGamePlayerController(activity);
                     View loadingView;
                     if (controller != null) {
                        LoadingState loadingState = controller.loadingState;
                        loadingView = loadingState.hasView ? loadingState.loadingView : null;
                     } else {
                        loadingView = null;
                     }
                     LoadingScreenUtil.setVisible(loadingView, true);
                     ArcadeOverlayManager overlayManager = activity.arcadeOverlayManager;
                     if (overlayManager == null) {
                        Preconditions2.throwUninitialized("arcadeOverlayManager");
                        throw ExceptionFactory.createAndThrow();
                     }
                     overlayManager.show(activity.getOverlayHost());
                     View coveredView = ((Activity)this.savedContext).findViewById(R.id.id_0x7f0b04b4);
                     if (coveredView != null) {
                        coveredView.setVisibility(8);
                     }
                  }
                  // rethrowUnchecked never returns. The throw in front lets the Java compiler
                  // treat this branch as ended, and the same throwable then reaches the outer
                  // catch.
                  throw rethrowUnchecked(consentError);
               }

               // Runs whether or not a prompt was shown. A required request is also logged, its
               // analytics key goes to the bridge, and the controller applies it. The error
               // handler is reset, and it must be initialized or the sequence fails.
               ConsentRequest request = loadResult.holder.request;
               if (request != null && request.isRequired()) {
                  InternalLogger logger = activity.gameLogger;
                  if (logger != null) {
                     logger.tracker.logEvent(LogEvent.CONSENT_REQUIRED, null);
                  }
                  BridgeState bridge = activity.bridgeState;
                  if (bridge != null) {
                     bridge.setOptionMetadata(request.analyticsKey);
                  }
                  GamePlayerController consentController = InstantGamePlayerActivity.getGamePlayerController(activity);
                  if (consentController != null) {
                     consentController.applyConsent(request);
                  }
                  GameErrorHandler errorHandler = activity.gameErrorHandler;
                  if (errorHandler == null) {
                     Preconditions2.throwUninitialized("gameErrorHandler");
                     throw ExceptionFactory.createAndThrow();
                  }
                  errorHandler.resetState();
               }

               ConsentIdHolder holder = loadResult.holder;
               BridgeState completionBridge = activity.bridgeState;
               if (completionBridge != null) {
                  // The bridge's pause state is marked as started before the completion event is
                  // logged.
                  completionBridge.pauseState.started = true;
                  BridgeState.logEvent(completionBridge, "onGameLoadingCompleted", null);
               }

               // The load state sink is read before the activity's orchestrator reference is
               // cleared. It is handed to the context manager UI callback further down.
               GameLoadingOrchestrator orchestrator = activity.orchestrator;
               LoadStateSink loadStateSink = orchestrator != null ? orchestrator.loadStateSink : null;
               activity.orchestrator = null;
               ConsentRequest gameRequest = holder.request;
               GamePlayerController controller = InstantGamePlayerActivity.getGamePlayerController(activity);
               ConsentTracker tracker = activity.consentTracker;
               ConsentRequest trackedRequest = loadResult.holder.request;
               GameLaunchParams launchInfo = activity.launchInfo;
               // All four launch fields stay null when the activity has no launch info, because
               // launchPoint is assigned only inside the check.
               String launchPoint = null;
               String sessionSource;
               String entryPoint;
               String friendId;
               if (launchInfo != null) {
                  sessionSource = launchInfo.sessionSource;
                  entryPoint = launchInfo.entryPoint;
                  friendId = launchInfo.friendId;
                  launchPoint = launchInfo.launchPoint;
               } else {
                  sessionSource = null;
                  entryPoint = null;
                  friendId = null;
               }

               ConsentExtras extras = loadResult.extras;
               // The tracker fields are written together under its lock, so other code that
               // synchronizes on the tracker sees one consistent launch snapshot. Extras and their
               // key are replaced only when the load produced extras, so earlier values stay
               // otherwise.
               synchronized (tracker) {
                  tracker.request = trackedRequest;
                  tracker.sessionSource = sessionSource;
                  tracker.entryPoint = entryPoint;
                  tracker.friendId = friendId;
                  tracker.launchPoint = launchPoint;
                  if (extras != null) {
                     tracker.extras = extras;
                     tracker.extrasKey = extras.key;
                  }
               }

               // The game info is built only for a non-null request and a live bridge. It records
               // landscape or portrait from the activity flag, and the bridge's change listener is
               // called after the new info is assigned.
               if (gameRequest != null) {
                  BridgeState gameBridge = activity.bridgeState;
                  if (gameBridge != null) {
                     String gameId = gameRequest.gameId;
                     String gameName = gameRequest.gameName;
                     GameLaunchParams params = activity.launchInfo;
                     String source = params != null ? params.sessionSource : null;
                     String extrasKey = tracker.extrasKey;
                     String contextToken = tracker.contextToken;
                     String orientation = activity.landscape ? "landscape" : "portrait";
                     GameInfo gameInfo = new GameInfo();
                     gameInfo.gameId = gameId;
                     gameInfo.gameName = gameName;
                     gameInfo.sessionSource = source;
                     gameInfo.extrasKey = extrasKey;
                     gameInfo.contextToken = contextToken;
                     gameInfo.orientation = orientation;
                     // The volatile write orders the field stores above before the object is
                     // assigned to the bridge.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     gameBridge.gameInfo = gameInfo;
                     Function0 listener = gameBridge.changeListener;
                     if (listener != null) {
                        listener.invoke();
                     }
                  }
               }

               GameSessionLifecycleManager lifecycleManager = activity.gameSessionLifecycleManager;
               if (lifecycleManager == null) {
                  Preconditions2.throwUninitialized("gameSessionLifecycleManager");
                  throw ExceptionFactory.createAndThrow();
               }
               // The same default phase is written to the lifecycle state and, below, to the V1
               // context state, so both start in the same phase.
               Integer phase = IntConstants.DEFAULT;
               lifecycleManager.state.phase = phase;
               UuidGenerator.generate().toString();

               // Setup ends early when there is no player controller. A null game request only
               // skips the V1 context update and the session log.
               contextSetup: {
                  if (gameRequest != null) {
                     V1ContextManagerBridge v1Bridge = activity.v1ContextManagerBridge;
                     if (v1Bridge == null) {
                        Preconditions2.throwUninitialized("v1ContextManagerBridge");
                        throw ExceptionFactory.createAndThrow();
                     }
                     v1Update: {
                        // The V1 context manager is fetched lazily and cached on the bridge. A
                        // null result or an exception skips the update and leaves the cache null,
                        // so a later run looks it up again.
                        V1ContextManager contextManager = v1Bridge.contextManager;
                        if (contextManager == null) {
                           try {
                              contextManager = (V1ContextManager)ResultWrapper.getOrNull(v1Bridge.injector, 1, 196703);
                              v1Bridge.contextManager = contextManager;
                              if (contextManager == null) {
                                 break v1Update;
                              }
                           } catch (Exception e) {
                              break v1Update;
                           }
                        }
                        V1ContextState contextState = contextManager.state;
                        if (contextState == null) {
                           break v1Update;
                        }
                        contextState.request = gameRequest;
                        // consentSkipped is set to true only for requests that do not require
                        // consent. This assignment never sets it back to false.
                        if (!gameRequest.isRequired()) {
                           contextState.consentSkipped = true;
                        }
                        contextState.phase = phase;
                        contextState.contextValue = ContextUtil.newContextValue();
                     }

                     BridgeState v1Log = activity.bridgeState;
                     if (v1Log != null) {
                        // The session state is published with IN_GAME and supported set to true,
                        // and the logged description carries the same game state.
                        SessionState sessionState = new SessionState();
                        sessionState.gameState = "IN_GAME";
                        sessionState.supported = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        v1Log.sessionState = sessionState;
                        BridgeState.logEvent(v1Log, "V1 context manager updated", StringFormatter3.format(null, ", preGameApis=",
                           CollectionFactory.newBuilder("gameState=", "IN_GAME").append(", supportedApis=").append((Object)null)));
                     }
                     // With no player controller the dialog provider, connector, host actions and
                     // callback wiring are all skipped.
                     if (controller == null) {
                        break contextSetup;
                     }
                     if (controller.contextHost != null) {
                        activity.getGameContextController();
                     }
                  }

                  if (controller == null) {
                     break contextSetup;
                  }
                  contextDialog: {
                     // The context dialog provider is built only when the activity has a game
                     // context controller. It is stored on the activity and, if the controller has
                     // chrome, on the chrome's dialog holder.
                     GameContextController contextController = activity.getGameContextController();
                     ImmutableList contextItems = null;
                     if (contextController == null) {
                        break contextDialog;
                     }
                     ContextDialogProvider provider = new ContextDialogProvider();
                     provider.activity = activity;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.presenter = (ContextDialogPresenter)LazyInjector.getOptional(activity, 479).orNull();
                     // featureEnabled stays false when loading the module or reading the gate
                     // throws.
                     boolean featureEnabled = false;
                     try {
                        ModuleLoader.ensureLoaded(83503);
                        featureEnabled = FeatureGate.isEnabled();
                     } catch (Exception e) {
                        // Treated as disabled when the check fails.
                     }
                     provider.featureEnabled = featureEnabled;
                     FbUserSession session = InstantGamePlayerActivity.getUserSession(activity);
                     ConsentRequest trackedGame = tracker.request;
                     String gameId = trackedGame != null ? trackedGame.gameId : null;
                     String extrasKey = tracker.extrasKey;
                     String contextToken = tracker.contextToken;
                     String userId = ((FbUserSessionImpl)session).userId;
                     ConsentRequest trackedItems = tracker.request;
                     if (trackedItems != null) {
                        contextItems = trackedItems.contextItems;
                     }
                     provider.gameId = gameId;
                     provider.extrasKey = extrasKey;
                     provider.contextToken = contextToken;
                     provider.userId = userId;
                     // contextItems is assigned only when the tracked request has items, so
                     // otherwise the provider keeps its own default.
                     if (contextItems != null) {
                        provider.contextItems = contextItems;
                     }
                     provider.container = (ViewGroup)activity.findViewById(R.id.id_0x7f0b0f8a);
                     activity.contextDialogProvider = provider;
                     ThreadChrome chrome = controller.chrome;
                     if (chrome != null) {
                        chrome.contextDialogHolder.provider = provider;
                     }
                     BridgeState dialogBridge = activity.bridgeState;
                     if (dialogBridge != null) {
                        dialogBridge.pauseState.contextDialogProviderWired = true;
                        BridgeState.logEvent(dialogBridge, StringUtils2.concatStrings("Provider wired: ", "contextDialogProvider"), null);
                     }
                  }

                  // The load result must carry its settings. A null value fails this check, and
                  // the error goes to the outer catch.
                  ContextConnector connector = loadResult.settings;
                  Preconditions2.checkNotNullValue(connector);
                  ThreadChrome connectorChrome = controller.chrome;
                  if (connectorChrome != null) {
                     connectorChrome.connector = connector;
                     ThreadChrome.bindConnector(connector, connectorChrome);
                  }
                  BridgeState sdkBridge = activity.bridgeState;
                  if (sdkBridge != null) {
                     sdkBridge.pauseState.playerSdkInfoWired = true;
                     BridgeState.logEvent(sdkBridge, StringUtils2.concatStrings("Provider wired: ", "playerSdkInfo"), null);
                  }

                  // Each host action handler is a small callback bound to the activity by its own
                  // selector number. The handlers are gathered into one object that the chrome
                  // receives when present.
                  ResultCallback5 exitHandler = ResultCallback5.of(activity, 51);
                  ActivityRunnable shareHandler = new ActivityRunnable(activity, 2);
                  ActivityHandler inviteHandler = new ActivityHandler(activity, 5);
                  ActivityAction menuHandler = ActivityAction.of(activity, 49);
                  ResultCallback5 minimizeHandler = ResultCallback5.of(activity, 52);
                  ActivityCallback reportHandler = ActivityCallback.of(activity, 111);
                  ActivityCallback feedbackHandler = ActivityCallback.of(activity, 112);
                  ActivityCallback settingsHandler = ActivityCallback.of(activity, 113);
                  ResultCallback5 switchGameHandler = ResultCallback5.of(activity, 53);
                  HostActionHandlers handlers = new HostActionHandlers(0);
                  handlers.exitHandler = exitHandler;
                  handlers.shareHandler = shareHandler;
                  handlers.inviteHandler = inviteHandler;
                  handlers.menuHandler = menuHandler;
                  handlers.minimizeHandler = minimizeHandler;
                  handlers.reportHandler = reportHandler;
                  handlers.feedbackHandler = feedbackHandler;
                  handlers.settingsHandler = settingsHandler;
                  handlers.switchGameHandler = switchGameHandler;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  ThreadChrome actionsChrome = controller.chrome;
                  if (actionsChrome != null) {
                     actionsChrome.hostActionsHolder.handlers = handlers;
                  }

                  BridgeState actionsBridge = activity.bridgeState;
                  if (actionsBridge != null) {
                     actionsBridge.pauseState.hostActionHandlersWired = true;
                     BridgeState.logEvent(actionsBridge, StringUtils2.concatStrings("Provider wired: ", "hostActionHandlers"), null);
                  }
                  // Registering the context manager UI callback is best effort. A failure from the
                  // registry is reported through the context controller, and other exceptions in
                  // this wiring are logged, not propagated.
                  try {
                     GameContextController contextController = activity.getGameContextController();
                     if (contextController != null) {
                        // The callback receives the load state sink captured before the
                        // orchestrator reference was cleared.
                        ContextManagerUiCallback uiCallback = new ContextManagerUiCallback(loadStateSink, activity);
                        try {
                           ((ContextManagerCallbackRegistry)ComponentLocator.getComponent(activity, 197490)).callback = uiCallback;
                        } catch (Exception e) {
                           GameContextController.reportError(contextController, "Non-fatal error in registerNTContextManagerCallback", e);
                        }
                     }
                  } catch (Exception e) {
                     ProgressLogger.logError(activity, "NTContextManagerUICallback bridge failed: ", e.getMessage(), e);
                  }
               }

               // Any earlier context bridge job is cancelled before a new one starts in the
               // activity's lifecycle scope, so a repeated load does not leave the older job
               // running.
               Job bridgeJob = activity.contextBridgeJob;
               if (bridgeJob != null) {
                  bridgeJob.cancel(null);
               }
               CoroutineScopeHandle bridgeScope = ScopeProvider.lifecycleScope(activity);
               ActivityTask bridgeTask = ActivityTask.create(activity, null, 9);
               LaunchOption launchOption = LaunchOption.DEFAULT;
               activity.contextBridgeJob = CoroutineLauncher2.launchWithScope(launchOption, bridgeTask, bridgeScope);

               // The context overlay is created hidden whenever a context controller exists, even
               // without a player controller. It is attached only when the controller's root view
               // is a ViewGroup, and any previous overlay is detached first.
               overlaySetup: {
                  if (activity.getGameContextController() == null) {
                     break overlaySetup;
                  }
                  View overlayView = new ContextOverlayView(activity);
                  overlayView.setVisibility(8);
                  activity.contextOverlay = overlayView;
                  if (controller == null) {
                     break overlaySetup;
                  }
                  View previousOverlay = controller.overlayView;
                  if (previousOverlay != null) {
                     ViewUtil.removeFromParent(previousOverlay);
                  }
                  controller.overlayView = overlayView;
                  View rootView = controller.mView;
                  if (rootView instanceof ViewGroup) {
                     ViewGroup group = (ViewGroup)rootView;
                     ViewPreconditions.checkView(overlayView);
                     // -1 is MATCH_PARENT for both width and height, so the overlay covers the
                     // whole root view.
                     group.addView(overlayView, new RelativeLayout.LayoutParams(-1, -1));
                  }
               }

               // The opt-in prompt is scheduled only when all of these hold: the request has a
               // prompt config and the user has not opted in with YES. The mode must not be
               // DONT_SHOW, and the scheduler must be neither dismissed nor already showing.
               promptSetup: {
                  if (gameRequest == null) {
                     break promptSetup;
                  }
                  PromptScheduler scheduler = activity.promptScheduler;
                  ActivityCallback acceptCallback = ActivityCallback.of(activity, 109);
                  ActivityCallback declineCallback = ActivityCallback.of(activity, 110);
                  PromptConfig promptConfig = gameRequest.promptConfig;
                  if (promptConfig == null) {
                     break promptSetup;
                  }
                  OptInSource optInSource = gameRequest.optInSource;
                  if ((optInSource != null ? optInSource.getOptIn() : null) == OptInValue.YES) {
                     break promptSetup;
                  }
                  PromptMode promptMode = promptConfig.getPromptMode();
                  if (promptMode == PromptMode.DONT_SHOW || scheduler.dismissed || scheduler.showing) {
                     break promptSetup;
                  }
                  // showing is set before posting, so a later run sees it and does not schedule a
                  // second prompt. The overlay becomes visible at once, while the prompt itself
                  // runs 4000 ms later on the scheduler's handler.
                  scheduler.mode = promptMode;
                  scheduler.showing = true;
                  scheduler.acknowledged = false;
                  View contextOverlay = activity.contextOverlay;
                  if (contextOverlay != null) {
                     contextOverlay.setVisibility(0);
                  }
                  PromptRunnable prompt = new PromptRunnable(scheduler, acceptCallback, declineCallback);
                  scheduler.pendingPrompt = prompt;
                  scheduler.handler.postDelayed(prompt, 4000L);
               }

               // The game start job is replaced the same way as the bridge job and uses the same
               // launch option. It receives the controller, load result, request and activity.
               Job startJob = activity.gameStartJob;
               if (startJob != null) {
                  startJob.cancel(null);
               }
               CoroutineScopeHandle startScope = ScopeProvider.lifecycleScope(activity);
               activity.gameStartJob = CoroutineLauncher2.launchWithScope(launchOption,
                  new GameStartContinuation(controller, loadResult, gameRequest, activity, null, 8), startScope);
               return Unit.INSTANCE;
            } catch (Throwable failure) {
               // Opting out of DMA consent and needing the DMA consent flow are handled alike:
               // each logs a warning and finishes the activity.
               if (failure instanceof DmaOptOutException) {
                  InternalLogger logger = activity.gameLogger;
                  if (logger != null) {
                     logger.tracker.logWarning("instant_game_player_v2", "User opted out of DMA consent");
                  }
                  ((FbFragmentActivity)this.savedContext).finish();
               } else if (failure instanceof DmaConsentRequiredException) {
                  InternalLogger logger = activity.gameLogger;
                  if (logger != null) {
                     logger.tracker.logWarning("instant_game_player_v2", "DMA consent flow required");
                  }
                  ((FbFragmentActivity)this.savedContext).finish();
               } else if (failure instanceof OrientationRequiredException) {
                  // An orientation requirement sets the required orientation and flags the intent
                  // so the recreated activity skips the consent check. The activity is then
                  // restarted.
                  activity.setRequestedOrientation(((OrientationRequiredException)failure).requiredOrientation);
                  activity.getIntent().putExtra("skip_consent_check_for_orientation_recreation", true);
                  InstantGamePlayerActivity.restartActivity(activity);
               } else if (failure instanceof UnsupportedGameException) {
                  // An unsupported game is logged with its fetch result's description. The error
                  // handler gets that fetch result and false, while the load failures below pass
                  // null and true.
                  UnsupportedGameException unsupported = (UnsupportedGameException)failure;
                  ProgressLogger.logError(activity, "Game not supported: ", unsupported.fetchResult.describe(), null);
                  GameErrorHandler errorHandler = activity.gameErrorHandler;
                  if (errorHandler == null) {
                     Preconditions2.throwUninitialized("gameErrorHandler");
                     throw ExceptionFactory.createAndThrow();
                  }
                  errorHandler.handleError(unsupported.fetchResult, false);
               } else if (failure instanceof LoadingTimeoutException) {
                  InternalLogger logger = activity.gameLogger;
                  if (logger != null) {
                     logger.tracker.logEvent(LogEvent.LOAD_FAILED, null);
                  }
                  InstantGamePlayerActivity.showLoadError(activity, "Game loading timed out", (LoadingTimeoutException)failure);
                  GameErrorHandler errorHandler = activity.gameErrorHandler;
                  if (errorHandler == null) {
                     Preconditions2.throwUninitialized("gameErrorHandler");
                     throw ExceptionFactory.createAndThrow();
                  }
                  errorHandler.handleError(null, true);
               } else if (failure instanceof CancellationException) {
                  // Cancellation finishes the activity instead of propagating, so the coroutine
                  // then completes normally with Unit.
                  failure.getMessage();
                  ((FbFragmentActivity)this.savedContext).finish();
               } else if (failure instanceof LoadingException) {
                  InternalLogger logger = activity.gameLogger;
                  if (logger != null) {
                     logger.tracker.logEvent(LogEvent.LOAD_FAILED, null);
                  }
                  ProgressLogger.logError(activity, "Game loading failed: ", failure.getMessage(), failure);
                  GameErrorHandler errorHandler = activity.gameErrorHandler;
                  if (errorHandler == null) {
                     Preconditions2.throwUninitialized("gameErrorHandler");
                     throw ExceptionFactory.createAndThrow();
                  }
                  errorHandler.handleError(null, true);
               } else {
                  // Types not listed above propagate to whatever awaits this coroutine.
                  throw failure;
               }
               // Each handled failure completes the block with Unit, the same result as a
               // successful load.
               return Unit.INSTANCE;
            }
         }
         default: {
            switch (this.label) {
               case 0: {
                  ResultUnwrapper.throwOnFailure(outcome);
                  // The manager and request are stashed before suspending so they stay reachable
                  // while the block waits. Label becomes 1, so any resume only checks for failure.
                  GameConsentManager consentManager = (GameConsentManager)this.savedContext;
                  Object pendingRequest = this.savedView;
                  this.savedInfo = consentManager;
                  this.savedItem = pendingRequest;
                  this.savedFlag = 0;
                  this.label = 1;
                  // The deferred continuation is stored on the manager and the request is queued
                  // before the cancel handler is attached and getResult is called. Both are
                  // therefore in place by the time this block suspends.
                  CancellableContinuationImpl pending = ContinuationFactory.createDeferred(this, 1);
                  consentManager.consentContinuation = pending;
                  consentManager.pendingRequests.add(pendingRequest);
                  pending.onCancel(ResultCallback5.of(consentManager, 58));
                  // getResult returns COROUTINE_SUSPENDED until the continuation is resumed. The
                  // resume value then arrives in case 1.
                  if (pending.getResult() == suspended) {
                     return suspended;
                  }
                  break;
               }
               case 1:
                  ResultUnwrapper.throwOnFailure(outcome);
                  break;
               default:
                  throw CoroutineUtils.illegalStateException();
            }
            // Kind 8 yields no value. A failure delivered to the continuation surfaces through
            // throwOnFailure instead.
            return Unit.INSTANCE;
         }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the same
      // throwable, checked or not, is thrown unchanged. The declared return type only lets callers
      // write throw in front.
      throw (T)thrown;
   }
}
