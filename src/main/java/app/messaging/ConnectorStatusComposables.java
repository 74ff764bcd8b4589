/*
 * Two composables build the parts of a PIN entry field. The status badge draws one rounded cell
 * whose border shows error or focus, and whose content is a filled dot, nothing, or a blinking
 * cursor. PinInput builds a dirty mask from its flags and keeps a coroutine scope, a mutable
 * state, an animatable offset and selection colors in the composer's slots. It launches one effect
 * keyed on completion, error, focus and disabled state, and another that shakes the offset and is
 * keyed on the error flag. It then provides the selection colors and composes PinInputContent with
 * everything it gathered. Both register a restart object to re-run with the same arguments.
 */
package app.messaging;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.animation.core.InfiniteTransition;
import X.Fx2;
import X.G6s;
import X.G7p;
import X.Ga2;
import X.GaF;
import X.Gan;
import X.GbA;
import X.GbR;
import X.GbW;
import X.Gc5;
import X.Gdd;
import X.Gdg;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposablesKt;
import X.GOS;
import androidx.compose.ui.node.ComposeUiNode;
import X.GUs;
import X.GVs;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.ProvidableCompositionLocal;
import X._0R2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import X.bGP;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPinInputKt$HatchConnectorPinInput$1$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ConnectorStatusComposables {
    /**
     * Bit groups in dirty are: isFilled 0x6, isFocused 0x30, isError 0x180 and modifier 0xc00.
     * There are no defaults, so every argument is required.
     */
    public static final void ConnectorStatusBadge(Composer composer, Modifier modifier, int changed, boolean isFilled,
            boolean isFocused, boolean isError) {
        composer.startRestartGroup(95950216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolSlot0(composer, isFilled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotHelpers.changedBoolSlot1(composer, isFocused);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot2(composer, isError);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        // dirty & 0x493 looks at bit 0 and at the lower bit of each group (bits 1, 4, 7 and 10).
        // shouldExecute receives false only when the result is exactly 0x492. A set bit 0, or any
        // group whose lower bit is clear, makes the values differ.
        if (LayoutHelpers.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 0x493, 1170))) {
            ProvidableCompositionLocal localEnvironment = EnvironmentLocals.LocalEnvironment;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, localEnvironment);
            RoundedCornerShape shape = Gan.A04(20.0F);
            // Error outranks focus. An error uses environment.outgoing even while the cell is
            // focused, focus alone uses environment.incoming, and with neither flag borderColor
            // stays null so no border is added.
            cgB borderColor;
            if (isError) {
                borderColor = LayoutHelpers.newColor(environment.outgoing);
            } else if (!isFocused) {
                borderColor = null;
            } else {
                borderColor = LayoutHelpers.newColor(environment.incoming);
            }
            Modifier background = GaF.A05(modifier, shape, environment.cardColor);
            Modifier companion;
            Modifier border;
            // Without a border, both companion and border are the empty Modifier.Companion, so FEy adds
            // nothing. companion is the base for the inner dot and the cursor size in either case.
            if (borderColor != null) {
                companion = Modifier.Companion;
                border = GUs.A01(companion, shape, 2.0F, borderColor.A00);
            } else {
                border = Modifier.Companion;
                companion = border;
            }
            Modifier combined = background.then(border);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            GbR.A06(composer, boxPolicy, localMap, materialized, keyHash);
            // Filled outranks focus. A filled cell shows a 14 square in the environment's
            // borderColor even when focused, so the cursor appears only in a focused, empty cell;
            // an unfocused empty cell draws nothing.
            if (isFilled) {
                composer.startReplaceGroup(-735813096);
                GaF.A06(composer, GbA.A08(companion, 14.0F), environment.borderColor);
            } else if (!isFocused) {
                composer.startReplaceGroup(-1334851980);
            } else {
                composer.startReplaceGroup(-1335263288);
                // Blinking cursor while the field is focused.
                InfiniteTransition transition = GOS.A01(composer);
                Gdg tween = Gdg.A04(G7p.A01, 500, 0);
                Integer repeatMode = _0R2.A01;
                // The alpha runs from 1.0 to 0.0 using the Gdd spec built from the tween, repeat
                // mode _0R2.A01 and an offset of 0.
                State alpha = GOS.A00(new Gdd(tween, repeatMode, 0L), transition, composer, 1.0F, 0.0F);
                Modifier cursorSize = Gc5.A0M(companion, 2.0F, 24.0F);
                boolean alphaChanged = composer.changed(alpha);
                Object remembered = composerImpl.rememberedValue();
                // The alpha lambda is rebuilt only when AQv reports a different alpha object or
                // the slot holds the empty marker; otherwise the stored lambda is reused.
                Modifier cursor = GVs.A01(cursorSize, alphaChanged || remembered == Composer.Companion.getEmpty()
                        ? AnimatedAlphaLambdas.create(composerImpl, alpha, 20) : remembered);
                GaF.A06(composer, cursor, environment.incoming);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new StatusBadgeRecompose(modifier, changed, isFilled, isFocused, isError));
        }
    }

    /**
     * Bit groups in dirty are: value 0x6, onValueChange 0x30, label 0x180, modifier 0xc00,
     * isFocused 0x6000, isError 0x30000 and isDisabled 0x180000. Defaults bits 8, 0x10, 0x20 and
     * 0x40 mark modifier, isFocused, isError and isDisabled as omitted. value must be non-null,
     * and checkPair checks onValueChange and label together.
     */
    public static final void PinInput(Composer composer, Modifier modifier, String value, String label, Function1 onValueChange,
            int changed, int defaults, boolean isFocused, boolean isError, boolean isDisabled) {
        Modifier currentModifier = modifier;
        Preconditions2.checkNotNullParam(value, 0);
        AnalyticsLoggerFactory.checkPair(onValueChange, 1, label);
        composer.startRestartGroup(1106032165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, value) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot1(composer, onValueChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, label);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        int focusedDefault = defaults & 0x10;
        if (focusedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotHelpers.changedBoolSlot4(composer, isFocused);
        }
        int errorDefault = defaults & 0x20;
        if (errorDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot5(composer, isError);
        }
        int disabledDefault = defaults & 0x40;
        if (disabledDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            dirty |= SlotHelpers.changedBoolSlot6(composer, isDisabled);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskTen(dirty))) {
            // Unlike the card, this function has no BIk branch, so defaults are resolved on every
            // run of the body.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Object[] effectKeys = new Object[4];
            isFocused = LayoutHelpers.nonZeroOr(focusedDefault, isFocused);
            isError = BooleanHelper.boolIfZero(errorDefault, isError);
            isDisabled = LayoutHelpers.nonZeroOr(disabledDefault, isDisabled);
            Composer composerImpl = (Composer) composer;
            // Every remembered value follows one pattern: read the next slot with A0L and create
            // the value only when the slot holds the empty marker Composer.Companion.getEmpty() or a key changed. The
            // slot reads must therefore keep the same order on every run.
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            bGP coroutineScope = (bGP) SlotHelpers.rememberScope(composerImpl, rememberedScope, empty, rememberedScope);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) ComposeHelpers.getResultFromState(composerImpl, CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object rememberedState = composerImpl.rememberedValue();
            MutableState state = (MutableState) RememberHelpers.rememberMutableState(composerImpl, rememberedState, empty,
                    rememberedState, false);
            // Only a value of exactly six characters counts as complete; a value of five or seven
            // characters gives false.
            boolean isComplete = Checks.isEqual(value.length(), 6);
            effectKeys[0] = isComplete;
            Boolean errorKey = (Boolean) (effectKeys[1] = isError);
            effectKeys[2] = isFocused;
            effectKeys[3] = isDisabled;
            boolean completeChanged = composer.changed(isComplete);
            int errorBits = dirty & 0x70000;
            // The effect is rebuilt when the keyboard object or completeness changes, when the
            // error group equals 0x20000, when the disabled group (masked with 0x380000) equals
            // 0x100000, or when hasSlot0Changed reports a change in value's group. The new effect
            // is stored in the slot before GbW.A08 receives it with the keys.
            boolean keyboardChanged = ComposeHelpers.hasFlagOrOther(composer, keyboard, Checks.isEqual(errorBits, 131072),
                    completeChanged);
            boolean effectChanged = Checks.isEqual(0x380000 & dirty, 1048576) | keyboardChanged
                    | HatchChatUtils.isSlot0Changed(dirty);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new HatchConnectorPinInputKt$HatchConnectorPinInput$1$1(coroutineScope, keyboard, null, isComplete,
                        isError, isDisabled, isFocused);
                composerImpl.updateRememberedValue(effect);
            }
            // effectKeys holds isComplete, isError, isFocused and isDisabled in that order, each
            // boxed.
            GbW.A08(composer, (Function2) effect, effectKeys);
            Object rememberedOffset = composerImpl.rememberedValue();
            Ga2 offset = (Ga2) RememberHelpers.rememberAnimatable(composerImpl, rememberedOffset, empty, rememberedOffset);
            // The shake distance is 8.0 passed through FFR of the browser settings. The
            // continuation is rebuilt when that distance, the offset object or the error group
            // (0x20000) changes, and launchEffect keys it on isError alone.
            float shakeDistance = BrowserHelpers.getBrowserSettings(composerImpl).FFR(8.0F);
            boolean shakeChanged = UiHelpers2.changedWithFlag(composer, shakeDistance,
                    LayoutHelpers.changedOr(composer, offset, errorBits == 131072));
            Object shake = composerImpl.rememberedValue();
            if (shakeChanged || shake == empty) {
                shake = new ToggleAnimationContinuation(offset, null, shakeDistance, isError);
                composerImpl.updateRememberedValue(shake);
            }
            LayoutHelpers.launchEffect(composer, shake, errorKey);
            Object selectionColors = composerImpl.rememberedValue();
            // The selection colors are created once, with both colors set to cgB.A05. Because only
            // the empty marker is checked, they are never rebuilt afterwards.
            if (selectionColors == empty) {
                long unspecified = cgB.A05;
                Fx2 colors = new Fx2();
                selectionColors = colors;
                colors.A01 = unspecified;
                colors.A00 = unspecified;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(selectionColors);
            }
            // PinInputContent receives the animated offset, the remembered state and coroutine
            // scope, the resolved modifier, value, label, the change callback, isFocused and
            // isError.
            LayoutHelpers.provideLocal(composer, G6s.A01.A03(selectionColors), new PinInputContent(offset, state,
                    currentModifier, coroutineScope, value, label, onValueChange, isFocused, isError), -1875252507);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new PinInputRecompose(currentModifier, value, label, onValueChange,
                    changed, defaults, isFocused, isError, isDisabled));
        }
    }
}
