/*
 * Draws a compact chip: a row with a tinted background, a small dot in the given color, and the
 * label in caption style. The caller's changed bits are completed slot by slot for label, color,
 * modifier and backgroundColor, so an unchanged call can skip its body. When the body runs, it
 * resolves the defaults, emits the row node, and draws the dot and the text inside it. It then
 * registers a LabelChipLambda that can redraw the chip with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import X.GZz;
import X.GaF;
import X.GbA;
import X.GbR;
import X.Gbq;
import X.Gc0;
import X.Gc5;
import X.Gc8;
import X.Gvg;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectorStatusRow {
    public static final void render(Composer composer, Modifier modifier, String label, int changed, int defaults,
            long color, long backgroundColor) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(label);
        composer.startRestartGroup(-1142124886);
        int flags;
        // Each argument owns a three-bit slot in changed: label uses bits 1-3, color bits 4-6,
        // modifier bits 7-9 and backgroundColor bits 10-12. A slot is only probed when the caller
        // left it zero.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedAt0(composer, label) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedLongFlag(composer, color);
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedBits256(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int backgroundFlag;
            // A defaulted backgroundColor (defaults bit 8) is marked 1024 without any comparison,
            // because its real value is computed later from color. A given backgroundColor is
            // marked 2048 when AQu reports a change and 1024 otherwise.
            if ((defaults & 8) == 0) {
                boolean backgroundChanged = composer.changed(backgroundColor);
                backgroundFlag = 2048;
                if (!backgroundChanged) {
                    backgroundFlag = 1024;
                }
            } else {
                backgroundFlag = 1024;
            }
            flags |= backgroundFlag;
        }
        if (ComposerOutlines.shouldExecute(composer, flags, NodeOutlines.anyChanged4(flags))) {
            composer.skipToGroupEnd();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.endReplaceGroup();
                // The background slot is cleared here, and again in the defaulting branch, because
                // the caller's flag describes the argument and not the computed default.
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if (modifierDefaulted != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // The default is computed from color with the factor 0.1F on each run, so a
                // defaulted background always follows color.
                if ((defaults & 8) != 0) {
                    // the default background is derived from the label color
                    backgroundColor = cgB.A04(0.1F, color);
                    flags &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The chosen background is added into the modifier chain here, between the 6.0F step
            // and the 10.0F/6.0F step.
            Modifier rowModifier = Gbq.A0D(GaF.A03(GbA.A07(resolvedModifier, 6.0F), backgroundColor), 10.0F, 6.0F);
            MeasurePolicy measurePolicy = ParamFlags.rowMeasurePolicy(composer, 6.0F);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The row node needs composerImpl.getApplier(); when it is null, the call throws before any
            // node is emitted.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOutlines.emitNode(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materialized, keyHash);
            GZz.A03(composer, GaF.A02(Gc5.A0H(Modifier.Companion, 8.0F), color), 0);
            // flags & 0xe forwards only the label's slot, at the same position, to the text call.
            Gc0.A0J(composer, Gc8.A0L(BrowserEvents.typography(composerImpl).caption, Gvg.A03,
                    ThemeColors.contentColor(composerImpl)), label, flags & 0xe);
            resolvedModifier = NodeOutlines.endNode(composerImpl, resolvedModifier);
        } else {
            composer.endReplaceGroup();
        }
        // The restart lambda captures the original changed and defaults, not flags, so a redraw
        // derives the defaults and compares again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerOutlines.updateScope(scope,
                    new LabelChipLambda(resolvedModifier, label, changed, defaults, color, backgroundColor));
        }
    }
}
