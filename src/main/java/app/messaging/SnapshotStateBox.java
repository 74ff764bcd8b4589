/*
 * Composes a snapshot sheet through SnapshotHelpers.render once a measured window index is ready.
 * Parameters marked in value as omitted get defaults. The index is computed once without recording
 * reads and stored in an int state. If A0Z reports false for that state, a HatchSuspendLambda2 is
 * launched to fill it and the call returns early. Otherwise the code picks a tint, a square size
 * from the screen state and a SnapshotSpec, then renders. Both exits register a
 * SnapshotStateBoxUpdate so the call can be replayed, with 0 as the marker on the early path and 1
 * on the full path.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Renders content through the scene state once the measured window index is ready; until then
 * it launches the effect that computes it.
 */
public abstract class SnapshotStateBox {
  public static final void animateStateBox(
      SnapshotSpec snapshotSpec,
      Composer composer,
      Modifier modifier2,
      SceneStateHolder sceneStateHolder,
      Function0 onDismissRequest,
      Function3 content,
      int flags,
      int value,
      long backgroundColor,
      boolean isFullscreen,
      boolean dismissOnBackPress) {
    ArgChecks.checkNotNullArg(onDismissRequest, 1);

    composer.startRestartGroup(1964674424);

    int paramChanged;
    // value marks parameters left at their defaults: 1 the modifier, 4 the spec, 8 the scene
    // holder, 16 the color, 32 fullscreen and 64 back-press dismissal. A defaulted parameter gets
    // its field forced to a fixed pattern instead of a comparison.
    int bconen = value & 1;
    if (bconen != 0) {
      // Example: value = 1 makes paramChanged = flags | 6, so modifier2 is never compared.
      paramChanged = flags | 6;
    } else if ((flags & 6) == 0) {
      paramChanged = BrowserHelpers.changedSlot0(composer, modifier2) | flags;
    } else {
      paramChanged = flags;
    }

    if ((flags & 48) == 0) {
      paramChanged |= BrowserHelpers.changedObjectFlagBit5(composer, onDismissRequest);
    }

    int bconfirm = value & 4;
    if (bconfirm != 0) {
      paramChanged |= 384;
    } else if ((flags & 384) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit8(composer, snapshotSpec);
    }

    if ((flags & 3072) == 0) {
      // The scene holder's field gets 2048 only when the holder is supplied and changedInstance
      // reports a new instance. A defaulted holder always gets 1024.
      paramChanged |= ((value & 8) == 0 && composer.changedInstance(sceneStateHolder))
          ? 2048
          : 1024;
    }

    int bcondeny = value & 16;
    if (bcondeny != 0) {
      paramChanged |= 24576;
    } else if ((flags & 24576) == 0) {
      paramChanged |= HatchMessageHelpers.pickFlag16384Or8192Long(composer, backgroundColor);
    }

    int bconcancel = value & 32;
    if (bconcancel != 0) {
      paramChanged |= 196608;
    } else if ((flags & 196608) == 0) {
      paramChanged |= BrowserHelpers.changedBooleanFlagBit17(composer, isFullscreen);
    }

    int bsurfion = value & 64;
    if (bsurfion != 0) {
      paramChanged |= 1572864;
    } else if ((flags & 1572864) == 0) {
      paramChanged |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, dismissOnBackPress);
    }

    if ((flags & 12582912) == 0) {
      paramChanged |= HatchMessageHelpers.pickFlag8388608Or4194304Object(composer, content);
    }

    ScopeUpdateScope scopeUpdate;
    SnapshotStateBoxUpdate bvrContent;
    if (LayoutHelpers.flagBit(composer, paramChanged, HatchBridge.lacksPatternA(paramChanged))) {
      composer.startDefaults();
      boolean dismiss;
      // When bit 0 of flags is set and the defaults are still valid, the caller's values are kept
      // and clearFlag1c00 adjusts the holder's field. Otherwise the defaults are filled in below.
      if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
        paramChanged = HatchMessageHelpers.clearFlag1c00(composer, value, paramChanged);
        dismiss = dismissOnBackPress;
      } else {
        if (bconen != 0) {
          modifier2 = Modifier.Companion;
        }
        if (bconfirm != 0) {
          snapshotSpec = null;
        }
        if ((value & 8) != 0) {
          // The default holder is remembered here, and its field is cleared from the mask because
          // it is not a caller input.
          sceneStateHolder = SceneStateRemember.rememberSceneState(composer, null, 7, false);
          paramChanged &= ~0x1c00;
        }
        if (bcondeny != 0) {
          backgroundColor = ColorUtil.DEFAULT;
        }
        if (bconcancel != 0) {
          isFullscreen = false;
        }
        // dismiss stays false when bit 64 of value marks dismissOnBackPress as defaulted.
        dismiss = false;
        if (bsurfion == 0) {
          dismiss = dismissOnBackPress;
        }
      }

      composer.endDefaults();

      composer.startReplaceableGroup(2014633481);
      Composer cmp = (Composer) composer;
      WindowProperties windowProps = (WindowProperties)
          ComposeHelpers.getResultFromState(cmp, TextFieldPadding.densityLocal);
      Object densityCtx =
          ComposeHelpers.getResultFromState(cmp, TextFieldPadding.textLocal);
      Object densityProvider =
          ComposeHelpers.getResultFromState(cmp, TextFieldPadding.paddingLocal);

      Scope scope = Locals.current(composer).scope;
      Object windowSizeState = cmp.rememberedValue();
      Object empty = EmptySlot.EMPTY;

