/*
 * Reads the Android Context, a remembered coroutine scope, the onFinish state and a view model
 * from composition locals, then builds three launchers through StateProducer.produceState. The
 * first is registered from the actions lambda, the second runs a ResultCallback, and the third
 * runs a CaptureCallback that writes the pending and staged states. All of these are bundled into
 * a ListenerEffect, which is launched with the channel, context, pool and session hint as keys.
 * Each remembered object is rebuilt when its inputs report a change or its slot is still
 * EmptySlot.EMPTY, and is reused otherwise. Slots are read in a fixed order, so adding or moving a
 * nextSlot call shifts every later slot.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers three launchers bound to the current context and runs an effect that ties them
 * to the intent channel, the web view pool and the session hint.
 */
public abstract class ContextListenerEffect {
  public static final void observeContextEffect(
      Composer composer,
      TouchTimestamp intentChannel,
      HtmlWebViewPool webViewPool,
      String sessionIdHint,
      Function4 onFinish,
      int flags) {
    ParameterChecks.checkBothNotNull(intentChannel, webViewPool);
    ArgChecks.checkNotNullArg(sessionIdHint, 2);

    composer.startRestartGroup(1697013528);

    int paramChanged;
    if ((flags & 6) == 0) {
      paramChanged = BrowserHelpers.instanceFlag0(composer, intentChannel) | flags;
    } else {
      paramChanged = flags;
    }

    if ((flags & 48) == 0) {
      // The pool's field is computed with changedWithFlags and smallSizeFor, not the object helper
      // used for the other parameters.
      paramChanged |= ComposeHelpers.smallSizeFor(HatchBridgeKt.changedWithFlags(composer, webViewPool, flags) ? 1 : 0);
    }

    if ((flags & 384) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit8(composer, sessionIdHint);
    }

    if ((flags & 3072) == 0) {
      paramChanged |= BrowserHelpers.changedObjectFlagBit11(composer, onFinish);
    }

    // With four parameters the check covers 0x493, which is bit 0 plus one bit per field, and
    // compares it with 1170 (0x492).
    if (LayoutHelpers.flagBit(composer, paramChanged, MessagingHelpers2.notEqual(paramChanged & 0x493, 1170))) {
      ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
      Composer cmp = (Composer) composer;
      Context appCtx = BrowserHelpers.getContextFromLocal(cmp, contextLocal);
      Object scopeRef = cmp.rememberedValue();
      Object empty = EmptySlot.EMPTY;
      CoroutineScope cfe = (CoroutineScope) BrowserHelpers.rememberOrElse(composer, cmp, scopeRef, empty, scopeRef);
      MutableState onFinishState = RememberedState.remember(composer, onFinish);
      Object intentVm = ComposeHelpers.getResultFromState(cmp, ViewModelLookupHelper.LocalViewModelProvider);

      // Bits of the pool and session-hint parameters in the change mask.
      int poolFlags = paramChanged & 0x70;
      int sessionFlags = paramChanged & 0x380;
      // The pool counts as changed when its field equals 32, or when bit 0x40 is set and the
      // composer sees a new pool. The session hint counts as changed when its field equals 256.
      // Example: a pool field of 16 with 0x40 clear leaves the pool unchanged.
      boolean actionsChanged = composer.changed(intentChannel)
          | (poolFlags == 32 || (paramChanged & 0x40) != 0 && composer.changed(webViewPool))
          | CollectionFactory.intEquals(sessionFlags, 256);
      Object actionsSlot = cmp.rememberedValue();
      Function0 actionsLambda = (Function0) (actionsChanged || actionsSlot == empty
          ? HatchActions.createAndRemember(cmp, webViewPool, intentChannel, sessionIdHint, 16)
          : actionsSlot);

      // Each produceState call gets its own fresh slot object and a Function1 that is reused
      // across compositions until its inputs change.
      ProducerSlot producerSlot = new ProducerSlot(0);
      boolean registeredChanged = HatchMessageHelpers.changedBoth(composer, intentChannel, actionsLambda);
      Object registeredSlot = cmp.rememberedValue();
      // The registered launcher's callback is rebuilt only when changedBoth reports a new channel
      // or a new actions lambda.
      LauncherHandle registered = StateProducer.produceState(producerSlot, composer,
          (Function1) (registeredChanged || registeredSlot == empty
              ? HatchCallbackFactory.createAndRemember(cmp, actionsLambda, intentChannel, 113)
              : registeredSlot));

      ResultSlot resultSlot = new ResultSlot(0);
      // ResultCallback captures the view model, context, registered launcher, channel and actions,
      // so a change in any of them rebuilds it.
      boolean resultChanged = LayoutHelpers.changedOr(composer, registered,
          HatchBridge.changedThreeOr(composer, intentVm, appCtx, actionsLambda, composer.changed(intentChannel)));
      Object sendPayload = cmp.rememberedValue();
      if (resultChanged || sendPayload == empty) {
        sendPayload = new ResultCallback(5, intentVm, appCtx, registered, intentChannel, actionsLambda);
        cmp.updateRememberedValue(sendPayload);
      }
      LauncherHandle resultLauncher = StateProducer.produceState(resultSlot, composer, (Function1) sendPayload);

      Object pendingSlot = cmp.rememberedValue();
      // On first composition pendingState is created holding null. Both this state and stagedState
      // are shared by the capture callback and the listener effect.
      MutableState pendingState = (MutableState) (pendingSlot == empty ? MutableStateFactory.createState(cmp, null) : pendingSlot);
      MutableState stagedState = (MutableState) HatchBridgeKt.rememberState(cmp, empty);

      CaptureSlot captureSlot = new CaptureSlot(0);
      boolean ctxChanged = composer.changed(appCtx);
      Object captureCallback = cmp.rememberedValue();
      // Only a new Context rebuilds the capture callback. pendingState and stagedState are the
      // same remembered instances on every composition, so they are not compared.
      if (ctxChanged || captureCallback == empty) {
        captureCallback = new CaptureCallback(61, appCtx, pendingState, stagedState);
        cmp.updateRememberedValue(captureCallback);
      }
      LauncherHandle captureLauncher = StateProducer.produceState(captureSlot, composer, (Function1) captureCallback);

      Object[] captures = new Object[] { intentChannel, appCtx, webViewPool, sessionIdHint };
      boolean channelChanged = composer.changed(intentChannel);
      // The nested checks rebuild ListenerEffect when anything it holds changes: the scope, any
      // launcher, the onFinish state, the context, the actions, the channel, the pool or the
      // session hint.
      boolean effectChanged = LayoutHelpers.changedOr(composer, cfe,
          HatchBridge.changedThreeOr(composer, registered, captureLauncher, onFinishState,
              HatchBridge.changedThreeOr(composer, appCtx, resultLauncher, actionsLambda,
                  (poolFlags == 32 || (paramChanged & 0x40) != 0 && composer.changed(webViewPool))
                      | channelChanged
                      | sessionFlags == 256)));

      Object sendActionToActivity = cmp.rememberedValue();
      if (effectChanged || sendActionToActivity == empty) {
        sendActionToActivity = new ListenerEffect(appCtx, resultLauncher, registered, captureLauncher, pendingState,
            stagedState, onFinishState, intentChannel, webViewPool, sessionIdHint, actionsLambda, cfe);
        // Unlike the other callbacks, this one is stored with updateCachedValue.
        cmp.updateRememberedValue(sendActionToActivity);
      }

      // launchEffect receives captures as its keys: channel, context, pool and session hint.
      Remember.launchEffect(composer, (Function1) sendActionToActivity, captures);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

    if (scopeUpdate == null) return;
    // The replay holds the caller's original flags, so recomposition starts from the same change
    // state.
    LayoutHelpers.setBVRContent(scopeUpdate, new ContextListenerUpdate(onFinish, intentChannel, webViewPool, sessionIdHint, flags, 2));
  }
}
