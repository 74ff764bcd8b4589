/*
 * Shows a spinning, theme-tinted image. A remembered transition animates a rotation from 0 to 360
 * with an 850 tween, and a remembered graphics-layer lambda applies it to a painter resource
 * described by a string resource.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Renders an animated loading spinner with rotating symbol.
 */
public abstract class LoadingSpinner2 {

    public static final void renderLoadingSpinner(
            Composer compose, Modifier modifier, int changed, int defaults) {
        compose.startRestartGroup(749585748);
        // Defaults bit 1 replaces the modifier with Modifier.Companion and marks its slot 6
        // without probing.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedFlags0(compose, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeCalls.shouldExecute(compose, dirty, Checks.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            LoopTransition transition = Transitions.remember(compose);
            AnimatedFloat rotation = Transitions.animate(AnimationSpecs.tween(Easings.DEFAULT, 850), transition, compose,
                    0.0F, 360.0F);
            Painter painter = Painters.painterResource(compose, 2132542170, 0);
            String description = StringResources.getString(compose, 2132025210);
            Modifier wrapped = Sizes.wrap(modifier);
            // The layer lambda is rebuilt only when rotation changes. The semantics lambda is
            // created once and then reused.
            boolean rotationChanged = compose.changed(rotation);
            Composer impl = (Composer) compose;
            Object layer = impl.rememberedValue();
            Modifier rotated = Layers.graphicsLayer(wrapped,
                    rotationChanged || layer == ComposerEmpty.EMPTY ? LayerLambdas.remember(impl, rotation, 41) : layer);
            Object semantics = impl.rememberedValue();
            IconViews.image(compose,
                    ComposeCalls.withSemantics(rotated,
                            semantics == ComposerEmpty.EMPTY ? DefaultLambdas.remember(impl, 35) : semantics, false),
                    ColorFilters.tint(HatchTheme.currentTint(impl)), painter, description);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart receives the modifier after defaulting, together with the original
            // changed and defaults.
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 20);
        }
    }
}
