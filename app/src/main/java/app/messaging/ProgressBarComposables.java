/*
 * A plain horizontal progress bar in Compose: the track colour fills the bar, and the fill colour
 * covers its start, as far as the progress (0 to 1) says. The caller's modifier sizes it first;
 * without a width it takes the full width, without a height 4 dp.
 */
package app.messaging;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ProgressBarComposables {
    /** Compose's background(color, shape) modifier, whose JVM name Java can't spell. */
    private static final MethodHandle BACKGROUND = findBackground();

    private ProgressBarComposables() {
    }

    private static MethodHandle findBackground() {
        try {
            return MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU",
                    MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Modifier background(Modifier modifier, long color) {
        return background(modifier, color, RectangleShapeKt.getRectangleShape());
    }

    /** The colour drawn behind the content in the given shape. */
    static Modifier background(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invoke(modifier, color, shape);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Emits the bar. The track is drawn over the whole bar; then the bar's content is measured
     * from its start edge at the progress's share of the width and drawn in the fill colour.
     */
    public static void progressBar(Composer composer, Modifier modifier, float progress, int changed, int defaults, long trackColor, long fillColor) {
        float share = Math.max(0f, Math.min(1f, progress));
        Modifier bar = background(Modifiers.height(SizeKt.fillMaxWidth(modifier, 1f), 4f), trackColor);
        Modifier filled = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(SizeKt.wrapContentWidth(bar, Alignment.Companion.getStart(), false), share), 1f);
        BoxKt.Box(background(filled, fillColor), composer, 0);
    }
}
