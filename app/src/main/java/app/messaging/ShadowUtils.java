/*
 * Gives a paint a soft drop shadow whose color is the scheme's mapping of shadowColor.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ShadowUtils {
    public static final ColorRange shadowColor = new ColorRange(855638016, 0);

    public static final void applyShadow(Context ctx, Paint paint, MigColorScheme migColorScheme) {
        NullChecks.checkNotNullParameter(paint, 0);
        NullChecks.checkNotNullParameter(ctx, 1);
        NullChecks.checkNotNullParameter(migColorScheme, 2);
        // Blur 2, x offset 0 and y offset 1 are converted to pixels for the context, so the shadow
        // sits just below the shape.
        paint.setShadowLayer(DimensionConverter.toPx(ctx, 2.0f), DimensionConverter.toPx(ctx, 0.0f), DimensionConverter.toPx(ctx, 1.0f), migColorScheme.Eps(shadowColor));
    }
}
