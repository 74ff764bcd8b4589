/*
 * Suspend lambda that opens the call picker for a peer. If no thread key was passed, it resolves
 * one from the peer id. If no thread summary was passed, it waits for the first matching summary
 * from the repository's flow. It then returns silently unless the lifecycle owner is at least
 * RESUMED and the host fragment is visible. Next it checks audio and video availability: when both
 * are blocked it shows an unavailable message, otherwise it shows the picker with only the allowed
 * modes enabled. A sheet event is logged when the picker reports success and a logger exists.
 * Other exceptions are logged and trigger the same fallback message, while cancellation is
 * rethrown.
 */
package com.facebook.messaging.callstab.fragment;

import kotlin.jvm.functions.Function2;
import app.messaging.AwaitAdapter;
import app.messaging.CallAvailability;
import app.messaging.CallAvailabilityChecker;
import app.messaging.CallPicker;
import app.messaging.CallPickerFallback;
import app.messaging.CallPickerLauncher;
import app.messaging.CallPickerParams;
import app.messaging.CallSectionType;
import app.messaging.CoroutineAwaiter;
import app.messaging.ErrorLogger6;
import app.messaging.EventHandler2;
import app.messaging.ExceptionHelpers;
import app.messaging.FlowHelpers;
import app.messaging.MessageType2;
import app.messaging.PendingResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.SearchSource;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SessionIds;
import app.messaging.SummaryLoadedLambda;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadKeyResolver;
import app.messaging.UserCacheProvider;
import app.messaging.UserResolver;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CallPickerLauncher$show$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * I$0 is reset to 0 before each suspension. No step reads it back.
    */
   public int I$0;
   /**
    * Holds the coroutine scope set by create. It is cleared before the summary wait.
    */
   public Object L$0;
   /**
    * Holds the resolved thread key across the summary suspension (label 2).
    */
   public Object L$1;
   public Object L$2;
   /**
    * Resume point: 0 means a fresh start, 1 means the thread key is awaited, 2 means the thread
    * summary is awaited.
    */
   public int label;
   /**
    * The fields from here to $entryPoint are captured once and reused unchanged by every resume.
    */
   public final ThreadKey $threadKey;
   public final ThreadSummary $threadSummary;
   public final LifecycleOwner $lifecycleOwner;
   public final CallPickerLauncher this$0;
   public final FbUserSession $fbUserSession;
   public final long $peerId;
   public final Context $context;
   public final SearchSource $interactionLogger;
   public final String $callTrigger;
   public final EventHandler2 $threadSummaryRepository;
   public final CallSectionType $entryPoint;

   public CallPickerLauncher$show$1(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, CallPickerLauncher launcher, CallSectionType entryPoint, SearchSource interactionLogger, EventHandler2 threadSummaryRepository, ThreadKey threadKey, ThreadSummary threadSummary, String callTrigger, Continuation completion, long peerId) {
      super(2, completion);
      this.$threadKey = threadKey;
      this.$threadSummary = threadSummary;
      this.$lifecycleOwner = lifecycleOwner;
      this.this$0 = launcher;
      this.$fbUserSession = fbUserSession;
      this.$peerId = peerId;
      this.$context = context;
      this.$interactionLogger = interactionLogger;
      this.$callTrigger = callTrigger;
      this.$threadSummaryRepository = threadSummaryRepository;
      this.$entryPoint = entryPoint;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      ThreadKey threadKey = this.$threadKey;
      ThreadSummary threadSummary = this.$threadSummary;
      LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
      CallPickerLauncher launcher = this.this$0;
      FbUserSession fbUserSession = this.$fbUserSession;
      long peerId = this.$peerId;
      Context context = this.$context;
      SearchSource interactionLogger = this.$interactionLogger;
      String callTrigger = this.$callTrigger;
      EventHandler2 threadSummaryRepository = this.$threadSummaryRepository;
      CallSectionType entryPoint = this.$entryPoint;
      CallPickerLauncher$show$1 coroutine = new CallPickerLauncher$show$1(context, lifecycleOwner, fbUserSession, launcher, entryPoint, interactionLogger, threadSummaryRepository, threadKey, threadSummary, callTrigger, completion, peerId);
      coroutine.L$0 = scope;
      return coroutine;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Builds the continuation for this scope and starts it with Unit as the initial resume
      // value.
      return ((CallPickerLauncher$show$1)CoroutineUtils.createContinuation(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   // State 0 resolves the thread key, state 1 resumes with the resolved key, state 2 resumes with the loaded thread summary.
   @Override
   public final Object invokeSuspend(Object result) {
      // Holds the resume value, or the result of an await that finished without suspending.
      Object value = result;
      Object savedScope = this.L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Stays null when there is no interaction logger. showPicker then receives null and no sheet
      // event is logged.
      CallPickerParams params = null;
      // Each block name is an exit: finished returns Unit, cancelled rethrows, and failed logs and
      // may show the fallback message.
      finished: {
         CancellationException cancellation;
         cancelled: {
            Exception failure;
            failed: {
               ThreadKey threadKey;
               ThreadSummary threadSummary;
               summaryReady: {
                  summaryLoaded: {
                     keyReady: {
                        if(label != 0) {
                           if(label != 1) {
                              if(label != 2) {
                                 // Any label other than 0, 1 or 2 means the coroutine was resumed
                                 // in an impossible state.
                                 throw RuntimeHelpers.illegalResumeState();
                              }
                              // Restores the thread key saved before the summary wait. The resume
                              // value itself is the loaded data model.
                              threadKey = (ThreadKey)this.L$1;
                              try {
                                 // The unwrap sits inside the try, so anything it throws goes to
                                 // the cancelled or failed path.
                                 ResultUnwrapper2.unwrap(result);
                                 break summaryLoaded;
                              } catch(CancellationException e) {
                                 cancellation = e;
                                 break cancelled;
                              } catch(Exception e) {
                                 failure = e;
                                 break failed;
                              }
                           }
                           // Label 1 resume: value is the resolved thread key and falls through to
                           // the cast below.
                           try {
                              ResultUnwrapper2.unwrap(result);
                           } catch(CancellationException e) {
                              cancellation = e;
                              break cancelled;
                           } catch(Exception e) {
                              failure = e;
                              break failed;
                           }
                        } else {
                           // On a fresh start the unwrap is outside the try, so anything it throws
                           // escapes directly rather than through the failure log.
                           ResultUnwrapper2.unwrap(result);
                           try {
                              // A caller-supplied thread key skips resolution entirely.
                              threadKey = this.$threadKey;
                              if(threadKey != null) {
                                 break keyReady;
                              }
                              long peerId = this.$peerId;
                              CallPickerLauncher launcher = this.this$0;
                              Context context = this.$context;
                              FbUserSession session = this.$fbUserSession;
                              // The user is looked up by the peer id as a decimal string, for
                              // example 42 becomes "42".
                              User user = UserResolver.getUser(UserCacheProvider.getInstance(), String.valueOf(peerId));
                              ServiceLocator7.resolve(launcher.threadKeyProvider);
                              PendingResult pendingKey = AwaitAdapter.adapt(new ThreadKeyResolver(context).resolveThreadKey(session, user, false));
                              this.L$0 = savedScope;
                              this.L$1 = null;
                              this.L$2 = null;
                              this.I$0 = 0;
                              // The label is set before awaiting, so a later resume lands in the
                              // label 1 branch.
                              this.label = 1;
                              value = CoroutineAwaiter.firstMatching(pendingKey, this);
                              // Without suspension, value already holds the key and execution
                              // continues straight to the cast.
                              if(value == suspended) {
                                 return suspended;
                              }
                           } catch(CancellationException e) {
                              cancellation = e;
                              break cancelled;
                           } catch(Exception e) {
                              failure = e;
                              break failed;
                           }
                        }
                        try {
                           // If value is not a ThreadKey, the ClassCastException is caught and
                           // handled as a failure.
                           threadKey = (ThreadKey)value;
                        } catch(CancellationException e) {
                           cancellation = e;
                           break cancelled;
                        } catch(Exception e) {
                           failure = e;
                           break failed;
                        }
                     }
                     try {
                        // A caller-supplied summary skips the repository wait.
                        threadSummary = this.$threadSummary;
                        if(threadSummary != null) {
                           break summaryReady;
                        }
                        // The repository's LiveData is read as a Flow. The coroutine waits for the
                        // first emission accepted by the predicate.
                        Flow summaryFlow = FlowLiveDataConversions.asFlow(this.$threadSummaryRepository.getThreadSummary(this.$fbUserSession, threadKey));
                        SummaryLoadedLambda predicate = new SummaryLoadedLambda(62, null);
                        // The scope is no longer needed, so only the thread key is kept across
                        // this suspension.
                        this.L$0 = null;
                        this.L$1 = threadKey;
                        this.L$2 = null;
                        this.I$0 = 0;
                        this.label = 2;
                        value = FlowHelpers.firstMatching(this, predicate, summaryFlow);
                        if(value == suspended) {
                           return suspended;
                        }
                     } catch(CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch(Exception e) {
                        failure = e;
                        break failed;
                     }
                  }
                  try {
                     // A data model whose summary is null becomes an exception carrying its
                     // status. The failed path then logs it and may show the fallback message.
                     ThreadSummaryDataModel model = (ThreadSummaryDataModel)value;
                     threadSummary = model.threadSummary;
                     if(threadSummary == null) {
                        throw ExceptionHelpers.newException("Thread summary unavailable: ", model.status);
                     }
                  } catch(CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  } catch(Exception e) {
                     failure = e;
                     break failed;
                  }
               }
               boolean audioBlocked;
               boolean videoBlocked;
               CallPicker callPicker;
               paramsReady: {
                  try {
                     // Below RESUMED the coroutine ends quietly, with no picker, message or log.
                     if(!this.$lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return Unit.INSTANCE;
                     }
                     CallPickerLauncher launcher = this.this$0;
                     // A hidden host fragment also ends the run silently.
                     if(launcher.hostFragment.isHidden()) {
                        return Unit.INSTANCE;
                     }
                     FbUserSession session = this.$fbUserSession;
                     long peerId = this.$peerId;
                     // Audio (false) and video (true) are checked separately. If only audio is
                     // blocked, the picker still opens, with audio disabled and video enabled.
                     audioBlocked = CallAvailabilityChecker.isCallBlocked(session, threadSummary, (CallAvailability)ServiceLocator7.get(launcher.availabilityProvider), peerId, false);
                     FbUserSession videoSession = this.$fbUserSession;
                     long videoPeerId = this.$peerId;
                     videoBlocked = CallAvailabilityChecker.isCallBlocked(videoSession, threadSummary, (CallAvailability)ServiceLocator7.get(this.this$0.availabilityProvider), videoPeerId, true);
                     // Only when both modes are blocked is the picker skipped in favour of the
                     // unavailable message.
                     if(audioBlocked && videoBlocked) {
                        ErrorLogger6.warn("CallPickerLauncher", "Not showing call picker: the peer cannot be called");
                        CallPickerFallback.showUnavailableMessage(this.$fbUserSession, this.$context);
                        return Unit.INSTANCE;
                     }
                     callPicker = this.this$0.callPicker;
                     // The picker is fetched once and cached on the launcher, so later runs reuse
                     // the same instance.
                     if(callPicker == null) {
                        Object service = ServiceLocator5.getService(115029);
                        CallPickerLauncher owner = this.this$0;
                        callPicker = (CallPicker)service;
                        owner.callPicker = callPicker;
                     }
                     SearchSource interactionLogger = this.$interactionLogger;
                     // Without a logger, params stays null and the picker is shown without
                     // logging.
                     if(interactionLogger == null) {
                        break paramsReady;
                     }
                     long loggedPeerId = this.$peerId;
                     CallSectionType entryPoint = this.$entryPoint;
                     // Each picker display gets a new session id, separate from any bottom sheet's
                     // id.
                     String sessionId = SessionIds.create();
                     long threadId = threadKey.getCanonicalId();
                     params = new CallPickerParams();
                     params.logger = interactionLogger;
                     params.sessionId = sessionId;
                     params.peerId = loggedPeerId;
                     params.threadId = threadId;
                     params.entryPoint = entryPoint;
                  } catch(CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  } catch(Exception e) {
                     failure = e;
                     break failed;
                  }
               }
               try {
                  FbUserSession session = this.$fbUserSession;
                  Context context = this.$context;
                  String callTrigger = this.$callTrigger;
                  // The sheet event is logged only when showPicker returns true and params exist.
                  // The call trigger is passed for two arguments.
                  if(callPicker.showPicker(context, session, threadSummary, params, callTrigger, callTrigger, !audioBlocked, !videoBlocked) && params != null) {
                     SearchSource logger = params.logger;
                     MessageType2 messageType = MessageType2.QUICK_ACTIONS_SHEET;
                     String sessionId = params.sessionId;
                     long peerId = params.peerId;
                     long threadId = params.threadId;
                     logger.logSheetEvent(params.entryPoint, messageType, null, null, sessionId, peerId, threadId);
                  }
                  break finished;
               } catch(CancellationException e) {
                  cancellation = e;
                  break cancelled;
               } catch(Exception e) {
                  failure = e;
               }
            }
            // Any non-cancellation failure from any step arrives here. The fallback message uses
            // the same resumed-and-visible test as the success path.
            ErrorLogger6.error("CallPickerLauncher", failure, "Failed to show call picker");
            if(this.$lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !this.this$0.hostFragment.isHidden()) {
               CallPickerFallback.showUnavailableMessage(this.$fbUserSession, this.$context);
            }
            break finished;
         }
         // Cancellation is rethrown so it stops the coroutine instead of being reported as a
         // failure.
         throw cancellation;
      }
      // Reached after the picker was shown or after a failure was handled.
      return Unit.INSTANCE;
   }
}
