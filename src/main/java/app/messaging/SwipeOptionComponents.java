/*
 * Composes a swipeable card for a SwipeOption and a bottom sheet that opens for one.
 * SwipeOptionRow chooses a title by the option's numeric kind. It remembers an
 * AnchoredDraggableState that drags horizontally, mirrored in right-to-left layouts, and launches
 * an effect tying that state to a remembered swipe action and the edit callback. It then lays out
 * an optional icon, a text column and, for editable options with a label, an action button whose
 * click lambda receives option, onEdit and onDelete. SwipeOptionSheet composes nothing for a null
 * option. Otherwise it launches a keyboard and dismiss effect and shows a bottom-aligned sheet
 * whose content gets the modifier, both callbacks and the option. Both functions derive
 * per-parameter dirty bits, skip when unchanged, and register restart lambdas.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class SwipeOptionComponents {
   public static final void SwipeOptionRow(Composer composer, Modifier modifier, SwipeOption option, Function0 onEdit, Function1 onDelete, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(984154912);
      // Collect which parameters changed since the last composition
      int dirty;
      // Slot masks are 0x6 for option, 0x30 for onEdit, 0x180 for onDelete and 0xc00 for modifier.
      // Each is filled only when the caller left it clear: option is compared through
      // changedBitsSlot0, the two callbacks by instance.
      if ((changed & 6) == 0) {
         dirty = ComposeFlagCalls.changedBitsSlot0(composer, option) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlagCalls.instanceBitsSlot1(composer, onEdit);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeFlagCalls.instanceBitsSlot2(composer, onDelete);
      }

      // Bit 8 of defaults marks an omitted modifier. Its slot is then forced to 0xc00 and
      // Modifier.Companion replaces it below.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlagCalls.changedBitsSlot3(composer, modifier);
      }

      // The flag is false only when dirty & 0x493 equals 1170 (0x492).
      if (ComposeCalls.shouldExecute(composer, dirty, KtHelpers.differs(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
         Composer composerImpl = (Composer) composer;
         ThemeColors colors = ComposeFlagCalls.currentColors(composerImpl, colorsKey);
         ThemeTypography typography = ComposeFlagCalls.currentTypography(composerImpl);
         ProvidableCompositionLocal environmentKey = PlatformLocals.ENVIRONMENT;
         Object environment = ComposeLocalCalls.consume(composerImpl, environmentKey);
         ShapeSpec shape = Shapes.rounded(20.0F);
         Number kind = option.kind;
         int kindValue = kind.intValue();
         // Title resource per option kind
         int titleRes;
         // The kind must be 0, 1, 2 or 3, and any other value throws. For example, kind 2 selects
         // the third title resource in this chain, and a new kind needs its own branch here.
         if (kindValue != 0) {
            if (kindValue != 1) {
               if (kindValue != 2) {
                  if (kindValue != 3) {
                     throw ExceptionFactory.noWhenBranchMatched();
                  }

                  titleRes = 2132025133;
               } else {
                  titleRes = 2132025141;
               }
            } else {
               titleRes = 2132025143;
            }
         } else {
            titleRes = 2132025132;
         }

         String title = StringResources.getString(composer, titleRes);
         // showIcon compares kind by value through areEqual. The EDITABLE and SECONDARY tests in
         // this method compare the reference with ==.
         boolean showIcon = RuntimeHelpers.areEqual(kind, OptionKinds.WITH_ICON);
         boolean showAction;
         // The action button appears only for EDITABLE options with a non-null label. For example,
         // EDITABLE with a null label shows no button and gets no end padding on the column.
         if (kind == OptionKinds.EDITABLE) {
            String label = option.label;
            showAction = true;
            if (label == null) {
               showAction = false;
            }
         } else {
            showAction = false;
         }

         // Shifting dirty left by 3 moves option's slot bits from mask 0x6 up to mask 0x30, which
         // the tests below read from stateFlags.
         int stateFlags = ComposeLocalCalls.combineFlags(dirty << 3, dirty >> 9 & 0xe);
         Object density = ComposeLocalCalls.consume(composerImpl, UiLocals.DENSITY);
         boolean isRtl = ObjectChecks.isEqual(ComposeLocalCalls.consume(composerImpl, UiLocals.LAYOUT_DIRECTION), LayoutDirection.Rtl);
         DecaySpec decaySpec = DecaySpecs.remember(composer);
         MutableState currentOnEdit = StateHolders.rememberState(composer, onEdit);
         Object localEnvironment = ComposeLocalCalls.consume(composerImpl, environmentKey);
         boolean environmentChanged = composer.changedInstance(localEnvironment);
         // Worked cases: if stateFlags & 0x70 is 0x20, optionBits is 16 and option counts as
         // changed since (stateFlags & 0x30) is 32. If it is 0x10, optionBits is 32 and option
         // counts as unchanged. If it is 0, optionBits is 48 and composer.changed(option) decides.
         int optionBits = stateFlags & 0x70 ^ 0x30;
         boolean optionChanged;
         if (optionBits <= 32 || !composer.changed(option)) {
            optionChanged = false;
            if ((stateFlags & 0x30) == 32) {
               optionChanged = true;
            }
         } else {
            optionChanged = true;
         }

         boolean actionKeysChanged = environmentChanged | optionChanged;
         Object swipeAction = composerImpl.rememberedValue();
         // The swipe action is rebuilt when the environment instance or the option changes, and is
         // reused otherwise.
         if (actionKeysChanged || swipeAction == ComposerEmpty.EMPTY) {
            swipeAction = LocalAndOptionLambda.remember(composerImpl, localEnvironment, option, 8);
         }

         boolean optionChangedForState;
         // The test is repeated because each composer.changed call reads its own slot. This second
         // result keys the drag state, and both calls must run in the same order on every
         // composition.
         if (optionBits <= 32 || !composer.changed(option)) {
            optionChangedForState = false;
            if ((stateFlags & 0x30) == 32) {
               optionChangedForState = true;
            }
         } else {
            optionChangedForState = true;
         }

         // A new drag state, starting at false, is made whenever density, the decay spec or the
         // option changes. The velocity threshold captures density, which is why density is a key.
         boolean stateKeysChanged = ComposeFlagCalls.changedEither(composer, density, decaySpec, optionChangedForState);
         Object rememberedState = composerImpl.rememberedValue();
         if (stateKeysChanged || rememberedState == ComposerEmpty.EMPTY) {
            Boolean initialValue = false;
            ConstantLambda positionalThreshold = ConstantLambda.of(108);
            CapturingLambda velocityThreshold = CapturingLambda.of(density, 116);
            Tween snapSpec = Tween.of(300, 0);
            ValueChangeLambda confirmValueChange = ValueChangeLambda.of(28);
            AnchoredDraggableState newState = new AnchoredDraggableState(confirmValueChange, initialValue);
            rememberedState = newState;
            newState.positionalThreshold = positionalThreshold;
            newState.velocityThreshold = velocityThreshold;
            newState.snapAnimationSpec = snapSpec;
            newState.decayAnimationSpec = decaySpec;
            composerImpl.updateRememberedValue(rememberedState);
         }

         AnchoredDraggableState dragState = (AnchoredDraggableState) rememberedState;
         String actionDescription = StringResources.getString(composer, 2132025131);
         // The effect captures the drag state, the swipe action and the edit-state holder, so it
         // is rebuilt when any of them changes. launchEffect below restarts it when dragState
         // changes.
         boolean effectKeysChanged = ComposeNodeCalls.changedAny(composer, dragState, swipeAction, currentOnEdit);
         Object effect = composerImpl.rememberedValue();
         if (effectKeysChanged || effect == ComposerEmpty.EMPTY) {
            effect = SwipeEffectLambda.of(currentOnEdit, swipeAction, dragState, null, 31);
            composerImpl.updateRememberedValue(effect);
         }

         ComposeCalls.launchEffect(composer, effect, dragState);
         boolean dragStateChanged = composer.changed(dragState);
         Object sizeCallback = composerImpl.rememberedValue();
         // The size-change callback captures dragState and is recreated only when a new drag state
         // is remembered.
         Modifier anchoredModifier = LayoutCallbacks.onSizeChanged(currentModifier, (Function1) (dragStateChanged || sizeCallback == ComposerEmpty.EMPTY ? DraggableStateLambda.remember(composerImpl, dragState, 130) : sizeCallback));
         Orientation orientation = Orientation.Horizontal;
         // reverseDirection follows isRtl, so the drag is mirrored in right-to-left layouts. The
         // offset lambda below also takes isRtl and is rebuilt when either key changes.
         Boolean reverseDirection = isRtl;
         AnchoredDraggableConfig draggableConfig = new AnchoredDraggableConfig();
         draggableConfig.state = dragState;
         draggableConfig.orientation = orientation;
         draggableConfig.enabled = true;
         draggableConfig.reverseDirection = reverseDirection;
         draggableConfig.interactionSource = null;
         draggableConfig.overscrollEffect = null;
         Modifier draggableModifier = ComposeCalls.then(anchoredModifier, draggableConfig);
         boolean offsetKeysChanged = ComposeMiscCalls.changedWithFlag(composer, dragState, isRtl);
         Object offsetLambda = composerImpl.rememberedValue();
         if (offsetKeysChanged || offsetLambda == ComposerEmpty.EMPTY) {
            offsetLambda = new DirectionalLambda(11, dragState, isRtl);
            composerImpl.updateRememberedValue(offsetLambda);
         }

         Modifier offsetModifier = OffsetModifiers.offset(draggableModifier, (Function1) offsetLambda);
         // The accessibility semantics lambda captures the description string, swipeAction and
         // currentOnEdit, and is rebuilt when any of them changes.
         boolean semanticsKeysChanged = ComposeNodeCalls.changedAny(composer, actionDescription, swipeAction, currentOnEdit);
         Object semanticsLambda = composerImpl.rememberedValue();
         Modifier semanticsModifier = ComposeCalls.semantics(offsetModifier, semanticsKeysChanged || semanticsLambda == ComposerEmpty.EMPTY ? AccessibilityLambda.remember(composerImpl, currentOnEdit, swipeAction, actionDescription, 11) : semanticsLambda, false);
         long shadowColor = colors.shadowColor;
         long cardColor = colors.cardColor;
         // The card applies a shadow of 12 in the rounded shape, a background in colors.cardColor,
         // a clip, and a minimum height of 56. The drag, offset and semantics modifiers built
         // earlier wrap outside the card.
         Modifier cardModifier = Modifiers.heightIn(ComposeCalls.clipped(Backgrounds.background(Shadows.shadow(semanticsModifier, shape, 12.0F, ShadowDefaults.AMBIENT, shadowColor, true), shape, cardColor)), 56.0F);
         Object roleSemantics = composerImpl.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // This semantics lambda has no keys, so it is created once and then reused from its slot.
         if (roleSemantics == empty) {
            roleSemantics = ConstantLambda.of(107);
            composerImpl.updateRememberedValue(roleSemantics);
         }

         // The first padding value is 12 when an icon is shown and 16 without one. The remaining
         // values are fixed at 12, 8 and 12.
         Modifier rowModifier = PaddingModifier.padding(ComposeCalls.semantics(cardModifier, roleSemantics, false), showIcon ? 12.0F : 16.0F, 12.0F, 8.0F, 12.0F);
         MeasurePolicyRef rowPolicy = ComposeLayoutCalls.rowMeasurePolicy(composer);
         int rowKeyHash = ComposeCalls.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
         Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
         if (composerImpl.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw FatalErrors.createAndThrow();
         }

         ComposeNodeCalls.createOrReuseNode(composer, composerImpl, nodeConstructor);
         NodeUpdater policyUpdater = NodeBuilders.applyMeasurePolicy(composer, rowPolicy);
         NodeUpdater localsSetter = NodeSetters.SET_LOCALS;
         NodeUpdater keyHashUpdater = NodeBuilders.applyLocals(composer, rowLocals, localsSetter, rowKeyHash);
         Function1 keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
         NodeUpdater modifierUpdater = NodeBuilders.applyModifier(composer, rowMaterialized, keyHashSetter);
         WeightScope rowScope = WeightScope.INSTANCE;
         if (showIcon) {
            composer.startReplaceGroup(-467917617);
            // The drawable depends only on whether kind is SECONDARY. The other branch opens an
            // empty group under a different key, so the shared endGroup always closes exactly one
            // group.
            PainterRef iconPainter = Painters.painterResource(composer, kind == OptionKinds.SECONDARY ? 2132542167 : 2132542166, 0);
            Icons.icon(composer, Modifiers.iconSize(Modifier.Companion), iconPainter, colors.primaryColor);
         } else {
            composer.startReplaceGroup(-467503426);
         }

         UiComposerImpl.endGroup(composerImpl, false);
         // fillWeight lets the column take the remaining row width. It gets 12 start padding next
         // to an icon and 12 end padding before the action button, and 0 otherwise.
         Modifier columnModifier = PaddingModifier.padding(rowScope.fillWeight(Modifier.Companion, true), showIcon ? 12.0F : 0.0F, 0.0F, showAction ? 12.0F : 0.0F, 0.0F);
         MeasurePolicyRef columnPolicy = ComposeMiscCalls.spacedColumnPolicy(composer, 4.0F);
         int columnKeyHash = ComposeCalls.currentKeyHash(composerImpl);
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
         ComposeNodeCalls.createOrReuseNode(composer, composerImpl, nodeConstructor);
         NodeBuilders.set(composer, columnPolicy, policyUpdater);
         NodeBuilders.set(composer, columnLocals, localsSetter);
         NodeBuilders.setKeyHash(composer, keyHashSetter, keyHashUpdater, columnKeyHash);
         NodeBuilders.set(composer, columnMaterialized, modifierUpdater);
         TextStyleSpec titleStyle = typography.bodyStyle;
         long primaryColor = colors.primaryColor;
         Texts.colored(composer, titleStyle, title, primaryColor);
         // Only SECONDARY options get a caption subtitle, in the same primary color as the title.
         if (kind == OptionKinds.SECONDARY) {
            composer.startReplaceGroup(-1684614674);
            String subtitle = StringResources.getString(composer, 2132025142);
            Texts.colored(composer, typography.captionStyle, subtitle, primaryColor);
            UiComposerImpl.endGroup(composerImpl, false);
         } else {
            composer.startReplaceGroup(-1684435928);
            UiComposerImpl.endGroup(composerImpl, false);
         }

         // The true flag here ends the column node opened above, after which the action button is
         // placed in the row.
         UiComposerImpl.endGroup(composerImpl, true);
         if (showAction) {
            composer.startReplaceGroup(-466923292);
            String actionLabel = StringResources.getString(composer, 2132025134);
            // The click lambda is rebuilt when the environment instance changes or any of the
            // option, onEdit and onDelete slots is dirty, since it captures all four.
            boolean clickKeysChanged = composer.changedInstance(environment) | ComposeBitCalls.slot0Changed(dirty) | ComposeMiscCalls.slot1Changed(dirty) | ComposeNodeCalls.slot2Changed(dirty);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickKeysChanged || rememberedClick == empty) {
               rememberedClick = ActionLambda.of(option, onEdit, environment, onDelete, 38);
               composerImpl.updateRememberedValue(rememberedClick);
            }

            Function0 onActionClick = (Function0) rememberedClick;
            ButtonColorSet buttonColors = ComposeCalls.buttonColors(cardColor);
            // Text button with 12 by 4 content padding and colors derived from the card color, so
            // it sits on the card without a separate background.
            Buttons.textButton(PaddingValuesFactory.of(12.0F, 4.0F), composer, null, buttonColors, null, null, actionLabel, onActionClick, null, 0, 12582912, 384, 28028,
                  false, false, false, false, true, false);
         } else {
            composer.startReplaceGroup(-466283266);
         }

         currentModifier = ComposeCalls.endLayout(composerImpl, currentModifier, false, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original defaults and changed flags, the resolved
         // modifier and all three value parameters.
         ComposeCalls.updateScope(scope, new SwipeOptionRestartLambda(defaults, changed, 17, onDelete, currentModifier, option, onEdit));
      }
   }

   public static final void SwipeOptionSheet(Composer composer, Modifier modifier, SwipeOption option, Function0 onDismiss, Function1 onSelect, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1550120863);
      // Collect which parameters changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeFlagCalls.changedBitsSlot0(composer, option) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlagCalls.instanceBitsSlot1(composer, onDismiss);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeFlagCalls.instanceBitsSlot2(composer, onSelect);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlagCalls.changedBitsSlot3(composer, modifier);
      }

      ScopeUpdateScope scope;
      SwipeOptionRestartLambda restart;
      if (ComposeCalls.shouldExecute(composer, dirty, KtHelpers.differs(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         // With a null option, the restart group is ended right here and a restart lambda without
         // the option is registered before returning. The shared endRestartGroup below is never
         // reached on this path, so the group is ended only once.
         if (option == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new SwipeOptionRestartLambda(currentModifier, onDismiss, onSelect, changed, defaults);
               ComposeCalls.updateScope(scope, restart);
               return;
            }

            return;
         }

         MutableState currentOnDismiss = StateHolders.rememberState(composer, onDismiss);
         boolean editable;
         // Editable uses the same rule as showAction in SwipeOptionRow: an EDITABLE kind plus a
         // non-null label.
         if (option.kind == OptionKinds.EDITABLE) {
            String label = option.label;
            editable = true;
            if (label == null) {
               editable = false;
            }
         } else {
            editable = false;
         }

         ProvidableCompositionLocal keyboardKey = UiLocals.KEYBOARD_CONTROLLER;
         Composer composerImpl = (Composer) composer;
         KeyboardController keyboard = (KeyboardController) ComposeLocalCalls.consume(composerImpl, keyboardKey);
         // The effect is rebuilt when the dismiss-state holder, the keyboard controller or the
         // editable flag changes, or when the option's dirty bits are set.
         boolean effectKeysChanged = ComposeLocalCalls.changedOr(composer, currentOnDismiss, ComposeCalls.changedWith(composer, keyboard, composer.changed(editable)), ComposeLocalCalls.isSlot0Dirty(dirty));
         Object effect = composerImpl.rememberedValue();
         if (effectKeysChanged || effect == ComposerEmpty.EMPTY) {
            effect = new SwipeOptionSheetEffect(currentOnDismiss, keyboard, option, null, editable);
            composerImpl.updateRememberedValue(effect);
         }

         // The effect is keyed on option and keyboard, so a new option or controller restarts it.
         ComposeNodeCalls.launchedEffect(composer, effect, option, keyboard);
         // The sheet is bottom-aligned with all three DialogOptions flags false. Its content is a
         // composable lambda capturing the modifier, onSelect, onDismiss and the non-null option.
         Sheets.show(composer, AlignmentTokens.BOTTOM, new DialogOptions(false, false, false), null,
               ComposableHelpers.composableLambda(composer, new SheetContentLambda(7, currentModifier, onSelect, onDismiss, option), 824896772), 27654, 6, 0L);
      } else {
         composer.skipToGroupEnd();
      }

      // Both the run path and the skip path end the restart group here and register a restart
      // lambda with the original flags.
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new SwipeOptionRestartLambda(defaults, changed, 19, onSelect, currentModifier, option, onDismiss);
      ComposeCalls.updateScope(scope, restart);
   }
}
