/*
 * A Kotlin suspend lambda written in Java, where one class serves nine bodies: cases 0 to 7 of
 * variant plus a default. create copies the captured fields into a new instance. invoke starts the
 * instance returned by LambdaSupport.createLambda with Unit as the first result. invokeSuspend
 * then runs the body for variant as a state machine keyed by label. There, 0 is first entry,
 * higher values are resume points after a suspending call, and a label a body does not expect
 * throws via LambdaSupport.illegalResume. The meaning of receiver, first, second and flag depends
 * on variant.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.xapp.messaging.reactions.customreactions.data.ReactionsViewModel;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda shared by several call sites; {@code variant} selects which body runs.
 */
public final class ContinuationWorker extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine. Each body sets it just before a suspending call, so that
    * when invokeSuspend is called again with that call's result it enters the matching branch. It
    * is 0 on a new instance.
    */
   public int label;
   /**
    * Fixed at construction. create maps any value outside 0 to 7 to 8, and invokeSuspend sends
    * that to its default body.
    */
   public final int variant;
   /**
    * The object the body works on. It is cast per variant: EbOneTimeCodeRestoreViewModel for 1,
    * ProfileController for 2, SelectionController for 3, ReactionsViewModel for 4 to 7, and
    * ScrollTarget for the default body.
    */
   public final Object receiver;
   public final boolean flag;
   /**
    * Variant-dependent captured values. Variant 1 nulls both before its second and third
    * suspension points.
    */
   public Object first;
   public Object second;

   /**
    * Used for variants 4 and 6. second stays null here, and create then stores the incoming value
    * in it.
    */
   public ContinuationWorker(ReactionsViewModel model, ImmutableList list, Continuation completion, int variant, boolean flag) {
      this.variant = variant;
      this.receiver = model;
      this.first = list;
      this.flag = flag;
      super(2, completion);
   }

   /**
    * General constructor used by create for every variant except 1, 4 and 6, copying all captured
    * values as given.
    */
   public ContinuationWorker(Object first, Object second, Object receiver, Continuation completion, int variant, boolean flag) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.receiver = receiver;
      this.second = second;
      super(2, completion);
   }

   /**
    * Variant 1 needs only the view model and flag, so first and second start null.
    */
   public ContinuationWorker(EbOneTimeCodeRestoreViewModel model, Continuation completion, boolean flag) {
      this.variant = 1;
      this.receiver = model;
      this.flag = flag;
      super(2, completion);
   }

   /**
    * Builds a new instance with label 0 that carries this instance's captured values. Variant 1
    * returns directly through its own constructor. Variants 4 and 6 fall out of the switch to the
    * reactions constructor. All other variants use break copy to reach the general constructor at
    * the end.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean flagCopy;
      Object firstCopy;
      Object receiverCopy;
      Object secondCopy;
      int copyVariant;
      copy: {
         ReactionsViewModel model;
         ImmutableList list;
         boolean listFlag;
         int listVariant;
         // Variants 4 and 6 are the only ones that keep the incoming value, storing it in second
         // where invokeSuspend reads it as a CoroutineScope. Every other variant drops it.
         switch (variant) {
         case 0:
            receiverCopy = receiver;
            secondCopy = second;
            firstCopy = first;
            flagCopy = flag;
            copyVariant = 0;
            break copy;
         case 1: {
            EbOneTimeCodeRestoreViewModel restoreModel = (EbOneTimeCodeRestoreViewModel) receiver;
            boolean restoreFlag = flag;
            return new ContinuationWorker(restoreModel, completion, restoreFlag);
         }
         case 2:
            receiverCopy = receiver;
            secondCopy = second;
            flagCopy = flag;
            firstCopy = first;
            copyVariant = 2;
            break copy;
         case 3:
            receiverCopy = receiver;
            flagCopy = flag;
            secondCopy = second;
            firstCopy = first;
            copyVariant = 3;
            break copy;
         case 4:
            model = (ReactionsViewModel) receiver;
            list = (ImmutableList) first;
            listFlag = flag;
            listVariant = 4;
            break;
         case 5:
            receiverCopy = receiver;
            secondCopy = second;
            firstCopy = first;
            flagCopy = flag;
            copyVariant = 5;
            break copy;
         case 6:
            model = (ReactionsViewModel) receiver;
            list = (ImmutableList) first;
            listFlag = flag;
            listVariant = 6;
            break;
         case 7:
            receiverCopy = receiver;
            secondCopy = second;
            firstCopy = first;
            flagCopy = flag;
            copyVariant = 7;
            break copy;
         default:
            flagCopy = flag;
            firstCopy = first;
            receiverCopy = receiver;
            secondCopy = second;
            copyVariant = 8;
            break copy;
         }
         ContinuationWorker worker = new ContinuationWorker(model, list, completion, listVariant, listFlag);
         worker.second = value;
         return worker;
      }
      // Reached only through break copy, with every copied field assigned in the chosen case.
      return new ContinuationWorker(firstCopy, secondCopy, receiverCopy, completion, copyVariant, flagCopy);
   }

   /**
    * The result is whatever invokeSuspend returns on the created instance: Unit when the body
    * finishes, or COROUTINE_SUSPENDED when it is waiting.
    */
   @Override
   public Object invoke(Object value, Object completion) {
      return ((ContinuationWorker) LambdaSupport.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Returns COROUTINE_SUSPENDED whenever a suspending call suspends, and label records where to
    * continue. On every path, result is first passed to ResultUnwrapper2.throwOnFailure before any
    * other use.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome = result;
      // Declared outside the switch so that cases 5 and 7 can break out and share the runUpdate
      // tail after it.
      CoroutineSingletons suspendedMarker;
      ReactionsViewModel reactionsModel;
      Function1 reactionsAction;
      ReactionSelectTask selectTask;
      switch (variant) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         if (state != 0) {
            if (state != 1) {
               throw LambdaSupport.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            // With fewer than two entries nothing is ever posted. For example, a size of 1 returns
            // Unit at once, while a size of 2 waits 2000 ms and then enters the loop.
            if (ListCopier2.sizeOf(receiver) < 2) {
               return Unit.INSTANCE;
            }
            // Set before the delay so that a resumption takes the state 1 branch, which falls
            // through into the posting loop.
            label = 1;
            if (DelayHelper.delay(this, 2000L) == suspended) {
               return suspended;
            }
         }
         // Repeats the update every two seconds until the coroutine suspends for good.
         do {
            CoroutineScope scope = (CoroutineScope) second;
            Object target = receiver;
            Object payload = first;
            boolean repeatFlag = flag;
            // Posts to the CoroutineScope held in second, passing first, receiver and flag. The
            // loop exits only when delay reports suspension, so a delay that completes at once
            // causes an immediate repost.
            scope.post(new RepeatingUpdate(3, payload, target, repeatFlag));
            label = 1;
         } while (DelayHelper.delay(this, 2000L) != suspended);
         return suspended;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         // Labels 0, 1 and 2 mean before sending, after await and after emit. Any other label, in
         // practice 3, is handled as the point after the optional delay, through break afterDelay.
         afterDelay: {
            afterEmit: {
               if (state != 0) {
                  if (state != 1) {
                     if (state != 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                        break afterDelay;
                     }
                     ResultUnwrapper2.throwOnFailure(result);
                     break afterEmit;
                  }
                  ResultUnwrapper2.throwOnFailure(result);
               } else {
                  ResultUnwrapper2.throwOnFailure(result);
                  RestoreNotificationApi api = (RestoreNotificationApi) LazyInjector.get(((EbOneTimeCodeRestoreViewModel) receiver).notificationApi);
                  SendNotificationRequest request = SendNotificationRequest.INSTANCE;
                  // pending is handed to the callback built by ResultCallback.create, then awaited
                  // at the end of this branch. Its outcome decides between the success and failure
                  // paths below.
                  SettableResult pending = new SettableResult();
                  NotificationClient client = api.notificationClient;
                  ResultCallback callback = ResultCallback.create(pending, 6);
                  MailboxApiHandle mailbox = LambdaSupport.mailboxOf(client, 2);
                  MailboxFutureImpl future = CancellableTask.create(mailbox, callback);
                  BooleanUtils2.attach(future, mailbox, new NotificationTask(1, request, future, client));
                  label = 1;
                  outcome = CompletableFutureExtensionsKt.await(pending, this);
                  if (outcome == suspended) {
                     return suspended;
                  }
               }
               // Only a SuccessResult counts as sent. Any other outcome object logs the failure
               // key and emits the failure event.
               boolean sent = outcome instanceof SuccessResult;
               EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) receiver;
               RestoreLogger logger = LoggerLookup.restoreLogger(model.loggerProvider);
               FbUserSession session = model.userSession;
               RestoreUiEvent event;
               if (sent) {
                  logger.logEvent(session, "OTC_RESTORE_NOTIFICATION_SENT_SUCCESSFUL_TOAST");
                  event = NotificationSentEvent.INSTANCE;
               } else {
                  logger.logEvent(session, "OTC_SEND_NOTIFICATION_FAILURE");
                  event = NotificationFailedEvent.INSTANCE;
               }
               EventFlow events = model.events;
               first = null;
               second = null;
               label = 2;
               if (events.emit(event, this) == suspended) {
                  return suspended;
               }
            }
            EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) receiver;
            first = null;
            second = null;
            label = 3;
            Object delayResult;
            // When isDelayEnabled is false, delay is never called and delayResult is forced to
            // Unit. A delay that finishes without suspending also yields Unit, so only a real
            // suspension returns early.
            if (!((RestoreConfig) LazyInjector.get(model.config)).isDelayEnabled() || (delayResult = DelayHelper.delay(this, 2000L)) != suspended) {
               delayResult = Unit.INSTANCE;
            }
            if (delayResult == suspended) {
               return suspended;
            }
         }
         // With flag set, the loading state is cleared only when no restore is in progress.
         // Without flag it is left alone.
         if (flag) {
            EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) receiver;
            if (!model.restoreInProgress) {
               StateFlows.setBoolean(model.loadingState, false);
            }
         }
         EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) receiver;
         // Runs after both success and failure. It stamps the clock time into timerState, launches
         // RestoreTimerTask in the view model scope with that time, and clears sendingState.
         long now = LazyInjector.nowMillis(model.clock);
         TimerState timer = model.timerState;
         TimestampState.update(null, now, (TimestampState) timer);
         ViewModelScope scope = model.scope();
         CoroutineLaunch.launch(new RestoreTimerTask(model, null, 30, 0, now), scope);
         StateFlows.setBoolean(model.sendingState, false);
         return Unit.INSTANCE;
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         // A failure in the initial result is raised outside the try and propagates. A failure in
         // the refresh result is raised inside it at label 1 and is caught.
         if (state != 0) {
            if (state != 1) {
               throw LambdaSupport.illegalResume();
            }
         } else {
            ResultUnwrapper2.throwOnFailure(result);
         }
         boolean loaded;
         try {
            if (state != 0) {
               ResultUnwrapper2.throwOnFailure(result);
            } else {
               ProfileController controller = (ProfileController) receiver;
               ImmersiveProfileV2Repository repository = (ImmersiveProfileV2Repository) LazyInjector.get(controller.repository);
               FbUserSession session = controller.session;
               String profileId = ((ProfileItem) second).profileId;
               boolean refreshFlag = flag;
               label = 1;
               // Calls refreshProfile with the profile id of the ProfileItem held in second and
               // with flag.
               outcome = ImmersiveProfileV2Repository.refreshProfile(session, repository, profileId, this, refreshFlag);
               if (outcome == suspended) {
                  return suspended;
               }
            }
            // Any non-cancellation throwable from the refresh also yields false.
            // CancellationException is rethrown so that cancellation still propagates.
            loaded = Booleans.isTrue(outcome);
         } catch (CancellationException e) {
            throw e;
         } catch (Throwable e) {
            loaded = false;
         }
         // On failure the item is handed to handleLoadFailure first. The SuspendFunction2 in first
         // is then invoked with the outcome and flag on both paths.
         if (!loaded) {
            ProfileController controller = (ProfileController) receiver;
            ProfileController.handleLoadFailure((ProfileItem) second, controller);
         }
         ((SuspendFunction2) first).invoke(loaded, flag);
         return Unit.INSTANCE;
      }
      case 3: {
         // This body never suspends, so any label other than 0 is invalid.
         if (label != 0) {
            throw LambdaSupport.illegalResume();
         }
         ResultUnwrapper2.throwOnFailure(result);
         boolean onlyOnChange = flag;
         SelectionController controller = (SelectionController) receiver;
         Object selection = second;
         SelectionDefaults defaults = SelectionController.DEFAULTS;
         // With flag set, the listeners are skipped when the selection in second is the same
         // reference as the currently selected one. Without flag, every listener gets the event in
         // first, even if nothing changed.
         if (onlyOnChange) {
            SelectionState current = controller.currentState;
            NullChecks.checkNotNull(selection);
            if (current.selected == selection) {
               return Unit.INSTANCE;
            }
         }
         java.util.Set listeners = controller.listeners;
         SelectionEvent event = (SelectionEvent) first;
         for (SelectionListener listener : (java.util.Set<SelectionListener>) listeners) {
            listener.onSelectionChanged(event);
         }
         return Unit.INSTANCE;
      }
      case 4: {
         CoroutineScope scope = (CoroutineScope) second;
         if (label != 0) {
            throw LambdaSupport.illegalResume();
         }
         ResultUnwrapper2.throwOnFailure(result);
         ReactionsViewModel model = (ReactionsViewModel) receiver;
         // The previous job is cancelled before the new one is launched, so pendingJob tracks only
         // the latest update. Case 6 is identical except that it passes 8 instead of 7.
         ReactionsViewModel.cancelPendingJob(model);
         Object items = first;
         boolean updateFlag = flag;
         model.pendingJob = CoroutineLaunch.launchIn(new ReactionsUpdateTask(items, model, null, 7, updateFlag), scope);
         return Unit.INSTANCE;
      }
      case 5: {
         suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         // Label 1 means runUpdate in the shared tail has already resumed, so only a failure check
         // remains.
         if (state != 0) {
            if (state != 1) {
               throw LambdaSupport.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         ResultUnwrapper2.throwOnFailure(result);
         reactionsModel = (ReactionsViewModel) receiver;
         reactionsAction = (Function1) second;
         Object reaction = first;
         boolean selectFlag = flag;
         // Case 7 builds the same task with 1 in place of 0. Both cases pass the Function1 from
         // second to runUpdate.
         selectTask = new ReactionSelectTask(reactionsModel, reaction, null, 0, selectFlag);
         break;
      }
      case 6: {
         CoroutineScope scope = (CoroutineScope) second;
         if (label != 0) {
            throw LambdaSupport.illegalResume();
         }
         ResultUnwrapper2.throwOnFailure(result);
         ReactionsViewModel model = (ReactionsViewModel) receiver;
         ReactionsViewModel.cancelPendingJob(model);
         Object items = first;
         boolean updateFlag = flag;
         model.pendingJob = CoroutineLaunch.launchIn(new ReactionsUpdateTask(items, model, null, 8, updateFlag), scope);
         return Unit.INSTANCE;
      }
      case 7: {
         suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         if (state != 0) {
            if (state != 1) {
               throw LambdaSupport.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         ResultUnwrapper2.throwOnFailure(result);
         reactionsModel = (ReactionsViewModel) receiver;
         reactionsAction = (Function1) second;
         Object reaction = first;
         boolean selectFlag = flag;
         selectTask = new ReactionSelectTask(reactionsModel, reaction, null, 1, selectFlag);
         break;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = label;
         if (state != 0) {
            if (state != 1) {
               throw LambdaSupport.illegalResume();
            }
            ResultUnwrapper2.throwOnFailure(result);
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Proceeds only if flag is set, the scope in first is active and the position is
            // non-negative. For example, a position of -1 returns at once without any delay.
            if (!flag || !ScopeChecks.isActive((CoroutineScope) first) || ((ScrollTarget) receiver).position < 0) {
               return Unit.INSTANCE;
            }
            label = 1;
            if (DelayHelper.delay(this, 250L) == suspended) {
               return suspended;
            }
         }
         ListScroller scroller = (ListScroller) second;
         // The position is read again after the 250 ms delay, so a value changed during the wait
         // is the one scrolled to.
         int position = ((ScrollTarget) receiver).position;
         scroller.scrollTo(ScrollModes.DEFAULT, position, 0);
         return Unit.INSTANCE;
      }
      }
      // Shared tail for cases 5 and 7. Label 1 makes a resumption after runUpdate return Unit
      // through their state 1 branches.
      label = 1;
      if (reactionsModel.runUpdate(this, reactionsAction, selectTask) == suspendedMarker) {
         return suspendedMarker;
      }
      return Unit.INSTANCE;
   }
}
