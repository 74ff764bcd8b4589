/*
 * Draws the link drawable as an icon at the standard icon size, tinted with the current
 * environment's icon tint. The only argument is the modifier, which defaults to Modifier.Companion
 * through bit 1 of $default. shouldExecute decides from the modifier's change field whether the
 * body runs.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.facebook.orca.sheul.R;
// === app.messaging.ResourceIcon
public abstract class ResourceIcon {
    public static final void ResourceIcon(Composer $composer, Modifier modifier, int $changed, int $default) {
        $composer.startRestartGroup(-1573021617);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier gets the full field 6 instead of a composer check.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ChangeBits.slot0Changed($composer, modifier) | $changed;
        } else {
            $dirty = $changed;
        }
        // $dirty & 3 equals 2 only when the force bit is clear and the modifier's field reads
        // "same".
        if (ComposerSupport.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            PainterRef painter = Painters.painterResource($composer, R.drawable.link, 0);
            // The caller's modifier is sized by iconSize before the painter and tint are applied.
            IconViews.icon($composer, ComposerSupport.iconSize(modifier), painter, BrowserHelpers.currentEnvironment($composer).iconTint);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved modifier, so later recompositions reuse it.
            IndexedDispatchLambda.attach(modifier, $changed, endRestartGroup, $default, 50);
        }
    }
}
