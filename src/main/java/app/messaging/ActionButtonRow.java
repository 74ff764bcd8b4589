/*
 * Renders a clickable row holding an icon and a text label, both colored from the theme. Change
 * flags for onClick and modifier decide whether the body runs. When it runs, the theme colors are
 * read once and feed both the row background and the content color of the icon and the text. A
 * restart action tagged 121 is then registered.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;
import X.FCC;
import androidx.compose.runtime.ComposablesKt;
import X.GPR;
import androidx.compose.ui.node.ComposeUiNode;
import X.GSf;
import X.GZb;
import X.GaF;
import X.GaG;
import X.GbA;
import X.GbP;
import X.GbR;
import X.Gbq;
import X.Gc0;
import X.Gc5;
import X.Gc8;
import X.Gvg;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionButtonRow {
    public static final void render(Composer composer, Modifier modifier, Function0 onClick, int changed, int defaults) {
        Intrinsics.checkNotNull(onClick);
        composer.startRestartGroup(1191732664);
        int flags;
        // onClick occupies slot 0 (bits 1-3) and modifier slot 1 (bits 4-6); defaults bit 2 marks
        // a missing modifier.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedInstanceAt0(composer, onClick) | changed;
        } else {
            flags = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if (ComposerOutlines.shouldExecute(composer, flags, NodeOutlines.anyChanged2(flags))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.colors;
            Composer composerImpl = (Composer) composer;
            ThemeColors colors = ChangedFlags.readColors(composerImpl, colorsLocal);
            // The background takes lightColor when colors.isDark is set and darkColor otherwise.
            // GaG.A03 receives onClick together with true and the result of
            // ComposerOutlines.indication(0), and the row ends with the four values 6, 6, 8 and 6.
            Modifier rowModifier = Gbq.A0E(GaG.A03(GaF.A03(GbA.A04(modifier),
                    colors.isDark ? colors.lightColor : colors.darkColor), ComposerOutlines.indication(0), null,
                    onClick, true), 6.0F, 6.0F, 8.0F, 6.0F);
            MeasurePolicy measurePolicy = LayoutOutlines.rowMeasurePolicy(composer, GSf.A04, 6.0F);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The row node needs composerImpl.getApplier(); when it is null, an exception is thrown before
            // anything is emitted.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOutlines.emitNode(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materialized, keyHash);
            Painter icon = GPR.A00(composer, 2132542064, 0);
            Modifier iconModifier = Gc5.A0H(Modifier.Companion, 14.0F);
            // A single color, colors.color, tints the 14.0F icon and styles the text, so the two
            // always match.
            long contentColor = colors.color;
            GbP.A02(composer, iconModifier, FCC.A00(contentColor), icon);
            String text = GZb.A00(composer, 2132024979);
            Gc0.A0G(composer, Gc8.A0L(ThemeText.bodyStyle(composerImpl), Gvg.A03, contentColor), text);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier was already replaced by Modifier.Companion when defaulted, so the restart captures the
            // resolved modifier together with the original changed and defaults.
            ComposerOutlines.updateScope(scope, HatchComposeLambda2.create(modifier, onClick, changed, defaults, 121));
        }
    }
}
