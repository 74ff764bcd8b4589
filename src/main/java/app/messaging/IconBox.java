/*
 * Draws an icon for a FileTypeValue at a given size and tint. renderIcon records change bits for
 * icon, tint, size and modifier, then asks the IconResolver from HatchLocals.ICON_RESOLVER for a
 * drawable. When the resolver returns one, the drawable is sized from the painter's intrinsic size
 * converted through the density, falling back to size. When it returns null,
 * IconDrawables.drawableRes supplies the drawable, drawn as a size-by-size square. The two exits
 * register an IconRestart tagged 0 or 1.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class IconBox {

    /**
     * Renders an icon based on an existing [FileTypeValue].
     */
    public static final void renderIcon(
            Composer compose, Modifier modifier, FileTypeValue icon, float size, int changed, int defaults,
            long tint) {
        Modifier currentModifier = modifier;
        float height = 0.0F;
        float width = 0.0F;
        Preconditions2.checkAt(icon, 0);
        compose.startRestartGroup(-1343984434);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeGroups.objectFlags0(compose, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.longFlags1(compose, tint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.floatFlags2(compose, size);
        }
        // Defaults bit 8 replaces the modifier with Modifier.Companion and fills its slot without
        // probing.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlags3(compose, modifier);
        }
        ScopeUpdateScope scope;
        IconRestart restart;
        if (ComposeCalls.shouldExecute(compose, dirty, ComposeGroups.notSkippable4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            CompositionKey resolverKey = HatchLocals.ICON_RESOLVER;
            Composer impl = (Composer) compose;
            Integer drawableRes = ((IconResolver) ComposeValues.current(impl, resolverKey)).drawableFor(icon);
            if (drawableRes != null) {
                Painter painter = Painters.loadInGroup(compose, drawableRes, -954916253);
                long intrinsicSize = painter.intrinsicSize();
                // hasSize is 0 when intrinsicSize equals this constant, and then both width and
                // height take size.
                int hasSize = intrinsicSize == 9205357640488583168L ? 0 : 1;
                ScreenDensity density = BrowserHelpers.getBrowserSettings(impl);
                int measured;
                if (hasSize != 0) {
                    // Example: a painter whose width converts to 24 while its height is infinite,
                    // with size 16, ends at width 24 and height 16.
                    width = density.toDp(BrowserHelpers.sizeWidth(intrinsicSize));
                    measured = 1;
                    height = density.toDp(BrowserHelpers.sizeHeight(intrinsicSize));
                } else {
                    measured = 0;
                }
                // Falls back to the given size for any dimension that is missing, infinite or not positive
                dimensions: {
                    if (measured == 0 || !(Math.abs(width) <= Float.MAX_VALUE) || !(width > 0.0F)) {
                        width = size;
                        if (measured == 0) {
                            height = size;
                            break dimensions;
                        }
                    }
                    if (!(Math.abs(height) <= Float.MAX_VALUE) || !(height > 0.0F)) {
                        height = size;
                    }
                }
                IconViews.icon(compose, Sizes.sized(currentModifier, width, height), painter, tint);
                // The resolved-drawable path ends its group and registers restart 0 here, then
                // returns before the shared exit.
                scope = ComposeGroups.endGroupAndRestart(compose, impl, false);
                if (scope != null) {
                    restart = new IconRestart(currentModifier, icon, size, changed, defaults, 0, tint);
                    ComposeCalls.updateScope(scope, restart);
                    return;
                }
                return;
            }
            compose.startReplaceGroup(-954315628);
            UiComposerImpl.endGroup(impl, false);
            // This fallback path ignores intrinsic size entirely and always draws a square of
            // size.
            Painter painter = Painters.painterResource(compose, IconDrawables.drawableRes(icon), 0);
            IconViews.icon(compose, Sizes.squareSized(currentModifier, size), painter, tint);
        } else {
            compose.skipToGroupEnd();
        }
        scope = compose.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IconRestart(currentModifier, icon, size, changed, defaults, 1, tint);
        ComposeCalls.updateScope(scope, restart);
    }
}
