/*
 * Draws a single box used as a banner placeholder. With animation on, its modifier carries a
 * shimmer between the palette's shimmer base and highlight colours; with it off, the box is simply
 * filled with the base colour.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public abstract class StatusBannerComposables {
    public static final void renderStatusBanner(Composer composer, Modifier modifier3, int changed, int defaults,
            boolean animated) {
        Modifier modifier = modifier3;
        composer.startRestartGroup(377713450);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier (defaults bit 1) sets slot bits 6, marking it static; an omitted
        // animated flag (bit 2) does the same with 0x30.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, modifier3) | changed;
        } else {
            dirty = changed;
        }
        int animatedDefault = defaults & 2;
        if (animatedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, animated);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The restart lambda below captures this resolved value together with the original
            // defaults.
            animated = LayoutHelpers.defaultTrue(animatedDefault, animated);
            ProvidableCompositionLocal paletteKey = EnvironmentLocals.LOCAL_PALETTE;
            ComposerCore composerCore = (ComposerCore) composer;
            BrowserEnvironment palette = BrowserHelpers.readPalette(composerCore, paletteKey);
            Modifier bannerModifier;
            if (animated) {
                // Distinct group keys per branch mean that toggling animated discards the
                // animation state instead of reusing it in the wrong slot.
                composer.startReplaceGroup(-2089588956);
                SwipeGestureState2 createAnimation = AnimationHelpers.createAnimation(composer, null, 0.0F, 252,
                        palette.shimmerBase, palette.shimmerHighlight);
                bannerModifier = AnimationHelpers.collectWith(modifier, ProviderHolder6.provider, createAnimation);
                ComposerCore.endGroup(composerCore, false);
            } else {
                composer.startReplaceGroup(-2089581493);
                ComposerCore.endGroup(composerCore, false);
                bannerModifier = CardShapeUtils.background(modifier, palette.shimmerBase);
            }
            AlignmentSpecs.drawAlignedBox(composer, bannerModifier, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ModifierBoolRestartLambda(modifier, changed, defaults, 3, animated));
        }
    }
}
