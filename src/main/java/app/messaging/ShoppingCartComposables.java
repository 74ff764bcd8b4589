/*
 * Renders a shopping cart summary: a column with a background, the cart title, an item-count line
 * and a view-cart button. renderShoppingCartSummary takes the background color from a saved value,
 * or from GVb.A01 when none is saved. It emits the column, writes the title and either a no-items
 * string or a plural count, then calls renderShoppingCartAction with repacked flags.
 * renderShoppingCartAction remembers a click lambda that captures the navigator, the logger, the
 * presentation and both strings. It rebuilds that lambda when its change checks report a
 * difference.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;

import X.FXy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import X.GVb;
import X.GZb;
import X.GaF;
import X.GbA;
import X.GbR;
import X.Gbk;
import X.Gbq;
import X.Gbv;
import X.Gc5;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;

import kotlin.jvm.functions.Function0;

public abstract class ShoppingCartComposables {
    /**
     * Flag slots in i are presentation 6, str 48, str2 384 and modifier 3072. When i2 & 8 is set,
     * modifier defaults to Modifier.Companion. str2 must be non-null, and its check reports index 2.
     */
    public static final void renderShoppingCartSummary(Composer composer, Modifier modifier, ShoppingCartPresentation shoppingCartPresentation, String str, String str2, int i, int i2) {
        Modifier modifier2 = modifier;
        // zIsSame is computed before any group opens and is used only when the column's group is
        // closed.
        boolean zIsSame = RuntimeHelpers.isSame(shoppingCartPresentation, str);
        // Only str2 is null-checked here, and the failure reports index 2. Neither the
        // presentation nor str is checked.
        Preconditions2.checkParamNotNull(str2, 2);
        composer.startRestartGroup(536854736);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, shoppingCartPresentation) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, str2);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, BrowserHelpers.secondArgChanged(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal cartKey = ShoppingKeys.CartKey;
            Composer composerImpl = (Composer) composer;
            // The first background layer uses the value resolved from ShoppingKeys.CartKey.
            Modifier backgroundModifier = GbA.A09(modifier2, HatchBridgeKt.resolveOrEmpty(composerImpl, cartKey));
            cgB savedColor = HatchBridgeKt.readSavedValue(composerImpl);
            long backgroundColor;
            // Each branch ends with exactly one endGroup, so the group structure stays balanced
            // whether or not a saved color exists.
            if (savedColor == null) {
                backgroundColor = GVb.A01(composer, 521337014).A03;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(521334968);
                UiComposerImpl.endGroup(composerImpl, false);
                backgroundColor = savedColor.A00;
            }
            Modifier columnModifier = Gbq.A03(GaF.A03(backgroundModifier, backgroundColor));
            MeasurePolicy layoutPolicyCreateSpacedLayout = BooleanStateFactory.createSpacedLayout(composer);
            int i5 = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emitting the column requires getApplier(). When getApplier() is null the method throws instead of
            // emitting a node.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            GbR.A06(composer, layoutPolicyCreateSpacedLayout, compositionLocalMap, materializedModifier, i5);
            String str3 = shoppingCartPresentation.title;
            Modifier.Companion companion = Modifier.Companion;
            Object objectRememberedValue = composerImpl.rememberedValue();
            // The title's lambda is remembered once, since the slot is empty only on first
            // composition, and the same instance is reused afterwards.
            Gbk.A01(composer, LayoutHelpers.focusModifier(companion, objectRememberedValue == Composer.Companion.getEmpty() ? HatchLambdaDispatcher.createAndRegister(composerImpl, 79) : objectRememberedValue, false), GVb.A02(composer).A00, str3, 0, 2, 2, 1769472,
                    24, 0L);
            // The count comes from summary.items. For example, 0 selects the no-items string and 3
            // selects the plural form with 3.
            int size = shoppingCartPresentation.summary.items.size();
            String string;
            if (size == 0) {
                composer.startReplaceGroup(-1670881278);
                string = GZb.A00(composer, R.string.hatch_composer_no_items_cart);
            } else {
                composer.startReplaceGroup(-1670811032);
                string = GZb.A05(composer, CollectionFactory.boxInt(size), R.plurals.hatch_composer_shopping_cart_total_quantity, size);
            }
            // This closes whichever of the two replace groups was opened above.
            UiComposerImpl.endGroup(composerImpl, false);
            Gbk.A08(composer, GVb.A02(composer).A03, string, FXy.A00(composer));
            // The presentation, str and str2 slots are passed unchanged. 3072 fills the modifier
            // slot because a fresh modifier is passed, so the callee does not run its own check on
            // it.
            renderShoppingCartAction(composer, Gbq.A06(Gc5.A02, 10.0F), shoppingCartPresentation, str, str2, i3 & 896 | (i3 & 14 | 3072 | i3 & 112), 0);
            // This closes the column node opened at createNode.
            UiComposerImpl.endGroup(composerImpl, zIsSame);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda uses tag 7, where the action uses 8, so each method restarts itself.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new AlreadyConnectedBlock(modifier2, shoppingCartPresentation, str, str2, i, i2, 7));
    }

    /**
     * Flag slots are presentation 6, str 48, str2 384 and modifier 3072, and i2 & 8 defaults
     * modifier.
     */
    public static final void renderShoppingCartAction(Composer composer, Modifier modifier, ShoppingCartPresentation shoppingCartPresentation, String str, String str2, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(213290291);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, shoppingCartPresentation) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, str2);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        // Mask 1171 covers bit 0 and all four slots. For example, i3 = 1170 passes false to
        // flagBit.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal navigatorKey = StateKey.Key;
            Composer composerImpl = (Composer) composer;
            Object chatNavigator = ComposeHelpers.getResultFromState(composerImpl, navigatorKey);
            Object analyticsLogger = HatchMessageHelpers.resolveLocalObject(composerImpl);
            String string = GZb.A00(composer, R.string.hatch_composer_view_cart_button_text);
            boolean zChanged = composer.changedInstance(analyticsLogger);
            // str2's slot is compared with 256 and combined with whether the logger instance
            // changed.
            boolean zChangedOrSame = CollectionFactory.compareInts(i3 & 896, 256) | zChanged;
            // Any of the navigator check, the flag-4 test or isFlag32 forces a new lambda. A stale
            // lambda would keep old strings or an old presentation.
            boolean zInvalid = ComposeHelpers.hasFlagOrValue(composer, chatNavigator, HatchMessageHelpers.hasFlag4(i3), zChangedOrSame) | HatchMessageHelpers.isFlag32(i3);
            Object objectRememberedValue = composerImpl.rememberedValue();
            if (zInvalid || objectRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures its arguments in the order navigator, logger, presentation,
                // str2, str.
                objectRememberedValue = new ShoppingCartLambda(chatNavigator, analyticsLogger, shoppingCartPresentation, str2, str, 1);
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            // i3 >> 6 & 112 moves modifier's slot into the button's slot 48. For example, 3072 >>
            // 6 = 48.
            Gbv.A0D(composer, modifier2, string, (Function0) objectRememberedValue, i3 >> 6 & 112 | 24576, 16364, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda receives the defaulted modifier and the original i and i2.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new AlreadyConnectedBlock(modifier2, shoppingCartPresentation, str, str2, i, i2, 8));
    }
}
