/*
 * Runs one of seven coroutine bodies, chosen by tag, as a single suspend lambda with two
 * parameters. The bodies are a delayed emit of a draft state, emitting a touch event from a held
 * state, launching three selection coroutines, animating a value to 0 or 1, a keyed lookup for a
 * thread, collecting an audience flow, and rebuilding a selection set. create copies the captured
 * fields into a fresh instance for the same tag, and invoke starts it. invokeSuspend then moves
 * through stateIndex: it stores the next state before each suspending call, returns
 * COROUTINE_SUSPENDED when that call suspends, and continues from the stored state when resumed.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AudienceSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume point within the current body; 0 is the first entry, and each body throws illegalState
   * for a value it does not expect.
   */
  public int stateIndex;
  // Selects which coroutine body this instance runs.
  public final int tag;
  /**
   * Captured or working slot whose meaning depends on tag; some bodies overwrite or clear it while
   * running.
   */
  public Object firstArg;
  public Object secondArg;
  public final Object thirdArg;
  /**
   * Flag captured at construction; each body reads it differently, e.g. as a target of 1 or 0, a
   * branch choice, or which side to update.
   */
  public boolean isEnabled;

  @Override
  public Object invoke(Object coroutineScope, Object obj) {
    // Builds a fresh instance for the given arguments through createCoroutine and runs its body
    // immediately with Unit as the first resume value.
    return ((AudienceSyncContinuation) CoroutineUtils.createCoroutine(obj, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Tag 1 constructor: the state holder goes in firstArg and the animator in thirdArg, the slots
   * that case 1 of invokeSuspend reads back.
   */
  public AudienceSyncContinuation(AnchorAnimator animation, MutableState mutableState, Continuation continuation, boolean z4) {
    super(2, continuation);
    this.tag = 1;
    this.firstArg = mutableState;
    this.isEnabled = z4;
    this.thirdArg = animation;
  }

  /**
   * Parameter names do not match the fields: the first value lands in thirdArg and the second in
   * firstArg; create passes (thirdArg, firstArg, secondArg) back in that order so the slots are
   * kept.
   */
  public AudienceSyncContinuation(Object firstArg, Object thirdArg, Object secondArg, Continuation continuation, int i2, boolean z4) {
    super(2, continuation);
    this.tag = i2;
    this.thirdArg = firstArg;
    this.isEnabled = z4;
    this.firstArg = thirdArg;
    this.secondArg = secondArg;
  }

  /**
   * Leaves firstArg unset; create for tag 2 fills it with the coroutine scope after construction.
   */
  public AudienceSyncContinuation(Object obj, Object obj2, Continuation continuation, int tag, boolean z) {
    super(2, continuation);
    this.tag = tag;
    this.secondArg = obj;
    this.thirdArg = obj2;
    this.isEnabled = z;
  }

  /**
   * Tag 4 constructor; isEnabled is left false here and set from the lambda argument in create.
   */
  public AudienceSyncContinuation(FbUserSession userSession, ThreadKey threadKey, Continuation continuation) {
    super(2, continuation);
    this.tag = 4;
    this.thirdArg = userSession;
    this.firstArg = threadKey;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.tag) {
      case 2:
        // Tag 2 keeps the lambda argument in firstArg, which invokeSuspend later casts to
        // CoroutineScope.
        AudienceSyncContinuation copy = new AudienceSyncContinuation(this.secondArg, this.thirdArg, continuation, 2, this.isEnabled);
        copy.firstArg = obj;
        return copy;

      case 1:
        return new AudienceSyncContinuation((AnchorAnimator) this.thirdArg, (MutableState) this.firstArg, continuation, this.isEnabled);
      case 4:
        AudienceSyncContinuation real = new AudienceSyncContinuation((FbUserSession) this.thirdArg, (ThreadKey) this.firstArg, continuation);
        // For tag 4 the lambda argument becomes the flag that picks the leveled or plain lookup.
        real.isEnabled = CollectionFactory.asBoolean(obj);
        return real;
      case 5:
        return new AudienceSyncContinuation(this.secondArg, this.thirdArg, continuation, 5, this.isEnabled);

      case 3:
        obj = this.thirdArg;
        boolean z = this.isEnabled;
        return new AudienceSyncContinuation(obj, this.firstArg, this.secondArg, continuation, 3, z);
      case 0:
        return new AudienceSyncContinuation(this.thirdArg, this.firstArg, this.secondArg, continuation, 0, this.isEnabled);

      // Any tag other than 0 to 5 is rebuilt as tag 6, which runs the default body.
      default:
        obj = this.thirdArg;
        z = this.isEnabled;
        return new AudienceSyncContinuation(obj, this.firstArg, this.secondArg, continuation, 6, z);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons;
    int currentState;

    switch (tag) {
      case 0:
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Reads the state once so the checks below follow the value from before this resume, even
        // though stateIndex changes in between.
        currentState = stateIndex;
        if (currentState == 0) {
          ResultUnwrapper2.throwOnFailure(obj);
          long j = TapConfig.tapTimeoutMs;
          // Set to 1 before delaying so that a resume after the timeout skips straight to the
          // emit.
          stateIndex = 1;
          if (DelayHelper.delay(this, j) == coroutineSingletons) {
            return coroutineSingletons;
          }
        } else ResultUnwrapper2.throwOnFailure(obj);

        // Past state 1 the emit has already completed.
        if (currentState == 0 || currentState == 1) {
          AnchorAnimator animator = (AnchorAnimator) thirdArg;
          DraftState targetState = (DraftState) firstArg;
          // Set to 2 before emitting, so resuming after the emit goes directly to storing the
          // state.
          stateIndex = 2;
          if (animator.emit(targetState, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
        }

        DraftState draftState = (DraftState) firstArg;
        TransitionHolder transitionHolder = (TransitionHolder) secondArg;

        // A true flag writes the draft into leftState and a false one into rightState; the other
        // side is left unchanged.
        if (isEnabled) transitionHolder.leftState = draftState;
        else transitionHolder.rightState = draftState;
        break;

      case 1:
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = stateIndex;
        if (i == 0) {
          ResultUnwrapper2.throwOnFailure(obj);
          DraftState suspendState = (DraftState) MutableStates.A0J(this.firstArg);
          // With no held state there is nothing to emit, and the holder is not cleared.
          if (suspendState == null) {
            return Unit.INSTANCE;
          }
          AnchorAnimator event = (AnchorAnimator) this.thirdArg;
          MutableState mutableState = (MutableState) this.firstArg;
          // A true flag sends a TouchUpEvent and a false one an AnchorTarget, both wrapping the
          // same held state.
          SuspendedTouchEvent suspendedTouchEvent = this.isEnabled ? new TouchUpEvent(suspendState) : new AnchorTarget(suspendState);
          if (event != null) {
            // The holder is kept in secondArg so the resume branch can still clear it after a
            // suspension.
            this.secondArg = mutableState;
            this.stateIndex = 1;
            if (event.emit(suspendedTouchEvent, this) == coroutineSingletons) {
              return coroutineSingletons;
            }
          }
          // Reached both when the animator is null and when the emit finishes without suspending;
          // either way the held state is reset to null.
          mutableState.setValue(null);
          return Unit.INSTANCE;
        } else if (i == 1) {
          MutableState mutableState = (MutableState) this.secondArg;
          ResultUnwrapper2.throwOnFailure(obj);
          mutableState.setValue(null);
          return Unit.INSTANCE;
        } else {
          throw CoroutineUtils.illegalState();
        }

      case 2:
        int stage = this.stateIndex;
        if (stage == 0) {
          ResultUnwrapper2.throwOnFailure(obj);
          CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
          // All three launches share this key and dispatcher.
          Integer num = LazyMode.defaultKey;
          TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.secondArg;
          SelectionSource selectionSource = (SelectionSource) this.thirdArg;
          DispatchingSuspendLambda dispatchingLambda = new DispatchingSuspendLambda(textFieldSelectionState, selectionSource, null, 37);
          DispatcherHolder2 dispatcher = DispatcherHolder2.dispatcher;
          CoroutineLauncher2.launch(num, dispatcher, dispatchingLambda, coroutineScope2);

          // The second launch runs FlowEffectA in mode 0 and attaches a completion handler built
          // from the selection state.
          CoroutineLauncher2.launch(num, dispatcher, new FlowEffectA((TextFieldSelectionState) this.secondArg, selectionSource, null, 0, this.isEnabled), coroutineScope2).attachCompletionHandler(PlacementBlock.wrap(this.secondArg, 80));

          TextFieldSelectionState textFieldSelectionState2 = (TextFieldSelectionState) this.secondArg;

          boolean changed = this.isEnabled;
          // The body never suspends; its result is the job of the third launch, which runs
          // FlowEffectA in mode 1, not Unit.
          return CoroutineLauncher2.launch(num, dispatcher, new FlowEffectA(textFieldSelectionState2, selectionSource, null, 1, changed), coroutineScope2);
        }
        throw CoroutineUtils.illegalState();

      case 3:
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        i = this.stateIndex;
        if (i == 0) {
          ResultUnwrapper2.throwOnFailure(obj);
          AnimatableValue animatableValue = (AnimatableValue) this.thirdArg;
          // A true flag animates toward 1 and a false one toward 0.
          Float targetValue = LayoutHelpers.boxFloat(HatchChatUtils.boolToFloat(this.isEnabled ? 1 : 0));
          MotionSpec spec = (MotionSpec) firstArg;

          this.stateIndex = 1;
          if (AnimatableValue.animateTo(animatableValue, spec, targetValue, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
        } else if (i == 1) {
          ResultUnwrapper2.throwOnFailure(obj);
        } else {
          throw CoroutineUtils.illegalState();
        }
        // Runs on both paths, after an animation that completed without suspending and after a
        // resumed one.
        ResultWrapper.consume(secondArg);
        return Unit.INSTANCE;

      case 4:
        boolean enabled = this.isEnabled;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object lookupResult;
        if (this.stateIndex != 0) {
          // On resume the lookup result arrives as obj and is unwrapped instead of being called
          // again.
          lookupResult = ComposeHelpers.unwrapSecondValue(obj, obj);
        } else {
          ResultUnwrapper2.throwOnFailure(obj);
          FbUserSession userSession = (FbUserSession) this.thirdArg;
          ValueLookup lookup = (ValueLookup) ServiceLocator.getService(userSession, 588);
          if (lookup == null) {
            // When no lookup service is registered, an error result is returned right away without
            // a lookup.
            lookupResult = MessagingHelpers2.wrapError(CollectionFactory.createError(StringTable.lookupString(102)));
            return ResultWrapper.wrap(lookupResult);
          }
          ThreadKey threadKey = (ThreadKey) this.firstArg;

          long id = threadKey.cryptoId;
          // Enabled mode passes the session's consent level with the thread's id; states 1 and 2
          // record which call was made, though both resume the same way.
          if (enabled) {
            int consents = ConsentStore.consentLevel(userSession);
            this.secondArg = null;
            this.isEnabled = enabled;
            this.stateIndex = 1;
            lookupResult = lookup.lookupWithLevel(this, consents, id);
          } else {
            this.secondArg = null;
            this.isEnabled = enabled;
            this.stateIndex = 2;
            lookupResult = lookup.lookup(this, id);
          }

          if (lookupResult == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
        // A failure is wrapped and returned as it is; a success is dispatched and then reported as
        // Unit.
        if (!(lookupResult instanceof Result.Failure)) {
          DrawableFactory.dispatchValue(lookupResult);
          lookupResult = Unit.INSTANCE;
        }
        return ResultWrapper.wrap(lookupResult);

      case 5:
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        currentState = this.stateIndex;
        if (currentState == 0) {
          ResultUnwrapper2.throwOnFailure(obj);
          ZeroState zeroState = LayoutHelpers.newZeroState();

          ShareWithAudienceViewModel shareWithAudienceViewModel = (ShareWithAudienceViewModel) this.secondArg;

          boolean audienceEnabled = this.isEnabled;

          MsgrQuicksnapShareWithRowSource rowSource = shareWithAudienceViewModel.rowSource;

          Object audienceFlow = null;
          // Uses the view model's row source when one is set; otherwise an audience view is built
          // from the provider with the session, the flag and the config mode.
          if (rowSource != null) {
            audienceFlow = FlowFactory.channelFlow(new AudienceQuery(rowSource, null, audienceEnabled));
          } else {
            AudienceSelector2 audienceSelector2 = (AudienceSelector2) ServiceLocator7.resolve(shareWithAudienceViewModel.audienceProvider);
            audienceFlow = audienceSelector2.createAudienceView(shareWithAudienceViewModel.fbUserSession, audienceEnabled, shareWithAudienceViewModel.config.mode);
          }

          Object viewModel = this.secondArg;

          SearchDescriptor query = new SearchDescriptor(viewModel, null, 9);

          SearchFlow mappedFlow = new SearchFlow(audienceFlow, query, 3);

          Object status = this.secondArg;

          Object search = this.thirdArg;

          StatusFlowCollector wrappedCollector = new StatusFlowCollector(2, zeroState, search, status);

          // firstArg is cleared before suspending; this body does not read it again.
          this.firstArg = null;
          this.stateIndex = 1;

          if (mappedFlow.collect(wrappedCollector, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
          // Collection finished without suspending, so control falls through to return Unit.
          break;
        }
        if (currentState == 1) {
          ResultUnwrapper2.throwOnFailure(obj);
          return Unit.INSTANCE;
        }
        throw CoroutineUtils.illegalState();

      default:
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        currentState = this.stateIndex;
        Iterable iterable = null;
        // Pending results and failures fall back to the stored items.
        boolean useStoredItems = false;
        if (currentState != 0) {
          if (currentState != 1) {
            throw CoroutineUtils.illegalState();
          }
        } else {
          ResultUnwrapper2.throwOnFailure(obj);
        }
        try {
          // Only the first entry calls the stored loader; a resume reads its result from obj.
          if (currentState == 0) {
            Function1 function1 = (Function1) this.firstArg;
            this.stateIndex = 1;
            obj = function1.invoke(this);
            if (obj == coroutineSingletons) {
              return coroutineSingletons;
            }
          } else {
            ResultUnwrapper2.throwOnFailure(obj);
          }
          SyncResult result = (SyncResult) obj;
          // Empty maps to an empty set, Loaded to its items, and Pending to the stored items in
          // thirdArg.
          if (Preconditions2.areEqual(result, EmptyResult.INSTANCE)) {
            iterable = EmptyImmutableSet.EMPTY;
          } else if (result instanceof PendingResult) {
            useStoredItems = true;
          } else if (result instanceof LoadedResult) {
            iterable = ((LoadedResult) result).items;
          } else {
            // This throw is inside the try, so if it is an Exception the catch below turns it into
            // the stored-items fallback.
            throw CoroutineUtils.unexpectedState();
          }
        } catch (CancellationException e) {
          // Cancellation is rethrown so the coroutine can stop; the broader catch below would
          // otherwise swallow it.
          throw e;
        } catch (Exception e) {
          useStoredItems = true;
        }
        if (useStoredItems) {
          iterable = (Iterable) this.thirdArg;
        }

        ApprovalRequestHandler aprHandler = (ApprovalRequestHandler) this.secondArg;

        MutableStateFlow updatedSet = aprHandler.stateFlow;
        updatedSet.getValue();
        Set set = ((SelectionState) ((ApprovalRequestHandler) this.secondArg).stateFlow.getValue()).selected;

        // With the flag set, the stored items are used and the loaded result is ignored.
        Iterable selection = this.isEnabled ? (Iterable) this.thirdArg : iterable;
        // Items are added to the current selection, not put in its place; e.g. selected {a} and
        // items {b, c} become {a, b, c}.
        Set union = SetHelpers.union(selection, set);
        Preconditions2.checkNotNull(union);

        SelectionState newState = new SelectionState(0);

        newState.selected = union;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Publishes a new SelectionState holding the union to the handler's state flow.
        UiFactory.invokeBinder(updatedSet, newState);
        break;
    }
    return Unit.INSTANCE;
  }

}
