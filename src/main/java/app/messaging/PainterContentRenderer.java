/*
 * Composable that draws a Painter centered in a box, with an optional tint and an optional
 * modifier built from str. For each parameter it works out change flags unless the caller already
 * supplied them in i, and it substitutes defaults for the parameters marked in i2. It remembers a
 * ColorFilter built from j. When z is false and the painter lacks a usable intrinsic size, it
 * appends defaultModifier. The restart lambda keeps every argument so the scope can recompose
 * alone.
 */
package app.messaging;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterContentRenderer {
    public static final Modifier defaultModifier = Modifiers.wrapContent(Modifier.Companion);

    public static final void renderPainterContent(Composer composer, Modifier modifier2, Painter painter, LongCombiner longCombiner, String str, int i, int i2, long j, boolean z) {
        Modifier modifier22 = modifier2;
        LongCombiner longCombiner2 = longCombiner;
        Preconditions2.checkArg(painter, 0);
        composer.startRestartGroup(706538929);
        int changedFlags;
        // Each (i & mask) == 0 test means the caller left that parameter's change state unknown,
        // so the composer compares the value now and ORs the result into changedFlags.
        if ((i & 6) == 0) {
            changedFlags = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, painter, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= BrowserHelpers.changedStringFlagBit5(composer, str);
        }
        // Bits of i2 mark parameters that should use defaults: 4 for the modifier, 16 for
        // longCombiner and 32 for z. A defaulted parameter gets its whole flag field set instead
        // of being compared.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            changedFlags |= 384;
        } else if ((i & 384) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        if ((i & 3072) == 0) {
            changedFlags |= ComposeHelpers.bufferSizeFor(composer.changed(j) ? 1 : 0);
        }
        int combinerDefault = i2 & 16;
        if (combinerDefault != 0) {
            changedFlags |= 24576;
        } else if ((i & 24576) == 0) {
            changedFlags |= BrowserHelpers.changedStableFlagBit14(composer, longCombiner);
        }
        int flagDefault = i2 & 32;
        int booleanFlags = 196608;
        if (flagDefault == 0) {
            if ((196608 & i) == 0) {
                booleanFlags = BrowserHelpers.changedBooleanFlagBit17(composer, z);
                changedFlags |= booleanFlags;
            }
        } else {
            changedFlags |= booleanFlags;
        }
        // When the flags show no change and skipping is allowed, the body is skipped; otherwise
        // the defaults are applied below and drawing proceeds.
        if (LayoutHelpers.flagBit(composer, changedFlags, FlagMath.hasChanges(changedFlags))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            if (combinerDefault != 0) {
                longCombiner2 = AttachmentPreviewContent.DEFAULT;
            }
            if (flagDefault != 0) {
                z = false;
            }
            boolean colorChanged = FlagMath.isSlot3Changed(changedFlags);
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            ColorFilter2 colorFilter = null;
            // The filter is rebuilt only when the slot-3 flag for j reports a change or the slot
            // is empty, so a stable tint reuses the same object.
            if (colorChanged || rememberedValue == ComposerEmpty.EMPTY) {
                // A j equal to ColorUtil.UNSPECIFIED means no tint, and a null filter is
                // remembered and used.
                if (j != ColorUtil.UNSPECIFIED) {
                    colorFilter = ColorFilter2.create(j);
                }
                rememberedValue = colorFilter;
                UiComposerImpl.updateRememberedValue(composerImpl, colorFilter);
            }
            ColorFilterBase colorFilterBase = (ColorFilterBase) rememberedValue;
            Modifier baseModifier;
            Modifier labelModifier;
            // A non-null str opens a group whose modifier wraps a remembered LabelFunction,
            // recreated only when the slot-1 flag for str changes. A null str takes a separate
            // group, so the slot layout differs by branch and stays consistent within each one.
            if (str != null) {
                baseModifier = LayoutHelpers.startModifierGroup(composer, -1133099703);
                boolean labelChanged = FlagMath.isSlot1Changed(changedFlags);
                Object rememberedValue2 = composerImpl.rememberedValue();
                labelModifier = LayoutHelpers.focusModifier(baseModifier, labelChanged || rememberedValue2 == ComposerEmpty.EMPTY ? LabelFunction.create(composerImpl, str, 7) : rememberedValue2, false);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                labelModifier = ComposeHelpers.runAndReturnUnit(composer, composerImpl, -1132962249);
                baseModifier = labelModifier;
            }
            Modifier sizedModifier = modifier22;
            // Unless z is true, a painter whose intrinsic size equals the sentinel, or whose width
            // and height are both infinite, gets defaultModifier appended after the caller's
            // modifier. Otherwise the baseModifier from the branch above is appended. For example,
            // an intrinsic size with both halves infinite selects defaultModifier.
            if (!z) {
                if (painter.getIntrinsicSize() != 9205357640488583168L) {
                    long intrinsicSize = painter.getIntrinsicSize();
                    if (Float.isInfinite(BrowserHelpers.floatFromHighBits(intrinsicSize)) && Float.isInfinite(BrowserHelpers.floatFromLowBits(intrinsicSize))) {
                        baseModifier = defaultModifier;
                    }
                } else {
                    baseModifier = defaultModifier;
                }
                sizedModifier = modifier22.then(baseModifier);
            }
            // Content is aligned to the center, drawn at alpha 1.0 with the remembered filter and
            // the combiner, and the str-based modifier is chained last.
            AlignmentSpecs.drawAlignedBox(composer, ContentLayout.create(AlignmentTokens.CENTER, sizedModifier, colorFilterBase, painter, longCombiner2, 1.0f).then(labelModifier), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda captures the values after defaults were applied; because i2 is passed
            // along too, a restart applies the same defaults again.
            LayoutHelpers.setBVRContent(scopeUpdate, new PainterContentLambda(modifier22, painter, longCombiner2, str, i, i2, j, z));
        }
    }
}
