/*
 * Implements homebase sharing operations for a client thread as Kotlin suspend functions written
 * out as explicit continuation state machines. Each public method checks its arguments, returns a
 * wrapped error for a non-positive ID, and otherwise hands a mailbox function to runOnMailbox,
 * directly or through enqueueAuthorization or revokeSharing. runOnMailbox submits a
 * MailboxOperation to the CacheStore resolved from mailboxProvider, waits first for a start signal
 * and then for a wrapped result, and shares an AtomicBoolean with the operation that it sets when
 * the caller is cancelled or reports a start timeout. getSharingStatus does its own single-wait
 * submission of a MailboxCallback and cancels its job on every exit. Each method saves what it
 * needs after resuming into its frame before it suspends, and reuses a frame only when the frame's
 * kind tag matches the method.
 */
package com.facebook.messaging.homebase.repository.nativeimpl;

import app.messaging.ActionSummaryFunction;
import app.messaging.AuthorizationFunction;
import app.messaging.AuthorizationContinuation;
import app.messaging.AuthorizationReason;
import app.messaging.BackgroundTaskContinuation;
import app.messaging.CacheStore;
import app.messaging.Completer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.DeferredValue;
import app.messaging.DelayHelper2;
import app.messaging.EnqueueAuthContinuation;
import kotlin.Result;
import app.messaging.Job;
import app.messaging.Logger4;
import app.messaging.MailboxCallback;
import app.messaging.MailboxOperation;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.PermissionsRequestContinuation;
import app.messaging.PermissionsRequestFunction;
import app.messaging.Preconditions2;
import app.messaging.QueryParams;
import app.messaging.ResultFailures;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.RevokeCallback;
import app.messaging.RevokeReason;
import app.messaging.RunOnMailboxContinuation;
import app.messaging.ServiceLocator7;
import app.messaging.SharingObserverContinuation;
import app.messaging.SharingServiceContinuation;
import app.messaging.StringTable8;
import app.messaging.ValueLookup;
import app.messaging.WidgetEventLogger;
import app.messaging.WidgetImpressionEvent;
import app.messaging.ErrorExtractor;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.RuntimeHelpers;
import app.messaging.StringUtils2;
import app.messaging.Strings2;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class NativeHomebaseSharingService implements ValueLookup {
   /**
    * Passed to the event logger when an authorization is enqueued; read on each call.
    */
   public FbUserSession userSession;
   /**
    * Resolved through ServiceLocator7.get and cast to a CacheStore on every submission, so nothing
    * about the store is kept between calls.
    */
   public ServiceLocator7 mailboxProvider;

   /**
    * Shared by authorizeNewlyEnabled and reauthorize: validates the PK and limit, picks a limit
    * mode from config, runs an AuthorizationFunction on the mailbox, and on success logs an
    * impression event before returning the mailbox outcome unchanged.
    */
   public static final Object enqueueAuthorization(NativeHomebaseSharingService service, AuthorizationReason reason, String operationName, Continuation continuation, int messageLimit, long clientThreadPk) {
      Object savedReason = reason;
      EnqueueAuthContinuation frame;
      resumed: {
         // Reuse the caller's frame when it is being resumed.
         if (continuation instanceof EnqueueAuthContinuation) {
            frame = (EnqueueAuthContinuation) continuation;
            int label = frame.label;
            // The sign bit marks a frame handed back on resumption; subtracting Integer.MIN_VALUE
            // clears it and leaves the stored label, so a label of 1 set before suspending reads
            // back as 1.
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resumed;
            }
         }
         frame = new EnqueueAuthContinuation(service, continuation);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      int limitMode;
      Object outcome;
      // Label 0 is the first entry: validate, choose the limit mode, then suspend inside
      // runOnMailbox.
      if (label == 0) {
         ResultFailures.throwOnFailure(result);
         IllegalArgumentException error;
         // The thread PK is checked before the limit, so PK 0 with limit 0 reports only the PK
         // error; both errors are returned as wrapped values, not thrown.
         if (clientThreadPk <= 0L) {
            error = CollectionFactory.newIllegalArgument("Client thread PK must be positive");
            return MessagingHelpers2.wrapError(error);
         }
         if (messageLimit <= 0) {
            error = Strings2.newIllegalArgument(operationName, " requires a positive message limit");
            return MessagingHelpers2.wrapError(error);
         }
         // A boolean config flag picks limit mode 2 when on and 1 when off; the mode is passed to
         // the mailbox function and also logged.
         boolean enabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36322057387591039L);
         limitMode = 1;
         if (enabled) {
            limitMode = 2;
         }
         AuthorizationFunction function = new AuthorizationFunction(reason, operationName, limitMode, messageLimit, clientThreadPk);
         // Reason, PK, limit and mode go into the frame because the locals are gone when the
         // method is called again on resumption; label 1 routes that call to the else branch.
         frame.L$0 = reason;
         frame.L$1 = null;
         frame.J$0 = clientThreadPk;
         frame.I$0 = messageLimit;
         frame.I$1 = limitMode;
         frame.label = 1;
         outcome = runOnMailbox(service, operationName, frame, function);
         // When runOnMailbox suspends, the marker is passed up and the logging below runs only on
         // the resumed call.
         if (outcome == suspended) {
            return suspended;
         }
      } else {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         limitMode = frame.I$1;
         messageLimit = frame.I$0;
         savedReason = frame.L$0;
         outcome = ResultUnwrapper2.unwrap(result);
      }
      // Logging happens only on success; a failure value from runOnMailbox is returned as is
      // without an event.
      if (!(outcome instanceof Result.Failure)) {
         // A successful outcome is read as the long offline threading ID that is logged with the
         // event.
         long offlineThreadingId = CollectionFactory.unwrapLong(outcome);
         WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
         FbUserSession session = service.userSession;
         String reasonName = savedReason.toString();
         Preconditions2.checkLength(reasonName, 2);
         QueryParams params = new QueryParams<>();
         params.put("batch_size_source", "config");
         // In mode 2 the configured limit is left out and the wire limit is logged as 0; in mode 1
         // both carry the caller's value, so limit 50 logs configured 50 and wire 50, while mode 2
         // logs only wire 0.
         if (limitMode != 2) {
            params.put("configured_message_limit", messageLimit);
         } else {
            messageLimit = 0;
         }
         params.put("wire_message_limit", messageLimit);
         params.put(StringTable8.getConstant(7), limitMode);
         params.put("authorization_reason", reasonName);
         params.put("offline_threading_id", offlineThreadingId);
         params.put("transport_stage", "queued");
         QueryParams snapshot = params.build();
         logger.logEvent(session,
                 new WidgetImpressionEvent(null, "authorization_enqueued", "e2ee_sharing_authorization", "permission",
                 "homebase_enable", "thread", null, null, null, null, null, "user", null, snapshot));
      }
      // The caller gets the mailbox outcome whether or not an event was logged.
      return outcome;
   }

   /**
    * Shared by revokeByUser and revokeFeatureTurnedOff: rejects a non-positive thread PK with a
    * wrapped error, otherwise runs a RevokeCallback for the reason and PK under the operation name
    * "revoke" and returns the mailbox outcome unchanged.
    */
   public static final Object revokeSharing(NativeHomebaseSharingService service, RevokeReason reason, Continuation continuation, long clientThreadPk) {
      SharingObserverContinuation frame;
      int state;
      // A frame is reused only when it was made for this method (kind 4) and is marked as
      // resuming. Frames of the same class made for other methods get a new frame.
      if (continuation instanceof SharingObserverContinuation && (frame = (SharingObserverContinuation) continuation).kind == 4 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new SharingObserverContinuation(service, continuation, 4);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      // A resumed call with label 1 only unwraps the value delivered to the frame; the PK saved
      // below is not read again.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         if (clientThreadPk <= 0L) {
            return MessagingHelpers2.wrapError(CollectionFactory.newIllegalArgument("Client thread PK must be positive"));
         }
         RevokeCallback callback = new RevokeCallback(reason, clientThreadPk, 2);
         frame.slot0 = null;
         frame.longSlot = clientThreadPk;
         frame.label = 1;
         outcome = runOnMailbox(service, "revoke", frame, callback);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   // Runs the function on the MSYS mailbox: waits for it to start, then for its result.
   public static final Object runOnMailbox(NativeHomebaseSharingService service, String operationName, Continuation continuation, Function1 function) {
      // A RunOnMailboxContinuation is reusable only when its switchIndex is 0, the kind this
      // method itself creates.
      int reusable;
      if (continuation instanceof RunOnMailboxContinuation) {
         int kind = ((RunOnMailboxContinuation) continuation).switchIndex;
         reusable = 1;
         if (kind != 0) {
            reusable = 0;
         }
      } else {
         reusable = 0;
      }
      RunOnMailboxContinuation frame;
      resumed: {
         if (reusable != 0) {
            frame = (RunOnMailboxContinuation) continuation;
            int resumeState = frame.intState;
            if ((resumeState & 0x80000000) != 0) {
               frame.intState = resumeState - Integer.MIN_VALUE;
               break resumed;
            }
         }
         frame = new RunOnMailboxContinuation(service, continuation, 0);
      }
      // lookupConfig carries the value delivered on resumption and intState is the resume label: 0
      // for a fresh call, 1 after the start wait, 2 after the result wait.
      Object result = frame.lookupConfig;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.intState;
      AtomicBoolean cancelled;
      CancellationException cancellation;
      awaited: {
         DeferredValue pending;
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw CoroutineUtils.illegalResumeError();
               }
               // State 2: the result wait has finished, so flag and name are restored and control
               // jumps straight to unwrapping.
               cancelled = (AtomicBoolean) frame.toolbar;
               operationName = (String) frame.bindOnBack;
               try {
                  ResultFailures.throwOnFailure(result);
                  break awaited;
               } catch (CancellationException caught) {
                  cancellation = caught;
                  // Each CancellationException sets the shared flag before rethrowing, so the flag
                  // handed to the MailboxOperation records that the caller has left.
                  cancelled.compareAndSet(false, true);
                  throw cancellation;
               }
            }
            // State 1: the start wait has finished, so the pending result awaiter, flag and name
            // are restored before the start check.
            pending = (DeferredValue) frame.settingName;
            cancelled = (AtomicBoolean) frame.toolbar;
            operationName = (String) frame.bindOnBack;
            try {
               ResultFailures.throwOnFailure(result);
            } catch (CancellationException caught) {
               cancellation = caught;
               cancelled.compareAndSet(false, true);
               throw cancellation;
            }
         } else {
            ResultFailures.throwOnFailure(result);
            // Fresh call: one awaiter marks that the operation started and another carries its
            // wrapped result; both and the flag are handed to the MailboxOperation.
            cancelled = CoroutineUtils.newAtomicBoolean(false);
            BooleanSettingAwaiter started = new BooleanSettingAwaiter(null);
            BooleanSettingAwaiter completion = new BooleanSettingAwaiter(null);
            pending = completion;
            try {
               // A refused submission or a thrown exception is passed to completeWithResult as a
               // wrapped error naming the operation, e.g. "revoke could not access the MSYS
               // mailbox".
               if (!((CacheStore) ServiceLocator7.get(service.mailboxProvider)).submit(new MailboxOperation(function, service, started, cancelled, pending, operationName, 1))) {
                  completeWithResult(MessagingHelpers2.wrapError(StringUtils2.concatStrings(operationName, " could not access the MSYS mailbox")), cancelled, started, completion);
               }
            } catch (Exception caught) {
               completeWithResult(MessagingHelpers2.wrapError(caught), cancelled, started, completion);
            }
            try {
               // The start wait uses a BackgroundTaskContinuation of kind 4 over the start
               // awaiter; name, flag and pending awaiter are saved first so state 1 can restore
               // them.
               BackgroundTaskContinuation startWait = new BackgroundTaskContinuation(started, null, 4);
               frame.bindOnBack = operationName;
               frame.toolbar = cancelled;
               frame.settingName = pending;
               frame.intState = 1;
               result = DelayHelper2.await(frame, startWait);
               if (result == suspended) {
                  return suspended;
               }
            } catch (CancellationException caught) {
               cancellation = caught;
               cancelled.compareAndSet(false, true);
               throw cancellation;
            }
         }
         try {
            // The start wait yields a boolean, false meaning the operation did not start; only the
            // caller that flips the flag from false to true reports this, as a logged and wrapped
            // TimeoutException, while a flag that was already set lets the code go on to wait for
            // the result.
            boolean startedInTime = Preconditions2.isTrue(result);
            if (!startedInTime && cancelled.compareAndSet(false, true)) {
               String message = Strings2.concatStrings(operationName, " did not start within 10000 ms");
               TimeoutException timeout = new TimeoutException(message);
               Logger4.logError("HomebaseSharingService", Strings2.concatStrings(operationName, " timed out before execution"), timeout);
               return MessagingHelpers2.wrapError(timeout);
            }
            frame.bindOnBack = operationName;
            frame.toolbar = cancelled;
            // The pending awaiter is cleared from the frame because state 2 never reads it; flag
            // and name stay for the cancellation handling and error log.
            frame.settingName = null;
            frame.startedInTime = startedInTime;
            frame.intState = 2;
            result = pending.await(frame);
            if (result == suspended) {
               return suspended;
            }
         } catch (CancellationException caught) {
            cancellation = caught;
            cancelled.compareAndSet(false, true);
            throw cancellation;
         }
      }
      try {
         // The awaited value is an ErrorExtractor whose inner value is returned as is; a failure
         // inside it is logged with the operation name but not thrown.
         Object value = ((ErrorExtractor) result).value;
         Throwable failure = ErrorExtractor.extract(value);
         if (failure != null) {
            Logger4.logError("HomebaseSharingService", Strings2.concatStrings(operationName, " failed"), failure);
         }
         return value;
      } catch (CancellationException caught) {
         cancellation = caught;
      }
      // Reached only when unwrapping threw a cancellation; the flag is set and the same exception
      // is rethrown.
      cancelled.compareAndSet(false, true);
      throw cancellation;
   }

   /**
    * Completes the start awaiter with Unit and then the result awaiter with the wrapped outcome,
    * in that order, but only when RuntimeHelpers.isFlagSet reports the flag set; otherwise neither
    * awaiter is touched.
    */
   public static final void completeWithResult(Object outcome, AtomicBoolean cancelled, CoroutineScope started, CoroutineScope completion) {
      if (RuntimeHelpers.isFlagSet(cancelled)) {
         Unit unit = Unit.INSTANCE;
         ((Completer) started).complete(unit);
         ErrorExtractor wrapped = ResultWrapper.wrapResult(outcome);
         ((Completer) completion).complete(wrapped);
      }
   }

   /**
    * Delegates to enqueueAuthorization with the NEWLY_ENABLED reason and its own name as the
    * operation name, so validation, mailbox work and logging all happen there; its frame is
    * AuthorizationContinuation kind 0, while reauthorize uses kind 1.
    */
   @Override
   public Object authorizeNewlyEnabled(Continuation continuation, int messageLimit, long clientThreadPk) {
      AuthorizationContinuation frame;
      int state;
      if (continuation instanceof AuthorizationContinuation && (frame = (AuthorizationContinuation) continuation).switchIndex == 0 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new AuthorizationContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         AuthorizationReason reason = AuthorizationReason.NEWLY_ENABLED;
         // PK and limit are saved before suspending; on resume only the delivered result is
         // unwrapped and returned.
         frame.clientPk = clientThreadPk;
         frame.limit = messageLimit;
         frame.label = 1;
         outcome = enqueueAuthorization(this, reason, "authorizeNewlyEnabled", frame, messageLimit, clientThreadPk);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   /**
    * Rejects a non-positive CTA PK with a wrapped error, otherwise runs an ActionSummaryFunction
    * for that PK on the mailbox and returns the mailbox outcome unchanged.
    */
   @Override
   public Object getActionSummaryCtaBlob(Continuation continuation, long ctaPk) {
      SharingServiceContinuation frame;
      int state;
      // kind 4 marks frames made for this method; revokeByUser and revokeFeatureTurnedOff
      // use 5 and 6.
      if (continuation instanceof SharingServiceContinuation && (frame = (SharingServiceContinuation) continuation).kind == 4 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new SharingServiceContinuation(this, continuation, 4);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         if (ctaPk <= 0L) {
            return MessagingHelpers2.wrapError(CollectionFactory.newIllegalArgument("CTA PK must be positive"));
         }
         ActionSummaryFunction function = new ActionSummaryFunction(ctaPk, 0);
         frame.longSlot = ctaPk;
         frame.label = 1;
         outcome = runOnMailbox(this, "getActionSummaryCtaBlob", frame, function);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   /**
    * Does not use runOnMailbox: it submits a MailboxCallback that completes a single awaiter,
    * waits once with a BackgroundTaskContinuation of kind 5, and treats a null result as a
    * timeout. The awaiter job is cancelled before a normal return and on every throwable, and
    * anything thrown leaves through rethrow.
    */
   @Override
   public Object getSharingStatus(Continuation continuation, long clientThreadPk) {
      try {
         int reusable;
         // Only SharingObserverContinuation frames of kind 3 are reused, so frames of kind 4 made
         // by revokeSharing get a new frame here.
         if (continuation instanceof SharingObserverContinuation) {
            int kind = ((SharingObserverContinuation) continuation).kind;
            reusable = 1;
            if (kind != 3) {
               reusable = 0;
            }
         } else {
            reusable = 0;
         }
         SharingObserverContinuation frame;
         resumed: {
            if (reusable != 0) {
               frame = (SharingObserverContinuation) continuation;
               int resumeState = frame.label;
               if ((resumeState & 0x80000000) != 0) {
                  frame.label = resumeState - Integer.MIN_VALUE;
                  break resumed;
               }
            }
            frame = new SharingObserverContinuation(this, continuation, 3);
         }
         Object result = frame.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = frame.label;
         Job job;
         Throwable error;
         if (state != 0) {
            if (state != 1) {
               throw CoroutineUtils.illegalResumeError();
            }
            // On resume the job is restored from the frame so it can still be cancelled if the
            // delivered result is a failure.
            job = (Job) frame.slot0;
            try {
               ResultFailures.throwOnFailure(result);
            } catch (Throwable caught) {
               error = caught;
               job.cancelWith(null);
               throw error;
            }
         } else {
            ResultFailures.throwOnFailure(result);
            IllegalArgumentException invalid;
            // A PK of 0 or below returns a wrapped error before anything is submitted.
            if (clientThreadPk > 0L) {
               invalid = null;
            } else {
               invalid = CollectionFactory.newIllegalArgument("Client thread PK must be positive");
            }
            if (invalid != null) {
               return MessagingHelpers2.wrapError(invalid);
            }
            BooleanSettingAwaiter completion = new BooleanSettingAwaiter(null);
            job = completion;
            try {
               // A refused submission becomes a wrapped runtime error, and a thrown exception a
               // wrapped error, completed directly on the awaiter.
               if (!((CacheStore) ServiceLocator7.get(mailboxProvider)).submit(new MailboxCallback(job, clientThreadPk, 2))) {
                  completion.complete(ResultWrapper.wrapResult(MessagingHelpers2.wrapError(CollectionFactory.newRuntimeError("getSharingStatus could not access the MSYS mailbox"))));
               }
            } catch (Exception caught) {
               completion.complete(ResultWrapper.wrapResult(MessagingHelpers2.wrapError(caught)));
            }
            try {
               BackgroundTaskContinuation completionWait = new BackgroundTaskContinuation(job, null, 5);
               // The job is saved so the resumed call can cancel it; the PK is saved alongside it.
               frame.slot0 = job;
               frame.longSlot = clientThreadPk;
               frame.label = 1;
               result = DelayHelper2.await(frame, completionWait);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Throwable caught) {
               error = caught;
               job.cancelWith(null);
               throw error;
            }
         }
         Object outcome;
         try {
            ErrorExtractor wrapped = (ErrorExtractor) result;
            // A null result is reported as a timeout: logged and returned as a wrapped
            // TimeoutException rather than thrown.
            if (wrapped == null) {
               TimeoutException timeout = new TimeoutException("getSharingStatus did not complete within 10000 ms");
               Logger4.logError("HomebaseSharingService", "getSharingStatus timed out", timeout);
               outcome = MessagingHelpers2.wrapError(timeout);
            } else {
               // Otherwise the inner value is returned as is; a failure inside it is logged only.
               Throwable failure = ErrorExtractor.extract(wrapped.value);
               if (failure != null) {
                  Logger4.logError("HomebaseSharingService", "getSharingStatus failed", failure);
               }
               outcome = wrapped.value;
            }
         } catch (Throwable caught) {
            error = caught;
            job.cancelWith(null);
            throw error;
         }
         // On the normal path the job is also cancelled before the outcome is returned.
         job.cancelWith(null);
         return outcome;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Checks the thread PK first and then the request timestamp, returning the first failing check
    * as a wrapped error; e.g. PK 7 with timestamp 0 gives "Request timestamp must be positive".
    * With both positive it runs a PermissionsRequestFunction on the mailbox and returns its
    * outcome unchanged.
    */
   @Override
   public Object messagePermissionsRequestSucceeded(Continuation continuation, long clientThreadPk, long requestTimestamp) {
      PermissionsRequestContinuation frame;
      resumed: {
         if (continuation instanceof PermissionsRequestContinuation) {
            frame = (PermissionsRequestContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resumed;
            }
         }
         frame = new PermissionsRequestContinuation(this, continuation);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label == 0) {
         ResultFailures.throwOnFailure(result);
         IllegalArgumentException error;
         if (clientThreadPk > 0L) {
            if (requestTimestamp > 0L) {
               PermissionsRequestFunction function = new PermissionsRequestFunction(clientThreadPk, requestTimestamp);
               frame.J$0 = clientThreadPk;
               frame.J$1 = requestTimestamp;
               frame.label = 1;
               outcome = runOnMailbox(this, "messagePermissionsRequestSucceeded", frame, function);
               if (outcome == suspended) {
                  return suspended;
               }
               return outcome;
            }
            error = CollectionFactory.newIllegalArgument("Request timestamp must be positive");
         } else {
            error = CollectionFactory.newIllegalArgument("Client thread PK must be positive");
         }
         return MessagingHelpers2.wrapError(error);
      }
      if (label != 1) {
         throw CoroutineUtils.illegalResumeError();
      }
      outcome = ResultUnwrapper2.unwrap(result);
      return outcome;
   }

   /**
    * Same path as authorizeNewlyEnabled but with the REAUTHORIZED reason, operation name
    * "reauthorize" and AuthorizationContinuation kind 1; the name is also passed into the limit
    * error built in enqueueAuthorization.
    */
   @Override
   public Object reauthorize(Continuation continuation, int messageLimit, long clientThreadPk) {
      AuthorizationContinuation frame;
      int state;
      if (continuation instanceof AuthorizationContinuation && (frame = (AuthorizationContinuation) continuation).switchIndex == 1 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new AuthorizationContinuation(this, continuation, 1);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         AuthorizationReason reason = AuthorizationReason.REAUTHORIZED;
         frame.clientPk = clientThreadPk;
         frame.limit = messageLimit;
         frame.label = 1;
         outcome = enqueueAuthorization(this, reason, "reauthorize", frame, messageLimit, clientThreadPk);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   /**
    * Revokes with USER_REQUESTED through revokeSharing, which does the PK check; only the PK is
    * saved before suspending.
    */
   @Override
   public Object revokeByUser(Continuation continuation, long clientThreadPk) {
      SharingServiceContinuation frame;
      int state;
      if (continuation instanceof SharingServiceContinuation && (frame = (SharingServiceContinuation) continuation).kind == 5 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new SharingServiceContinuation(this, continuation, 5);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         RevokeReason reason = RevokeReason.USER_REQUESTED;
         frame.longSlot = clientThreadPk;
         frame.label = 1;
         outcome = revokeSharing(this, reason, frame, clientThreadPk);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   /**
    * Same as revokeByUser but with FEATURE_TURNED_OFF and a SharingServiceContinuation of kind 6.
    */
   @Override
   public Object revokeFeatureTurnedOff(Continuation continuation, long clientThreadPk) {
      SharingServiceContinuation frame;
      int state;
      if (continuation instanceof SharingServiceContinuation && (frame = (SharingServiceContinuation) continuation).kind == 6 && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new SharingServiceContinuation(this, continuation, 6);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalResumeError();
         }
         outcome = ResultUnwrapper2.unwrap(result);
      } else {
         ResultFailures.throwOnFailure(result);
         RevokeReason reason = RevokeReason.FEATURE_TURNED_OFF;
         frame.longSlot = clientThreadPk;
         frame.label = 1;
         outcome = revokeSharing(this, reason, frame, clientThreadPk);
         if (outcome == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