      if (windowSizeState == empty) {
        // Read the initial index without recording state reads.
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 prevReadObserver = null;
        if (current != null) {
          prevReadObserver = current.getReadObserver();
        }
        Snapshot origin = Snapshot.Companion.makeCurrentNonObservable(current);
        int windowSize;
        try {
          windowSize = scope.computeIndex(windowProps);
        } finally {
          // restoreNonObservable runs with the snapshot and observer saved above whether or not computeIndex
          // throws.
          Snapshot.Companion.restoreNonObservable(current, origin, prevReadObserver);
        }
        // The index is boxed into an int state only on first composition. Later compositions reuse
        // that state, so computeIndex is not called again.
        windowSizeState = MutableStateFactory.createState(cmp, CollectionFactory.boxInt(windowSize));
      }
      MutableState sizeState = (MutableState) windowSizeState;
      // While A0Z reports false for the state, this pass launches the filling lambda and does not
      // render content.
      if (!MutableStates.A0Z(sizeState)) {
        composer.startReplaceableGroup(73414757);
        Unit unit = Unit.INSTANCE;
        // The lambda is rebuilt when the density context, scope, window properties or density
        // provider change.
        boolean inputsChanged = HatchBridge.changedThree(composer, densityCtx, scope, windowProps,
            composer.changedInstance(densityProvider));
        Object windowProperties = cmp.rememberedValue();
        if (inputsChanged || windowProperties == empty) {
          windowProperties = new HatchSuspendLambda2(densityProvider, densityCtx, sizeState, windowProps, scope, null, 22);
          cmp.updateRememberedValue(windowProperties);
        }
        // Unit is the key passed to applyFrLambda, so the lambda is replaced only through the slot
        // check above.
        LayoutHelpers.applyFrLambda(composer, windowProperties, unit);

        // This path returns without reaching endRestartGroup; finishLayoutState supplies the scope
        // update used for the replay.
        scopeUpdate = HatchMessageHelpers.finishLayoutState(composer, cmp);
        if (scopeUpdate != null) {
          bvrContent = new SnapshotStateBoxUpdate(
              snapshotSpec,
              modifier2,
              sceneStateHolder,
              onDismissRequest,
              content,
              flags,
              value,
              0,
              backgroundColor,
              isFullscreen,
              dismiss);
          LayoutHelpers.setBVRContent(scopeUpdate, bvrContent);
          return;
        }
        return;
      }

      composer.startReplaceableGroup(73679993);
      UiComposerImpl.endGroup(cmp, false);
      UiComposerImpl.endGroup(cmp, false);

      DeferredTask2 snapshot = sceneStateHolder.deferredTaskHolder;

      long tint;
      // Fullscreen uses ColorUtil.DEFAULT as the tint. Otherwise the browser environment's
      // background color is used.
      if (isFullscreen) {
        composer.startReplaceableGroup(-1733464989);
        UiComposerImpl.endGroup(cmp, false);
        tint = ColorUtil.DEFAULT;
      } else {
        composer.startReplaceableGroup(-1733463651);
        tint = BrowserHelpers.getBrowserEnvironment(cmp).backgroundColor;
        UiComposerImpl.endGroup(cmp, false);
      }

      float screenSizeDp = HatchBridgeKt.readScreenState(cmp).dimensions.value;
      // The same screen dimension is used for width and height, so a value of 320 gives a 320 by
      // 320 shape.
      MessageShape dimensions = DimensionDp.ofSize(screenSizeDp, screenSizeDp, 0.0f, 0.0f);
      SnapshotSpec accentTheme;
      // A null spec, including the default, is replaced by a fresh SnapshotSpec with SENTINEL tool
      // state and userOnboarded set.
      if (snapshotSpec == null) {
        Integer toolState = IntConstants.SENTINEL;
        accentTheme = new SnapshotSpec(0);
        accentTheme.premiumToolState = toolState;
        accentTheme.userOnboarded = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
        accentTheme = snapshotSpec;
      }
      OptionsFactory optionsFactory = new OptionsFactory(dismiss, 1);
      ComposableBlock customContent = ComposableHelpers.composable(
          composer,
          HatchComposeLambda4.create(content, 24),
          -1026912363);

      // sheetState & 0x70 is the modifier field (paramChanged & 0xe) moved three bits up, so 4
      // becomes 32. (paramChanged >> 3) & 0xe is the onDismissRequest field (0x70) moved three
      // bits down. Both are combined with 0x30000000.
      int sheetState = paramChanged << 3;
      SnapshotHelpers.render(
          accentTheme,
          snapshot,
          composer,
          modifier2,
          dimensions,
          onDismissRequest,
          null,
          optionsFactory,
          customContent,
          0.0f,
          0.0f,
          LayoutHelpers.combineFlags(sheetState, paramChanged >> 3 & 0xe | 0x30000000 | sheetState & 0x70),
          384,
          200,
          backgroundColor,
          0L,
          tint);
      // Storing the resolved value makes the final replay carry the dismissal setting that was
      // actually used.
      dismissOnBackPress = dismiss;
    } else {
      composer.skipToGroupEnd();
    }

    scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate == null) return;
    bvrContent = new SnapshotStateBoxUpdate(
        snapshotSpec,
        modifier2,
        sceneStateHolder,
        onDismissRequest,
        content,
        flags,
        value,
        1,
        backgroundColor,
        isFullscreen,
        dismissOnBackPress);
    LayoutHelpers.setBVRContent(scopeUpdate, bvrContent);
  }
}
