/*
 * Builds a composed modifier whose measure step is an AspectRatioMeasure2. That step captures the
 * ratio f, the screen size in pixels, the spacing provider, the density settings and a duration
 * read from the time provider. The measure object is remembered in the composition. It is rebuilt
 * only when one of those inputs, or the caller-reported state of f, changes.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public abstract class ResponsiveModifiers {
    public static final Modifier createResponsiveModifier(Composer composer, Modifier modifier3, float f, int i) {
        Preconditions2.checkNotNull(modifier3);
        Composer composerImpl = (Composer) composer;
        long time = ((TimeProvider) ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.TIME_PROVIDER)).getDuration();
        BrowserSettings density = BrowserHelpers.getBrowserSettings(composerImpl);
        SpacingProvider2 spacingProvider = Locals.currentLocals(composer).spacing;
        Configuration configuration = BrowserHelpers.readConfiguration(composerImpl);
        // Width and height come from the Configuration in dp and go through the same settings
        // object, so a density change alters both remembered inputs at once.
        int px = density.toPx(configuration.screenWidthDp);
        int screenHeight = density.toPx(configuration.screenHeightDp);
        // The composer is checked for each captured value: duration, width, height, spacing and
        // density. Any reported change forces a new measure object.
        boolean changed = BrowserHelpers.changedStablePair(composer, spacingProvider, density,
                LayoutHelpers.orChangedInt(composer, screenHeight,
                        LayoutHelpers.orChangedInt(composer, px, composer.changed(time))));
        boolean changed4;
        // The 112 mask holds the caller's change bits for f. If i & 112 is 0, the value (0 ^ 48) =
        // 48 is above 32, so composer.changed(f) decides. If it is 32, the value 16 skips that
        // call, and f counts as changed because (i & 48) == 32.
        int changedIntFlag = (i & 112) ^ 48;
        if (changedIntFlag <= 32 || !composer.changed(f)) {
            changed4 = false;
            if ((i & 48) == 32) {
                changed4 = true;
            }
        } else {
            changed4 = true;
        }
        boolean z = changed4 | changed;
        Object rememberedValue = composerImpl.rememberedValue();
        // An EMPTY slot means this is the first composition, so the measure object is built even
        // when nothing changed.
        if (z || rememberedValue == ComposerEmpty.EMPTY) {
            Function3 aspectRatioMeasure2 = new AspectRatioMeasure2(spacingProvider, density, f, px, screenHeight, time);
            composerImpl.updateRememberedValue(aspectRatioMeasure2);
            rememberedValue = aspectRatioMeasure2;
        }
        return ModifierSurface.composed(modifier3, (Function3) rememberedValue);
    }
}
