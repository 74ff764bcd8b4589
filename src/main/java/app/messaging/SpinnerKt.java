/*
 * Shows a circular loading indicator that is square in size. Spinner calls SpinnerWithSize with
 * defaults 15 (1|2|4|8), so the modifier, colour, progress and size all take their defaults:
 * Modifier.Companion, the current surface icon colour, no progress and IconSize2.SIZE_24. A null
 * progress draws an indeterminate spinner, and a value draws a progress arc over the default track
 * colour. Both use size2.size for width and height and the size's stroke width.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public abstract class SpinnerKt {
    public static final void Spinner(Composer composer) {
        // The 0L colour is never drawn, because defaults bit 2 makes the body read the theme icon
        // colour instead.
        SpinnerWithSize(composer, null, null, null, 0, 15, 0L);
    }

    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void SpinnerWithSize(Composer composer, Modifier modifier, IconSize2 size, Float progress, int changed, int defaults, long color) {
        Modifier modifier2 = modifier;
        Number progress2 = progress;
        IconSize2 size2 = size;
        composer.startRestartGroup(496463966);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = ComposerChanges.changedFlag4(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // The colour field becomes 32 when the composer reports a new colour and 16 otherwise.
            // A defaulted colour always counts as 16, since the passed value will be replaced.
            int colorFlag;
            if ((defaults & 2) == 0) {
                boolean colorChanged = composer.changed(color);
                colorFlag = 32;
                if (!colorChanged) {
                    colorFlag = 16;
                }
            } else {
                colorFlag = 16;
            }
            flags |= colorFlag;
        }
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposerChanges.changedFlag256(composer, progress);
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            // The size is compared through an int derived from its ordinal, not by reference.
            flags |= ComposerChanges.changedIntFlag2048(composer, EnumUtils.ordinalOrMinusOne(size));
        }
        if (LayoutHelpers.flagBit(composer, flags, ComposerOps.isChanged1170(flags))) {
            composer.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the default block is
            // skipped and the passed values stand. A defaulted colour still has its bits cleared,
            // as in the other branch.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~112;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    color = ThemeTokens.currentSurfaceStyle(composer).iconColor;
                    // Masking with ~112 removes the colour field from flags once the theme colour
                    // has been substituted.
                    flags &= ~112;
                }
                if (progressDefault != 0) {
                    progress2 = null;
                }
                if (sizeDefault != 0) {
                    size2 = IconSize2.SIZE_24;
                }
            }
            composer.endDefaults();
            // Each branch opens its own keyed replace group, so switching between spinner and arc
            // does not reuse the other branch's slots.
            if (progress2 == null) {
                composer.startReplaceGroup(-1709144400);
                float width = size2.size;
                EasingCurves.spinner(composer, Modifiers.height(Modifiers.width(modifier2, width), width), size2.strokeWidth, 0, 0, color);
            } else {
                composer.startReplaceGroup(-1708950836);
                float width = size2.size;
                Modifier sizedModifier = Modifiers.height(Modifiers.width(modifier2, width), width);
                float progressValue = progress2.floatValue();
                long trackColor = ColorValue.DEFAULT_TRACK_COLOR;
                // The expression flags >> 6 & 14 moves the progress field (384) down to the low
                // field for progressArc. For example, 384 >> 6 = 6.
                EasingCurves.progressArc(composer, sizedModifier, null, progressValue, size2.strokeWidth, 0.0f, flags >> 6 & 14 | 27648, 192, color, trackColor, false);
            }
            ComposerHelpers.finishReplaceGroup(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart carries the resolved modifier, size, progress and colour, but the
            // original changed and defaults.
            LayoutHelpers.setBVRContent(scopeUpdate, new SpinnerRestart(modifier2, size2, progress2, changed, defaults, 0, color));
        }
    }
}
