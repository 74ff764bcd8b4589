/*
 * One Function1 with three behaviours chosen by caseIndex, each casting the shared untyped fields
 * to its own types. Case 0 handles a click on a friendship button, with either an optimistic
 * request path or a local toggle. Case 1 prefetches media for a Uri with the captured session,
 * source, message and caller context. Every other caseIndex schedules a delayed
 * QuicksnapSubscription task built from the received event.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.prefetch.source.PrefetchRequestSource;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapAppJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class QuicksnapSubscriptionLambda extends LambdaBase implements Function1 {
  public final int caseIndex;

  public final Object primaryModel;

  public final Object sessionOrData;

  public final Object sourceOrScheme;

  public final Object messageOrState;

  public final Object contextOrView;

  public final boolean flag;

  public QuicksnapSubscriptionLambda(int caseIndex, Object sessionOrData, Object contextOrView, Object primaryModel, Object sourceOrScheme, Object messageOrState, boolean flag) {
    super(1);
    this.caseIndex = caseIndex;
    this.primaryModel = primaryModel;
    this.sessionOrData = sessionOrData;
    this.sourceOrScheme = sourceOrScheme;
    this.messageOrState = messageOrState;
    this.contextOrView = contextOrView;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.caseIndex) {
      case 0: {
        View view = (View) obj;
        Preconditions2.checkParameterIsNotNull(view, 0);
        MediaDispatcher dispatcher = (MediaDispatcher) this.primaryModel;
        Integer num = dispatcher.mode;
        Integer num2 = IntConstants.INT_0;
        // In mode 0, a click that arrives while the current state is still updating is ignored.
        if (num == num2 && ((FriendshipState) ViewHelpers.unwrapFieldB(this.contextOrView)).isUpdating) {
          break;
        }
        boolean useLocalState;
        // The local-state path needs mode 0 and a true mobile-config value, and any other
        // combination uses the dispatcher's own state.
        if (num == num2 && CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72344819995066890L)) {
          useLocalState = true;
          Function3 function3 = dispatcher.onFriendshipRequest;
          // When a request callback exists, this block always leaves the switch, by break or by
          // rethrow, so the toggle code below never runs for it.
          if (function3 != null) {
            AnimationHandle stateHandle = (AnimationHandle) this.contextOrView;
            FriendshipState current = (FriendshipState) DrawableFactory.readState(stateHandle);
            ComponentContext4 componentContext = (ComponentContext4) this.sourceOrScheme;
            boolean z4 = this.flag;
            MutableStateHolder2 pk = (MutableStateHolder2) this.messageOrState;
            Object obj2 = this.sessionOrData;
            // latest tracks the newest optimistic state, and done is shared with the callback that
            // settles the request.
            FlowStepHandler handler = new FlowStepHandler(current, obj2, 15);
            kotlin.jvm.internal.Ref.ObjectRef latest = DrawableFactory.newObjectRef();
            latest.element = current;
            boolean committed = false;
            kotlin.jvm.internal.Ref.BooleanRef done = DrawableFactory.createStateRef();
            FriendshipCallback callback = new FriendshipCallback(8, latest, current, view, dispatcher, handler, done);
            try {
              Context context = componentContext.scope.androidContext;
              Preconditions2.checkParameterIsNotNull(current, 0);
              Preconditions2.checkParameterIsNotNull(context, 1);
              // A state already updating makes no change and sends no request.
              if (!current.isUpdating) {
                FriendshipStatus status = current.status;
                int ordinal = status.ordinal();
                Object next;
                // Ordinal 5 moves to OUTGOING_REQUEST and ordinal 4 moves to CAN_REQUEST. Any
                // other status leaves without a state change or a request.
                if (ordinal != 5) {
                  if (ordinal != 4) {
                    break;
                  }
                  FriendshipState requestable = FriendshipState.copyWithStatus(current, FriendshipStatus.CAN_REQUEST, status, 0, 130367, true);
                  latest.element = requestable;
                  // The new state is written to the state handle, the second holder and the
                  // listener before the request is sent, so the UI shows it at once.
                  stateHandle.setValue(requestable);
                  pk.setValue(requestable);
                  dispatcher.stateListener.onStateChanged(current, requestable);
                  committed = true;
                  next = latest.element;
                } else {
                  FriendshipState requested = FriendshipState.copyWithStatus(current, FriendshipStatus.OUTGOING_REQUEST, status, 0, 130367, true);
                  next = requested;
                  latest.element = next;
                  stateHandle.setValue(next);
                  pk.setValue(next);
                  dispatcher.stateListener.onStateChanged(current, requested);
                  // Haptic feedback plays only on the OUTGOING_REQUEST branch and only when flag
                  // is set.
                  if (z4) {
                    FeedbackLogger.perform(view, FeedbackType.TOGGLE_ON);
                  }
                  committed = true;
                }
                // The request gets the old state, the new state and the callback that holds
                // latest, current and done.
                function3.invoke(current, next, callback);
              }
              break;
            } catch (RuntimeException e) {
              // Roll back an optimistic state change that was not committed
              if (!committed && !Preconditions2.areEqual(latest.element, current)) {
                // Runs only when an optimistic state was set but not committed, and then the
                // exception is rethrown.
                callback.invoke(false);
              }
              throw e;
            }
          }
        } else {
          useLocalState = false;
        }
        FriendshipState base;
        // The toggle starts from the local state holder on that path, and from the dispatcher's
        // friendshipState otherwise.
        if (useLocalState) {
          base = (FriendshipState) ViewHelpers.unwrapFieldB(this.contextOrView);
        } else {
          base = dispatcher.friendshipState;
        }
        FriendshipState updated = MediaDispatcher.toggleFriendship(view, (ComponentContext4) this.sourceOrScheme, base, dispatcher, this.flag);
        // Writes back only on the local path and only when the toggle changed the state, which
        // avoids redundant state writes.
        if (useLocalState && !Preconditions2.areEqual(updated, base)) {
          ViewUtils2.setState(this.contextOrView, updated);
          DrawableFactory.writeState(this.messageOrState, updated);
        }
        break;
      }
      case 1: {
        Uri uri = (Uri) obj;
        MediaPrefetcher prefetcher = (MediaPrefetcher) this.primaryModel;
        FbUserSession session = (FbUserSession) this.sessionOrData;
        PrefetchRequestSource source = (PrefetchRequestSource) this.sourceOrScheme;
        Message message = (Message) this.messageOrState;
        CallerContext context2 = (CallerContext) this.contextOrView;
        boolean z7 = this.flag;
        Integer num4 = IntConstants.INT_45;
        // Only the session, the source and the caller context are checked here, while uri and
        // message go through unchecked.
        UiHelpers.checkThreeNotNull(session, source, context2);
        // The flag is passed as the last prefetch argument, together with a fixed constant.
        MediaPrefetcher.prefetch(uri, session, context2, null, null, null, prefetcher, source, message, null, num4, null, z7);
        break;
      }
      default: {
        QuicksnapEvent event = (QuicksnapEvent) obj;
        Preconditions2.checkNotNull(event);
        // The scheduler is looked up from the service locator on each invocation, not captured.
        TaskScheduler2 taskScheduler2 = (TaskScheduler2) ServiceLocator3.get(213010);
        QuicksnapSubscription quicksnapSubscription = new QuicksnapSubscription((FbUserSession) this.sourceOrScheme, (MsgrQuicksnapAppJob) this.primaryModel, (SubscriptionTrigger) this.contextOrView, (ArchiveEligibility) this.messageOrState, event, (CallbackRegistry2) this.sessionOrData, this.flag);
        // The task runs later through the scheduler, so the subscription is not started on this
        // call.
        taskScheduler2.scheduleDelayed(IntConstants.INT_12, IntConstants.INT_1, quicksnapSubscription, "start Quicksnap sent subscription and refresh consumption data after delay");
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
