/*
 * Runs one of two suspendable tasks, chosen by kind. Kind 0 shows a story card through the story
 * card controller and then invokes a completion callback. Kind 1 releases browser control while
 * holding the browser controller's resize mutex. Each task is a resumable state machine: label
 * records where it suspended, and the fields handle, target, index, attempt and forceRelease hold
 * values across suspensions, so what they mean depends on kind. The constructors fix kind, create
 * copies the captured arguments into a fresh instance, and invoke builds one and starts it with a
 * Unit result.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.montage.viewer.viewcontroller.ActiveNowStoryCardController;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BrowserStoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Kind 0 keeps the eligibility request here; kind 1 keeps the locked mutex here across
    * suspensions.
    */
   public Object handle;
   public int index;
   public boolean forceRelease;
   /**
    * Selects the task: 0 runs the story card path and any other value runs the browser release
    * path; only the constructors set it.
    */
   public final int kind;
   public final boolean expanded;
   public final Object controller;
   /**
    * Kind 0 keeps the display mode passed to showStoryCard here; kind 1 keeps a saved counter that
    * is reset to 0 before the release call.
    */
   public int attempt;
   /**
    * Kind 0 keeps the completion callback here; kind 1 keeps the browser controller here across
    * suspensions.
    */
   public Object target;
   /**
    * Resume point: 0 on first entry, then the suspension being resumed from (kind 0 uses only 1,
    * kind 1 uses 1 to 3).
    */
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A label of 1 means showStoryCard suspended and is now resuming; any other nonzero
            // label is invalid for this task.
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalResume();
               }

               ResultUtils.throwOnFailure(result);
            } else {
               ResultUtils.throwOnFailure(result);
               Object controllerObj = this.controller;
               Object requestObj = this.handle;
               int displayMode = this.attempt;
               boolean forceRelease = this.forceRelease;
               boolean autoplayed = this.expanded;
               int index = this.index;
               // The label is set before the call, so a suspension resumes into the label-1 branch
               // instead of showing the card again.
               this.label = 1;
               // The display mode comes from attempt, and index is passed before forceRelease and
               // the autoplay flag, following the controller's parameter order.
               if (((ActiveNowStoryCardController)controllerObj).showStoryCard((EligibilityRequest)requestObj, this, displayMode, index, forceRelease, autoplayed) == suspended) {
                  return suspended;
               }
            }

            // The callback runs after the card call completes, whether it returned at once or
            // resumed later. A cancellation is rethrown, but any other callback exception is only
            // logged as a warning, so a faulty callback does not fail the task.
            try {
               ResultWrapper.invokeCallback(this.target);
            } catch (CancellationException ce) {
               throw ce;
            } catch (Exception callbackFailure) {
               Logger4.logWarning("ActiveNowStoryCardController", "Active Now story card completion callback failed", callbackFailure);
            }

            return Unit.INSTANCE;
         default:
            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            Mutex resizeMutex;
            HatchBrowserController browserController;
            boolean expandedRequest = false;
            int savedIndex = 0;
            int savedAttempt = 0;
            boolean resumedAfterRelease = false;
            boolean resumedAfterWait = false;
            // Only the first entry checks the incoming result here. Label 1 checks it after
            // restoring state, and labels 2 and 3 check it inside the locked section, where a
            // failure still unlocks the mutex.
            if (resumeLabel == 0) {
               ResultUtils.throwOnFailure(result);
            }

            try {
               if (resumeLabel == 0) {
                  browserController = (HatchBrowserController)this.controller;
                  resizeMutex = browserController.resizeMutex;
                  expandedRequest = this.expanded;
                  // The mutex, controller and expanded flag are saved into fields before locking,
                  // because a suspended lock resumes through the label-1 branch, which reads them
                  // back.
                  this.handle = resizeMutex;
                  this.target = browserController;
                  this.forceRelease = expandedRequest;
                  this.index = 0;
                  this.label = 1;
                  if (resizeMutex.lock(null, this) == suspendedMarker) {
                     return suspendedMarker;
                  }
               } else if (resumeLabel == 1) {
                  savedIndex = this.index;
                  expandedRequest = this.forceRelease;
                  browserController = (HatchBrowserController)this.target;
                  resizeMutex = (Mutex)this.handle;
                  ResultUtils.throwOnFailure(result);
               } else if (resumeLabel == 2) {
                  savedAttempt = this.attempt;
                  savedIndex = this.index;
                  expandedRequest = this.forceRelease;
                  browserController = (HatchBrowserController)this.target;
                  resizeMutex = (Mutex)this.handle;
                  resumedAfterRelease = true;
               } else {
                  browserController = (HatchBrowserController)this.target;
                  resizeMutex = (Mutex)this.handle;
                  resumedAfterWait = true;
               }

               // The mutex is held from here on; it is released on every path that does not suspend.
               try {
                  boolean waitFailed = false;
                  if (!resumedAfterWait) {
                     Object released;
                     if (resumedAfterRelease) {
                        ResultUtils.throwOnFailure(result);
                        released = result;
                     } else {
                        // Before control is released, the control epoch is incremented, the
                        // presentation is cleared and any viewer job is cancelled.
                        browserController.controlEpoch.incrementAndGet();
                        HatchBrowserController.clearPresentation(browserController);
                        Job viewerJob = browserController.viewerJob;
                        if (viewerJob != null) {
                           viewerJob.cancel(null);
                        }

                        this.handle = resizeMutex;
                        this.target = browserController;
                        this.forceRelease = expandedRequest;
                        this.index = savedIndex;
                        this.attempt = 0;
                        // Label 2 is set before the call, so a suspended release resumes with
                        // resumedAfterRelease set and skips these steps.
                        this.label = 2;
                        released = HatchBrowserController.releaseControl(browserController, this);
                        if (released == suspendedMarker) {
                           return suspendedMarker;
                        }
                     }

                     // When isTrue does not accept the release outcome, a retry is scheduled; the
                     // task then carries on instead of failing.
                     if (!CollectionFactory.isTrue(released)) {
                        HatchBrowserController.scheduleReleaseRetry(browserController);
                     }

                     // The task waits for the presented task only for an expanded request while
                     // the controller is not closed, not closing and not busy; otherwise it
                     // finishes the release at once.
                     if (expandedRequest
                        && !HatchBrowserController.isClosed(browserController)
                        && !BrowserHelpers.readBooleanStateValue(browserController.closingFlow)
                        && !BrowserHelpers.isBusy(browserController)) {
                        try {
                           this.handle = resizeMutex;
                           this.target = browserController;
                           this.index = savedIndex;
                           this.attempt = savedAttempt;
                           this.label = 3;
                           if (HatchBrowserController.waitForPresentedTask(browserController, this) == suspendedMarker) {
                              return suspendedMarker;
                           }
                        } catch (CancellationException e) {
                           throw e;
                        } catch (Exception waitFailure) {
                           waitFailed = true;
                        }
                     }
                  } else {
                     // Resumed from the wait: a failed wait comes back as an exception from the
                     // result and is treated the same as a failure raised directly.
                     try {
                        ResultUtils.throwOnFailure(result);
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Exception waitFailure) {
                        waitFailed = true;
                     }
                  }

                  // Only a failed wait with the repository detached applies the resume signal,
                  // with null and true.
                  if (waitFailed && !browserController.repository.attached) {
                     BrowserHelpers.applyToTarget(browserController.resumeSignal, null, true);
                  }

                  HatchBrowserController.finishRelease(browserController);
               } catch (Throwable failure) {
                  resizeMutex.unlock(null);
                  throw failure;
               }

               resizeMutex.unlock(null);
            } catch (CancellationException e) {
               throw e;
            } catch (Exception releaseFailure) {
               Logger4.logError("HatchBrowserController", "Browser control release failed", releaseFailure);
            }

            return Unit.INSTANCE;
      }
   }

   /**
    * Builds the browser release task (kind 1); the remaining fields fill in as the task runs.
    */
   public BrowserStoryContinuation(HatchBrowserController browserController, Continuation completion, boolean expanded) {
      super(2, completion);
      this.kind = 1;
      this.controller = browserController;
      this.expanded = expanded;
   }

   /**
    * Builds the story card task (kind 0), storing the request in handle and the callback in
    * target.
    */
   public BrowserStoryContinuation(ActiveNowStoryCardController storyController, EligibilityRequest request, Continuation completion, Function0 callback, int attempt, int index, boolean forceRelease, boolean expanded) {
      super(2, completion);
      this.kind = 0;
      this.controller = storyController;
      this.handle = request;
      this.attempt = attempt;
      this.forceRelease = forceRelease;
      this.expanded = expanded;
      this.index = index;
      this.target = callback;
   }

   /**
    * Kind 1 needs only the controller and the expanded flag; kind 0 copies every captured
    * argument.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      if (this.kind != 0) {
         return new BrowserStoryContinuation((HatchBrowserController)this.controller, completion, this.expanded);
      } else {
         return new BrowserStoryContinuation((ActiveNowStoryCardController)this.controller, (EligibilityRequest)this.handle, completion, (Function0)this.target, this.attempt, this.index, this.forceRelease, this.expanded);
      }
   }

   /**
    * Creates a fresh instance bound to the completion and runs it from its first state.
    */
   @Override
   public Object invoke(Object value, Object completion) {
      return ((BrowserStoryContinuation)CoroutineErrors.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }
}
