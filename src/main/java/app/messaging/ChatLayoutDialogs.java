/*
 * Lays out a confirmation dialog for chat and limits its width on wide screens. ConfirmationDialog
 * records in a bitmask which arguments changed or were defaulted, and skips all work when nothing
 * changed. Otherwise it resolves the defaults and builds the layout modifier through
 * constrainWidthOnTablet. It then emits an image, a styled text for the confirm label and a text
 * for the cancel label, and hands onConfirm on. On both paths it leaves a restart lambda, so the
 * call can be replayed with the same arguments.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ChatLayoutDialogs {
    /**
     * Gets a width in dp in one of two ways. When highInt of BBI() is positive, that int is
     * converted with the browser settings' FFH; otherwise the configuration's screenWidthDp is
     * used. At a width of 720 the comparison with 600 is non-negative, so the modifier gets
     * default padding and is chained with the value 560. At 411 the caller's modifier comes back
     * unchanged.
     */
    public static final Modifier constrainWidthOnTablet(Composer s, Modifier modifier) {
        Intrinsics.checkNotNull(modifier);
        s.startReplaceGroup(-10784842);
        ProvidableCompositionLocal zgu = bGL.A0H;
        Composer sa = (Composer) s;
        int i = LayoutHelpers.highInt(((Hay) ComposeHelpers.getObjectFromState(sa, zgu)).BBI());
        float widthDp;
        if (i > 0) {
            s.startReplaceGroup(-1774293297);
            widthDp = BrowserHelpers.getBrowserSettings(sa).FFH(i);
        } else {
            s.startReplaceGroup(-1774289832);
            widthDp = HatchBridgeKt.readConfiguration(sa).screenWidthDp;
        }
        UiComposerImpl.endGroup(sa, false);
        if (Gvh.A00(widthDp, 600.0f) >= 0) {
            Modifier paddedModifier = LayoutHelpers.withDefaultPadding(modifier);
            modifier = Gc5.A0J(Gc5.A00(GSf.A00, paddedModifier), 560.0f);
        }
        // Pairs with the FCJ call made at entry, so it must run on both the wide and the narrow
        // path.
        UiComposerImpl.endGroup(sa, false);
        return modifier;
    }

    /**
     * i carries the state of each argument in 3-bit groups. i2 marks which of modifier, confirm
     * text, cancel text and onConfirm take their defaults, as bits 4, 8, 16 and 32.
     */
    public static final void ConfirmationDialog(Composer s, Modifier modifier, Gc8 ic, String title, String confirmButtonText, String cancelButtonText, ConfirmAction onConfirmWork, int i, int i2) {
        Modifier dialogModifier = modifier;
        String confirmText = confirmButtonText;
        ConfirmAction onConfirm = onConfirmWork;
        boolean z = RuntimeHelpers.checkBoth(title, ic);
        s.startRestartGroup(-1333165307);
        int i3;
        // Each argument's group is 6 shifted left by 3 per slot: 6, 48, 384, 3072, 24576, 196608.
        // A zero group means the caller left the change check to this method.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedSlot0(s, title) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(s, ic);
        }
        int i7 = i2 & 4;
        // A defaulted argument gets its whole group set without a change check, because its value
        // will come from the default below.
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedSlot2(s, modifier);
        }
        int i8 = i2 & 8;
        if (i8 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedSlot3(s, confirmButtonText);
        }
        int i9 = i2 & 16;
        String cancelText = cancelButtonText;
        if (i9 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedSlot4(s, cancelButtonText);
        }
        int i10 = i2 & 32;
        int i4 = 196608;
        if (i10 == 0) {
            if ((196608 & i) == 0) {
                i4 = StateHelpers.changedInstanceSlot5(s, onConfirmWork);
                i3 |= i4;
            }
        } else {
            i3 |= i4;
        }
        String resolvedCancelText;
        // When no group reports a change, the body is skipped and the values passed in are kept
        // for the restart lambda.
        if (LayoutHelpers.shouldExecute(s, i3, UiHelpers2.isUnmatchedMaskTwo(i3))) {
            if (i7 != 0) {
                dialogModifier = Modifier.Companion;
            }
            // Defaulted texts become null here so the branches below load resource strings
            // instead. For example, i2 = 8 makes confirmText null even if a string was passed.
            resolvedCancelText = null;
            if (i8 != 0) {
                confirmText = null;
            }
            if (i9 == 0) {
                resolvedCancelText = cancelText;
            }
            if (i10 != 0) {
                onConfirm = ColorDefaults.EMPTY_ACTION;
            }
            ProvidableCompositionLocal zgu = EnvironmentLocals.CLOCK;
            Composer sa = (Composer) s;
            BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(sa, zgu);
            // Takes cgB.A01 when the environment asks for the default and fallbackColor otherwise.
            // The chosen color is applied to the padded modifier below.
            long j = browserEnvironmentFromLocal.useDefault ? cgB.A01 : browserEnvironmentFromLocal.fallbackColor;
            String confirmButtonText2;
            if (confirmText == null) {
                s.startReplaceGroup(-1271594712);
                confirmButtonText2 = GZb.A02(s, title, 2132024686);
                UiComposerImpl.endGroup(sa, false);
            } else {
                s.startReplaceGroup(-1271594991);
                UiComposerImpl.endGroup(sa, false);
                confirmButtonText2 = confirmText;
            }
            String cancelButtonText2;
            if (resolvedCancelText == null) {
                s.startReplaceGroup(-1271591550);
                cancelButtonText2 = GZb.A01(s, sa, 2132024685);
            } else {
                s.startReplaceGroup(-1271591891);
                UiComposerImpl.endGroup(sa, false);
                cancelButtonText2 = resolvedCancelText;
            }
            Modifier layoutModifier = constrainWidthOnTablet(s, GYk.A04(s, Gbq.A0D(GUv.A01(GaF.A03(UiHelpers.pad(dialogModifier), j), bA9.A00, 49), 32.0f, 20.0f), 0));
            MeasurePolicy measurePolicy = ComposeUtils.createAlignedLayout(s);
            int keyHash = ComposeHelpers.hashLongField(sa);
            CompositionLocalMap localMap = sa.getCurrentCompositionLocalMap();
            Modifier chain = bF7.A01(s, layoutModifier);
            Function0 function = GSc.A00;
            // Without getApplier() the layout cannot be emitted, so this throws before any child node is
            // created.
            if (sa.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers.updateCallback(s, sa, function);
            GbR.A06(s, measurePolicy, localMap, chain, keyHash);
            Painter farLeftMountainDrawable = GPR.A00(s, 2132476656, 0);
            Modifier.Companion companion = Modifier.Companion;
            GbP.A08(s, Gc5.A0H(companion, 106.0f), farLeftMountainDrawable);
            GbQ.A04(s, companion);
            Gc8 titleStyle = Gc8.A08(ic, browserEnvironmentFromLocal.iconTint);
            FHs fill = Gc5.A02;
            Object objRememberedValue = sa.rememberedValue();
            // The remembered slot holds a focus callback that is created and registered only while
            // the slot still holds the empty sentinel.
            Gc0.A08(s, LayoutHelpers.focusModifier(fill, objRememberedValue == Composer.Companion.getEmpty() ? HatchDispatchFunction.createAndRegister(sa, 128) : objRememberedValue, false), titleStyle, confirmButtonText2);
            GbQ.A05(s, companion);
            Gc0.A09(s, fill, Gc8.A08(Gc8.A0G(BrowserHelpers.getBrowserEvents(sa).label, Gvg.A04), browserEnvironmentFromLocal.labelColor), cancelButtonText2);
            // i3 >> 15 moves the onConfirm group down to the low bits, so the callee sees that
            // argument's state.
            StateHelpers.invokeAndFinish(sa, s, onConfirm, i3 >> 15, z);
        } else {
            s.endReplaceGroup();
            resolvedCancelText = cancelText;
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier, texts and action together with the original i and
            // i2, so a replay applies the same defaults again.
            LayoutHelpers.updateScope(scope, new PagerContentLambda(ic, dialogModifier, onConfirm, title, confirmText, resolvedCancelText, i, i2, 0));
        }
    }
}
