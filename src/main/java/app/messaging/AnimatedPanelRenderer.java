/*
 * Draws a pull-to-refresh style panel over arbitrary content. drawOverlayPanel builds the refresh
 * state from a composition local recorder and the caller's onRefresh. It wraps the content in a
 * box with the pull modifier, then calls drawAnimatedBar with producers that read progress and
 * offset from that refresh state. drawAnimatedBar shows nothing while idle and unpulled. Otherwise
 * it draws a shadowed, clipped surface that follows the offset, containing either a progress
 * drawing or a circular indicator. Both functions track changed arguments in dirty bit slots and
 * remember derived objects keyed on them.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AnimatedPanelRenderer {

   /**
    * progress and offset are producers read at composition time. They are not read as fixed
    * values, so the bar follows the pull without the caller recomposing. The modifier is the only
    * argument with a default, flagged by 0x10.
    */
   public static final void drawAnimatedBar(Composer composer, Modifier modifier, Function0 progress, Function0 offset, float topPadding, int changedFlags, int defaultFlags, boolean refreshing) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(625773892);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = ChangeFlags.slot0InstanceFlag(composer, progress) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      if ((changedFlags & 0x30) == 0) {
         dirty |= FlagHelpers.slot1BooleanFlag(composer, refreshing);
      }
      if ((changedFlags & 0x180) == 0) {
         dirty |= ChangeFlags.slot2InstanceFlag(composer, offset);
      }
      if ((changedFlags & 0xc00) == 0) {
         dirty |= FlagHelpers.slot3FloatFlag(composer, topPadding);
      }
      // An omitted modifier has its slot forced to 0x6000 rather than compared, and is replaced by
      // Modifier.Companion below.
      int modifierDefault = defaultFlags & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changedFlags & 0x6000) == 0) {
         dirty |= ChangeFlags.slot4ObjectFlag(composer, modifier);
      }
      ScopeUpdateScope scope;
      PanelRestarter restarter;
      if (GroupHelpers.shouldRun(composer, dirty, IteratorUtil.differs(dirty & 0x2493, 9362))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         Composer state = (Composer) composer;
         Object remembered = state.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         // visibleState is remembered with an initial value of false. It is later read through
         // MutableState.A0Z to choose which indicator is drawn.
         MutableState visibleState = (MutableState) DefaultHelpers.rememberState(state, remembered, empty, remembered, false);
         int offsetBits = dirty & 0x380;
         boolean offsetChanged = IntChecks.matches(offsetBits, 256);
         Object rememberedOffset = state.rememberedValue();
         // The derived offset state is rebuilt only when the offset producer's slot reports a
         // change, so the same producer instance keeps one derived state.
         ReadableState offsetState = (ReadableState) (offsetChanged || rememberedOffset == empty ? RememberHelpers.derivedState(state, ProducerLambda.of(offset, 155)) : rememberedOffset);
         Boolean refreshingKey = refreshing;
         Object offsetValue = offsetState.getValue();
         // The effect captures visibleState, the derived offset and refreshing. It is relaunched
         // whenever refreshing or the current offset value changes, because both are passed as
         // effect keys.
         boolean effectChanged = GroupHelpers.changedOr(composer, offsetState, FlagHelpers.slot1Changed(dirty));
         Object effect = state.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new StateEffectLambda(10, visibleState, offsetState, refreshing);
            state.updateRememberedValue(effect);
         }
         NodeHelpers.launchKeyedEffect(composer, effect, refreshingKey, offsetValue);
         // Nothing is shown while idle and not pulled
         if (!refreshing && CommonHelpers.toFloat(progress.invoke()) <= 0.0F && CommonHelpers.toFloat(offset.invoke()) <= 0.0F) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restarter = new PanelRestarter(currentModifier, progress, offset, topPadding, changedFlags, defaultFlags);
               GroupHelpers.updateScope(scope, restarter);
               return;
            }
            return;
         }
         ColorPalette colors = ChangeFlags.currentColors(state);
         // The box spans the full width and is pushed down by topPadding. Only the top edge gets
         // padding.
         Modifier padded = PaddingModifier.padding(GroupHelpers.fillWidth(currentModifier), 0.0F, topPadding, 0.0F, 0.0F);
         MeasurePolicy policy = BoxPolicies.of(AlignmentTokens.PANEL_ALIGNMENT, false);
         int keyHash = GroupHelpers.currentKeyHash(state);
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierCompositor.materialize(composer, padded);
         Function0 factory = NodeDefaults.CONSTRUCTOR;
         if (state.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw Throwables.createAndThrow();
         }
         NodeHelpers.startNode(composer, state, factory);
         NodeSetter policySetter = NodeSetters.setPolicy(composer, policy);
         NodeSetter localsSetter = NodeDefaults.SET_LOCALS;
         NodeSetter keySetter = NodeSetters.setLocals(composer, locals, localsSetter, keyHash);
         Function1 keyHook = NodeDefaults.KEY_HOOK;
         NodeSetter modifierSetter = NodeSetters.setModifier(composer, materialized, keyHook);
         ModifierRoot root = Modifier.Companion;
         Modifier base = GroupHelpers.fillWidthOf(root);
         boolean offsetChangedAgain = IntChecks.matches(offsetBits, 256);
         Object offsetBlock = state.rememberedValue();
         Modifier offsetModifier = LayerModifiers.layered(base, offsetChangedAgain || offsetBlock == empty ? IndexedLambda.rememberFunction(state, offset, 2) : offsetBlock);
         ShapeSpec shape = Shapes.PANEL;
         long shadowColor = colors.shadowColor;
         // The order matters: shadow first, then clip to the same shape, then background. The
         // shadow is drawn outside the clip, and the surface color fills only the clipped shape.
         Modifier panel = CardShapeUtils.background(ClipModifiers.clip(ShadowModifiers.shadow(offsetModifier, shape, 4.0F, shadowColor, shadowColor, CornerShapes.rounded(4.0F)), shape), colors.surfaceColor);
         MeasurePolicy innerPolicy = NodeHelpers.boxPolicyFor(false);
         int innerKeyHash = GroupHelpers.currentKeyHash(state);
         CompositionLocalMap innerLocals = state.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ModifierCompositor.materialize(composer, panel);
         NodeHelpers.startNode(composer, state, factory);
         NodeSetters.set(composer, innerPolicy, policySetter);
         NodeSetters.set(composer, innerLocals, localsSetter);
         NodeSetters.setKey(composer, keyHook, keySetter, innerKeyHash);
         NodeSetters.set(composer, innerMaterialized, modifierSetter);
         // Example: refreshing false with visibleState reading false draws the progress block,
         // which is built from the colors and the progress producer. Any other combination shows
         // the circular indicator in the accent color.
         if (!refreshing && !MutableStates.A0Z(visibleState)) {
            composer.startReplaceGroup(-970778967);
            Modifier indicatorModifier = PaddingModifier.padding(Modifiers.fillMaxSize(root), 1.5F);
            boolean drawChanged = composer.changed(colors) | FlagHelpers.slot0Changed(dirty);
            Object drawBlock = state.rememberedValue();
            DrawingSurface.draw(composer, indicatorModifier, (Function1) (drawChanged || drawBlock == empty ? PairLambda.remember(state, colors, progress, 130) : drawBlock), 6);
         } else {
            composer.startReplaceGroup(-970879469);
            ProgressIndicators.circular(composer, Modifiers.fillMaxSize(root), 6, 0, colors.accentColor);
         }
         FlagHelpers.endNodeGroup(state, false);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // This restarter carries refreshing and a selector of 1, distinguishing it from the
      // six-argument restarter used on the early return.
      restarter = new PanelRestarter(currentModifier, progress, offset, topPadding, changedFlags, defaultFlags, 1, refreshing);
      GroupHelpers.updateScope(scope, restarter);
   }

   /**
    * Defaults are the modifier (flag 4) and topPadding (flag 8), which falls back to 30. The
    * content lambda is invoked inside the box before the bar, so the bar sits above it.
    */
   public static final void drawOverlayPanel(Composer composer, Modifier modifier, Function0 onRefresh, Function3 content, float topPadding, int changedFlags, int defaultFlags, boolean refreshing) {
      Modifier currentModifier = modifier;
      // onRefresh and content must be non-null; both are captured in remembered lambdas below.
      Preconditions2.requireNotNull(onRefresh);
      Preconditions2.requireNotNullValue(content);
      composer.startRestartGroup(-1762009636);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = ChangeFlags.slot0BooleanFlag(composer, refreshing) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      if ((changedFlags & 0x30) == 0) {
         dirty |= ChangeFlags.slot1InstanceFlag(composer, onRefresh);
      }
      int modifierDefault = defaultFlags & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changedFlags & 0x180) == 0) {
         dirty |= ChangeFlags.slot2ObjectFlag(composer, modifier);
      }
      int paddingDefault = defaultFlags & 8;
      if (paddingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changedFlags & 0xc00) == 0) {
         dirty |= FlagHelpers.slot3FloatFlag(composer, topPadding);
      }
      if ((changedFlags & 0x6000) == 0) {
         dirty |= ChangeFlags.slot4InstanceFlag(composer, content);
      }
      if (GroupHelpers.shouldRun(composer, dirty, IteratorUtil.differs(dirty & 0x2493, 9362))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (paddingDefault != 0) {
            topPadding = 30.0F;
         }
         CompositionKey recorderKey = PanelLocals.PULL_RECORDER;
         Composer state = (Composer) composer;
         // The recorder comes from the PULL_RECORDER composition local, so the nearest provider
         // decides which recorder the refresh lambda and the effect use.
         PullRecorder recorder = (PullRecorder) BrowserHelpers.getContext(state, recorderKey);
         boolean refreshChanged = composer.changedInstance(recorder) | IterationHelpers.slot1Changed(dirty);
         Object refreshBlock = state.rememberedValue();
         // The refresh lambda is rebuilt when the recorder instance or onRefresh changes. A stale
         // callback is never kept.
         if (refreshChanged || refreshBlock == ComposerConstants.EMPTY) {
            refreshBlock = new RefreshLambda(recorder, onRefresh, 30);
            state.updateRememberedValue(refreshBlock);
         }
         // The refresh state is remembered with the refreshing flag; its slot bits (dirty & 0xe)
         // are passed so it can react to a change in refreshing.
         RefreshState refreshState = RefreshStates.remember(composer, (Function0) refreshBlock, dirty & 0xe, 60, refreshing, false);
         boolean effectChanged = ChangeFlags.changedEither(composer, refreshState, recorder);
         Object effect = state.rememberedValue();
         // The effect is keyed on both the refresh state and the recorder, so replacing either one
         // restarts it.
         NodeHelpers.launchPairEffect(composer, effectChanged || effect == ComposerConstants.EMPTY ? EffectLambda.remember(state, recorder, refreshState, 23) : effect, refreshState, recorder);
         Modifier refreshModifier = RefreshModifiers.pullRefresh(composer, currentModifier, refreshState);
         MeasurePolicy policy = GroupHelpers.boxPolicy(false);
         int keyHash = GroupHelpers.currentKeyHash(state);
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierCompositor.materialize(composer, refreshModifier);
         Function0 factory = NodeDefaults.CONSTRUCTOR;
         if (state.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw Throwables.createAndThrow();
         }
         NodeHelpers.startNode(composer, state, factory);
         NodeSetters.applyNode(composer, policy, locals, materialized, keyHash);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         // Shifting dirty right by 9 moves content's slot bits into the slot expected by the
         // content call, and 6 marks the box scope as unchanged.
         GroupHelpers.invokeContent(boxScope, composer, content, dirty >> 9 & 0x70 | 6);
         boolean progressChanged = composer.changedInstance(refreshState);
         Object progressBlock = state.rememberedValue();
         // Two separate producers read progress and offset from the refresh state. Each is
         // re-remembered only when the refresh state instance changes.
         Function0 progressSource = (Function0) (progressChanged || progressBlock == ComposerConstants.EMPTY ? ProducerLambda.remember(state, refreshState, 157) : progressBlock);
         boolean offsetChanged = composer.changedInstance(refreshState);
         Object offsetBlock = state.rememberedValue();
         Function0 offsetSource = (Function0) (offsetChanged || offsetBlock == ComposerConstants.EMPTY ? ProducerLambda.remember(state, refreshState, 158) : offsetBlock);
         ModifierRoot root = Modifier.Companion;
         // Shifting left by 3 moves refreshing's slot from position 0 to drawAnimatedBar's
         // position 1; for example, 0x2 becomes 0x10. topPadding's bits (0x1c00) already sit in
         // slot 3 on both sides, so they pass through unchanged. zIndex 1 keeps the bar above the
         // content.
         drawAnimatedBar(composer, StackingModifiers.zIndex(boxScope.align(AlignmentTokens.PANEL_ALIGNMENT, root), 1.0F), progressSource, offsetSource, topPadding, dirty << 3 & 0x70 | dirty & 0x1c00, 0, refreshing);
         UiComposerImpl.endGroup(state, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter captures the content lambda and the resolved topPadding with selector 2,
         // so a restart replays this overlay call.
         GroupHelpers.updateScope(scope, new PanelRestarter(content, currentModifier, onRefresh, topPadding, changedFlags, defaultFlags, 2, refreshing));
      }
   }
}
