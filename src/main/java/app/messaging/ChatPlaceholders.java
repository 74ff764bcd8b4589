/*
 * Draws the two placeholder states used by attachment previews: a shimmering box sized from the
 * current environment's placeholder width and height, and an empty-state surface showing a message
 * on a lightly tinted secondary-color background. Both take one optional modifier in change slot
 * 0x6, run or skip their body through LayoutHelpers.flagBit, and register restarts through
 * IndexedDispatchLambda.attach with distinct keys.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import X.bF6;
import androidx.compose.ui.Modifier;

public abstract class ChatPlaceholders {
    /**
     * Draws a shimmering box using the current colors' placeholder width and height. A defaults
     * bit of 1 replaces modifier with Modifier.Companion.
     */
    public static final void renderPlaceholder(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-235668403);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier forces its slot bits to 6, so the composer makes no change check
        // for it.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (LayoutHelpers.flagBit(composer, dirty, BrowserHelpers.isNotSkippingFlag2(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            BrowserEnvironment colors = BrowserHelpers.currentEnvironment(composer);
            ShimmerSpec shimmer = Shimmer.create(composer, null, 120.0F, 220, colors.placeholderWidth, colors.placeholderHeight);
            AlignmentSpecs.drawAlignedBox(composer, Shimmer.applyBrush(modifier, ShimmerShapes.DEFAULT, shimmer), 0);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Restart key 21 belongs to this composable; renderEmptyState passes 22.
            IndexedDispatchLambda.attach(modifier, changed, updateScope, defaults, 21);
        }
    }

    /**
     * Uses the same modifier slot and defaults bit 1 as renderPlaceholder.
     */
    public static final void renderEmptyState(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(1767228771);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the low two bits of dirty equal 2, decided together with the
        // composer in flagBit.
        if (LayoutHelpers.flagBit(composer, dirty, IteratorUtil.notEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            BrowserEnvironment colors = BrowserHelpers.currentEnvironment(composer);
            String message = StringResources.getString(composer, 2132025226);
            Modifier background = BackgroundModifier.background(modifier, 0.04F, colors.secondaryColor);
            // The content lambda captures the colors and the resolved message string and is passed
            // through bF6.A00 with its own key.
            SurfaceBlock.render(composer, AlignmentTokens.SHAPE, background, bF6.A00(composer, new ContentLambda(colors, message, 2), -907125063), 3120, 4, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            IndexedDispatchLambda.attach(modifier, changed, updateScope, defaults, 22);
        }
    }
}
