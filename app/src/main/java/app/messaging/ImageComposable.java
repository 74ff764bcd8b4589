/*
 * Draws a painter (an icon or an image) in the composition with Compose's Image: centred in the
 * modifier's bounds, scaled to fit, with no content description. A colour tints it (the colour
 * drawn through the painter's shape, blend mode SrcIn, as icons are tinted); a colour filter is
 * applied as given. The tint filter's factory carries Kotlin's mangled JVM name, so it is called
 * through a handle.
 */
package app.messaging;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ImageComposable {
    /** Compose's BlendMode.SrcIn: the tint where the painter draws. */
    private static final int SRC_IN = 5;
    private static final MethodHandle TINT = findTint();

    private ImageComposable() {
    }

    private static MethodHandle findTint() {
        try {
            return MethodHandles.publicLookup().findVirtual(ColorFilter.Companion.class, "tint-xETnrds",
                    MethodType.methodType(ColorFilter.class, long.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The filter that tints with the colour (a Compose colour). */
    private static ColorFilter tintOf(long color) {
        try {
            return (ColorFilter) TINT.invoke(ColorFilter.Companion, color, SRC_IN);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The painter drawn through the filter (none where it is null). */
    public static void render(Composer composer, Modifier modifier, ColorFilter filter, Painter painter) {
        ImageKt.Image(painter, null, modifier, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f,
                filter, composer, 0, 0);
    }

    public static void render(Composer composer, Modifier modifier, Painter painter) { render(composer, modifier, null, painter); }
    public static void Image(Composer composer, Modifier modifier, Painter painter) { render(composer, modifier, null, painter); }

    /** The painter tinted with the colour. */
    public static void render(Composer composer, Modifier modifier, Painter painter, long tint) { render(composer, modifier, tintOf(tint), painter); }
}
