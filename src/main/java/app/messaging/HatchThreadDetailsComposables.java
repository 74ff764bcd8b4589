/*
 * Draws an avatar header with an edit affordance and a popup menu. renderThreadDetailsHeader lays
 * out a box of size f and renders the caller's content inside a clickable target that has a focus
 * description. It overlays the small edit button from renderAvatarEditButton and hosts a popup
 * whose expanded flag lives in a remembered MutableState. Both functions follow the restart-group
 * protocol: they build per-parameter change bits from i and i2, skip the body when nothing
 * changed, and register a restart lambda that carries the same arguments. Remembered values are
 * read in a fixed order and rebuilt only when their inputs change or the slot is EMPTY, so their
 * order must not vary between recompositions.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public abstract class HatchThreadDetailsComposables {
    /**
     * f is the avatar size, i carries the caller's change bits, and bit value 2 in i2 means the
     * modifier argument was omitted and should take its default.
     */
    public static final void renderAvatarEditButton(Composer composer, Modifier fillSize, float f, int i, int i2) {
        Modifier modifier = fillSize;
        composer.startRestartGroup(418180354);
        int i4;
        // Bits 1-2 (mask 6) hold the caller's knowledge of f. When they are zero, f is compared
        // with the previous composition to set them.
        if ((i & 6) == 0) {
            i4 = HatchMessageHelpers.pickFlag4Or2(composer, f) | i;
        } else {
            i4 = i;
        }
        // An omitted modifier is marked static with 0x30 and replaced by Modifier.Companion
        // below, so it never triggers recomposition by itself.
        int i3 = i2 & 2;
        if (i3 != 0) {
            i4 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i4 |= BrowserHelpers.changedStableFlagBit5(composer, fillSize);
        }
        // Masking with 0x13 keeps the "same" bits of both parameter slots plus bit 0. The body is
        // skipped only when the result equals 18, meaning both parameters are unchanged and no
        // forced recomposition is pending.
        if (LayoutHelpers.flagBit(composer, i4, MessagingHelpers2.notEqual(i4 & 0x13, 18))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            // The button grows in steps with the avatar size
            float buttonSize;
            // The thresholds are 102 and 84. For example, f = 110 gives 32, f = 90 gives 28, and f
            // = 60 gives 24.
            if (DpMath.compare(f, 68.0F * 1.5F) >= 0) {
                buttonSize = 32.0F;
            } else {
                int compare = DpMath.compare(f, 56.0F * 1.5F);
                buttonSize = 24.0F;
                if (compare >= 0) {
                    buttonSize = 28.0F;
                }
            }
            // The offset is half the button size minus 0.1464 of the avatar size. For buttonSize
            // 28 and f 90 it is 14 - 13.176 = 0.824, applied equally on both axes.
            float offset = buttonSize / 2.0F - 0.1464F * f;
            ProvidableCompositionLocal zgu = EnvironmentLocals.localKey;
            Composer composerImpl = (Composer) composer;
            OwnerEntry ownerEntry = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, zgu);
            // The offset is applied before sizing, so the square of buttonSize is laid out at the
            // shifted position.
            Modifier sized = Modifiers.size(ModifierExtensions.offsetModifier(modifier, offset, offset), buttonSize);
            Object rememberedValue = composerImpl.rememberedValue();
            // The selector argument is remembered only on the EMPTY check, so it is built on the
            // first composition and reused after that. The test tag lets UI tests find the button.
            Modifier applyShape = TestTagModifier.testTag(CardShapeUtils.background(ModifierSelector.select(sized, rememberedValue == ComposerEmpty.EMPTY ? IndexedLambdas.remember(composerImpl, 13) : rememberedValue), ownerEntry.surfaceColor),
                    "hatch_thread_details_avatar_edit_button");
            MeasurePolicy layoutPolicy = UiHelpers2.createBoolState(false);
            int hash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localValuesMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, applyShape);
            Function0 nodeFactory = ColorDefaults.defaultCallback;
            // Emitting a layout node needs the applier to be set. Without it the call fails and
            // throws before any node is created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, layoutPolicy, localValuesMap, composedModifier, hash);
            // The icon is drawn at half the button size, for example 14 for a 28 button, tinted
            // with the environment's icon color.
            IconRenderer.render(composer, null, ActionLabel.AVATAR_EDIT, buttonSize * 0.5F, 6, 8, ownerEntry.iconColor);
            // Closes the node group opened by applyNodeFactory and setAll. It must pair with
            // them, or the slot table goes out of step.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            // When nothing changed, the whole group is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope means the group read observable state. It is re-run with the original i
        // and i2, so defaults are resolved again on restart.
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ModifierFloatLambda(modifier, f, i, i2, 3));
        }
    }

    /**
     * function3 is the caller's content, placed inside the clickable target. Bit value 2 in i2
     * means the modifier was omitted.
     */
    public static final void renderThreadDetailsHeader(Composer composer, Modifier modifier2, Function3 function3, float f, int i, int i2) {
        Modifier modifier = modifier2;
        // Null content is rejected before the restart group is opened, so no group is left
        // unbalanced.
        Preconditions2.checkNotNullValue(function3);
        composer.startRestartGroup(-589715204);
        int i4;
        if ((i & 6) == 0) {
            i4 = HatchMessageHelpers.pickFlag4Or2(composer, f) | i;
        } else {
            i4 = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            i4 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i4 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        // Slot 2 (mask 0x180) tracks whether function3 changed since the last composition.
        if ((i & 0x180) == 0) {
            i4 |= BrowserHelpers.changedFlagSlot2(composer, function3);
        }
        // The 0x93 mask covers the "same" bits of slots 0 through 2 plus bit 0. Equality with 146
        // means all three parameters are unchanged, so the body can be skipped.
        if (LayoutHelpers.flagBit(composer, i4, MessagingHelpers2.notEqual(i4 & 0x93, 146))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal zgu = EditLocals.localKey;
            Composer composerImpl = (Composer) composer;
            Object localValue = ComposeHelpers.getResultFromState(composerImpl, zgu);
            Object hostValue = HatchChatUtils.consumeHostLocal(composerImpl);
            ScopeHandle scopeHandle = HatchMessageHelpers.rememberScope(composerImpl);
            InputController inputController = (InputController) HatchChatUtils.currentInputController(composerImpl);
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // menuState holds the popup's expanded flag. It is created once and survives
            // recomposition, and it is read below to drive the popup and captured by the handlers
            // that toggle it.
            MutableState menuState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, rememberedState, empty, rememberedState, false);
            // These are five string resources. string5 becomes the target's focus description,
            // string3 and string4 are captured by the menu callback, and string and string2 go to
            // the popup's DialogText.
            String string = StringResources.get(composer, 2132025462);
            String string2 = StringResources.get(composer, 2132025470);
            String string3 = StringResources.get(composer, 2132025463);
            String string4 = StringResources.get(composer, 2132025471);
            String string5 = StringResources.get(composer, 2132025460);
            boolean scopeChanged = composer.changedInstance(scopeHandle);
            Object rememberedValue = composerImpl.rememberedValue();
            // This lambda captures menuState and scopeHandle. It is rebuilt only when scopeHandle
            // is a different instance, because menuState keeps its identity for the life of the
            // composition.
            if (scopeChanged || rememberedValue == empty) {
                rememberedValue = new PairLambda(menuState, scopeHandle, 87);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onLongPress = (Function0) rememberedValue;
            // The box takes the avatar size f as its size, and the edit button is later placed
            // relative to it.
            Modifier sized = Modifiers.size(modifier, f);
            MeasurePolicy layoutPolicy = LayoutHelpers.boxPolicy(false);
            int hash = LayoutHelpers.currentHashKey(composerImpl);
            CompositionLocalMap localValuesMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, sized);
            Function0 nodeFactory = ColorDefaults.defaultCallback;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, layoutPolicy, localValuesMap, composedModifier, hash);
            OnboardingColors boxScope = OnboardingColors.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            ModifierDefaults defaults = Modifiers.defaults;
            SpacerSpec spacer = LayoutHelpers.newSpacer(0);
            boolean clickChanged = BrowserHelpers.changedPair(composer, inputController, onLongPress);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The click handler combines inputController with onLongPress and is rebuilt whenever
            // either of them changes.
            Modifier button = Clickables.clickable(defaults, spacer, null, (Function0) (clickChanged || rememberedValue2 == empty ? PairLambda.remember(composerImpl, inputController, onLongPress, 86) : rememberedValue2), true);
            boolean descriptionChanged = composer.changed(string5);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Shifting i4 right by 3 and masking with 0x70 moves function3's slot-2 bits into slot
            // 1 for the invoked content. For example, 0x100 becomes 0x20.
            LayoutHelpers.invokeTriple(TestTagModifier.testTag(LayoutHelpers.focusModifier(button, descriptionChanged || rememberedValue3 == empty ? ValueLambda.remember(composerImpl, string5, 35) : rememberedValue3, false),
                    "hatch_thread_details_avatar_edit_target"), composer, function3, i4 >> 3 & 0x70);
            // The button is added after the content, so it draws on top. Only f's bits (i4 & 0xe)
            // are forwarded, and i2 = 0 because a modifier is always supplied here.
            renderAvatarEditButton(composer, boxScope.getColor(AlignmentTokens.key, companion), f, i4 & 0xe, 0);
            // Reading the state here makes the popup recompose whenever menuState toggles.
            boolean expanded = MutableStates.A0Z(menuState);
            boolean callbackChanged = HatchMessageHelpers.changedTriple(composer, hostValue, string4, HatchBridge.changedThree(composer, scopeHandle, localValue, string3));
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The menu callback is rebuilt when hostValue, string4, scopeHandle, localValue or
            // string3 changes. menuState is captured but never keyed, since its identity is
            // stable.
            if (callbackChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ThreadDetailsCallback(localValue, menuState, hostValue, scopeHandle, string4, string3, 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            Modifier background = boxScope.getBackground(companion);
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The dismiss lambda depends only on menuState, so it is built once, on the EMPTY
            // slot.
            Function0 onDismiss = (Function0) (rememberedValue5 == empty ? ChatDispatchLambda.rememberRecorded(composerImpl, menuState, 24) : rememberedValue5);
            // The popup offset packs x = 8 and y = 0 into a single long.
            long menuOffset = UiHelpers2.packFloats(8.0F, LayoutHelpers.floatRawBitsAsLong(0.0F));
            PopupMenus.render(null, composer, background, null, onDismiss, function1, null, new DialogText(string, string2), null, 27648, 0, 2016, menuOffset, expanded, false,
                    false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the original modifier2 argument and i2 are passed back, so an omitted
            // modifier is defaulted again.
            LayoutHelpers.setBVRContent(endRestartGroup, new ModifierContentRestart(modifier, function3, f, i, i2, 0));
        }
    }
}
