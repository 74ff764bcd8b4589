/*
 * Draws a titled horizontal product rail and is shared by the seller and related rails. It folds
 * the caller's change bits together with its own composer checks. An empty item state draws
 * nothing. Otherwise it emits a container layout node with default padding and then a title text.
 * Last comes a Scaffold whose content lambda, a ProductRailContent, is remembered and rebuilt only
 * when the items, callback, event, format, subtitle or str2 change. The restart scope then
 * receives a ProductRailRestart carrying every argument.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.shopping.model.ShoppingFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ProductRail {
    public static final void productRail(Composer composer, Modifier modifier3, AnalyticsEventName analyticsEventName, ShoppingFormat shoppingFormat, String str, String str2, String str3, Function1 function1, ImmutableList itemState, int i, int i2) {
        String subtitle = str3;
        Modifier modifier = modifier3;
        // Computed before the group starts. The same value goes to the title text, to setValidFlag
        // after the scaffold, and to the final restart lambda; the empty-items exit passes 0 there
        // instead.
        int contentFlag = AnimationFinisher.hasChangedContent(itemState, function1, str) ? 1 : 0;
        Preconditions2.requireNotNull(analyticsEventName);
        Preconditions2.checkNotNullAt(shoppingFormat, 4);
        composer.startRestartGroup(-598698988);
        int changedStableIfMasked;
        if ((i & 6) == 0) {
            changedStableIfMasked = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, itemState, i) ? 1 : 0) | i;
        } else {
            changedStableIfMasked = i;
        }
        if ((i & 48) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedObjectFlagBit5(composer, function1);
        }
        if ((i & 384) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedStableFlagBit8(composer, str);
        }
        if ((i & 3072) == 0) {
            // The enum arguments are compared by ordinal, so only a different constant marks their
            // slots changed.
            changedStableIfMasked |= BrowserHelpers.changedIntFlag2048(composer, analyticsEventName.ordinal());
        }
        if ((i & 24576) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedIntFlagBit14(composer, shoppingFormat.ordinal());
        }
        if ((196608 & i) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedStableFlagBit17(composer, str2);
        }
        int defaultModifierBit = i2 & 64;
        int modifierFlag = 1572864;
        if (defaultModifierBit == 0) {
            if ((i & 1572864) == 0) {
                modifierFlag = ComposerValues.pickFlag1048576Or524288ObjectAlt(composer, modifier3);
                changedStableIfMasked |= modifierFlag;
            }
        } else {
            changedStableIfMasked |= modifierFlag;
        }
        // Bit 128 of i2 marks the subtitle as defaulted. Its slot is then filled with 12582912 and
        // the subtitle becomes null inside the body.
        int defaultSubtitleBit = i2 & 128;
        int subtitleFlag = 12582912;
        if (defaultSubtitleBit == 0) {
            if ((i & 12582912) == 0) {
                subtitleFlag = ComposerValues.pickFlag8388608Or4194304ObjectAlt(composer, str3);
                changedStableIfMasked |= subtitleFlag;
            }
        } else {
            changedStableIfMasked |= subtitleFlag;
        }
        ScopeUpdateScope endRestartGroup;
        ProductRailRestart restartLambda;
        // shouldExecute reads the folded flags and flagBit decides whether the body runs. When it
        // does not, only the replaceable group is ended.
        if (LayoutHelpers.flagBit(composer, changedStableIfMasked, BrowserHelpers.shouldExecute(changedStableIfMasked))) {
            if (defaultModifierBit != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultSubtitleBit != 0) {
                subtitle = null;
            }
            if (itemState.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new ProductRailRestart(modifier, analyticsEventName, shoppingFormat, function1, itemState, str, str2, subtitle, i, i2, 0);
                    LayoutHelpers.updateScope(endRestartGroup, restartLambda);
                    return;
                }
                return;
            }
            // The container node is built from the padded modifier, a measure policy, the
            // composition context and a hash of the key. A null applier ends in a thrown error
            // before any node is attached.
            Modifier other2 = LayoutHelpers.withDefaultPadding(modifier);
            MeasurePolicy measurePolicy = ComposerValues.createSizeModifier(composer);
            Composer composerImpl = (Composer) composer;
            int hashLong = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier then = ModifierCompositor.materialize(composer, other2);
            Function0 function0 = ColorDefaults.defaultLambda;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            NodeUpdater.setAll(composer, measurePolicy, compositionContext, then, hashLong);
            // The title gets 20 units of horizontal padding, matching the content padding given to
            // the scaffold below.
            Modifier paddingModifier = PaddingModifier.padding(Modifier.Companion, 20.0f, 0.0f);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The object passed to focusModifier comes from createAndRegister only when the slot
            // is EMPTY. Later compositions reuse the stored value.
            Modifier focusModifier = LayoutHelpers.focusModifier(paddingModifier, rememberedValue == empty ? HatchLambdaDispatcher.createAndRegister(composerImpl, 66) : rememberedValue, false);
            IconModel iconModel = ThemeProvider4.getAppTypography(composer).titleStyle;
            long timestamp = BrowserHelpers.getBrowserEnvironment(composerImpl).envTimestamp;
            // Shifting right by 6 moves str's slot (mask 384) down to the lowest slot: 384 >> 6 =
            // 6. That slot is then packed as the text's change bits.
            TextContent2.text(composer, focusModifier, iconModel, str, 0, contentFlag, 2, UiHelpers2.packLowBitsTagTwo(changedStableIfMasked >> 6), 16, timestamp);
            ArrangementSpec arrangement = ArrangementTokens.defaultArrangement();
            ContentPadding contentPadding = ContentPadding.of(20.0f, 0.0f);
            // A slot value of 4 counts as changed outright. If bit 8 is set, the composer is asked
            // whether itemState changed.
            boolean itemsChanged = (changedStableIfMasked & 14) == 4 || (changedStableIfMasked & 8) != 0 && composer.changed(itemState);
            // The content lambda depends on the callback, items, subtitle, event, str2 and format
            // slots. A change in any one of them, or an EMPTY slot, rebuilds it.
            boolean changed = ComposerValues.changedSecondParam(changedStableIfMasked) | itemsChanged
                    | BrowserHelpers.changedInMask(29360128, changedStableIfMasked)
                    | UiHelpers2.changedThirdParam(changedStableIfMasked)
                    | BrowserHelpers.changedInMaskAt(458752, changedStableIfMasked)
                    | BrowserHelpers.changedLastParam(changedStableIfMasked);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ProductRailContent(analyticsEventName, shoppingFormat, itemState, function1, subtitle, str2, 3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The scaffold receives the default arrangement, 20 units of horizontal content
            // padding and the remembered ProductRailContent as its content.
            Scaffold.scaffold(null, null, arrangement, contentPadding, null, composer, null, null, (Function1) rememberedValue2, 24960, 491, false, false);
            UiComposerImpl.endGroup(composerImpl, contentFlag != 0);
        } else {
            composer.endReplaceableGroup();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new ProductRailRestart(modifier, analyticsEventName, shoppingFormat, function1, itemState, str, str2, subtitle, i, i2, contentFlag);
        LayoutHelpers.updateScope(endRestartGroup, restartLambda);
    }
}
