/*
 * Draws a painter through IconRenderer in a box sized to f, tinted with color j unless j equals
 * ColorUtil.UNSET, and labelled with str. An omitted modifier, color or size is resolved between
 * startDefaults and endDefaults to EMPTY, the current palette colour or 24. drawLabelDefault is a
 * shortcut at size 12 with the modifier defaulted.
 */
package app.messaging;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class LabelComposables {
    public static final void drawLabel(Composer composer, Modifier modifier2, Painter painter, String str, float f, int i, int i2, long j) {
        int i3;
        Modifier modifier22 = modifier2;
        Preconditions2.requireNonNull(painter);
        composer.startRestartGroup(-1396877129);
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, painter, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        if ((i & 3072) == 0) {
            // When bit 8 of i2 marks the color as defaulted, 1024 is set without comparing j,
            // since j will come from the palette.
            i3 |= (i2 & 8) == 0 ? composer.changed(j) ? 2048 : 1024 : 1024;
        }
        int defaultSize = i2 & 16;
        if (defaultSize != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HatchMessageHelpers.pickFlag16384Or8192(composer, f);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskNine(i3))) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                i3 = HatchMessageHelpers.clearFlag1c00(composer, i2, i3);
            } else {
                if (defaultModifier != 0) {
                    modifier22 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    j = BrowserHelpers.currentEnvironment(composer).value;
                    // -7169 is ~0x1C00, so this clears the color's change bits, because j no
                    // longer comes from the caller.
                    i3 &= -7169;
                }
                if (defaultSize != 0) {
                    f = 24.0f;
                }
            }
            composer.endDefaults();
            // A null colour filter draws the painter untinted.
            IconRenderer.draw(composer, Modifiers.size(modifier22, f), j == ColorUtil.UNSET ? null : ColorFilter2.of(j), painter, str, HatchMessageHelpers.iconFlags(i3));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new ScopeUpdateLambda2(modifier22, painter, str, f, i, i2, 1, j));
        }
    }

    public static final void drawLabelDefault(Composer composer, Painter painter, long j) {
        // i2 = 4 defaults only the modifier. 24632 contains 24576, the bits drawLabel itself sets
        // for a defaulted size, so the explicit 12.0f is never compared.
        drawLabel(composer, null, painter, null, 12.0f, 24632, 4, j);
    }
}
