package app.messaging;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Resolves the design system's colour tokens (ColorToken and the other key enums that share their
 * names) to colours in the light or dark theme of the component's context, and applies them: as an
 * int or boxed colour, on a drawable or paint, as a tint filter, or as the background of a box.
 * The last argument of the three-argument forms is the thread theme the caller renders under (or
 * null); the colours come from the design system's scheme either way.
 */
public final class ColorResolver3 {
    private ColorResolver3() {
    }

    // Colours

    /** The colour of token in the context's light or dark theme. */
    public static int resolveColor(ComponentContext2 c, Enum<?> token, Object theme) {
        return DrawableFactory.resolveColor(c.getAndroidContext(), token);
    }

    public static int resolveColor(ComponentContext2 c, Enum<?> token) {
        return resolveColor(c, token, null);
    }

    public static int resolve(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int resolveColorValue(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int resolveColorInt(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int resolveIntColor(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int resolveInt(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int getColorInt(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int color(ComponentContext2 c, Enum<?> token, Object theme) {
        return resolveColor(c, token, theme);
    }

    public static int resolveColorOrDefault(ComponentContext2 c, Enum<?> token) {
        return resolveColor(c, token, null);
    }

    /** The colour boxed, as the callers that hand it on as an optional colour take it; null without a token. */
    public static Integer resolveBoxed(ComponentContext2 c, Enum<?> token, Object theme) {
        return token != null ? Integer.valueOf(resolveColor(c, token, theme)) : null;
    }

    // Drawables and paints

    public static void applyColor(GradientDrawable drawable, ComponentContext2 c, Enum<?> token) {
        drawable.setColor(resolveColor(c, token, null));
    }

    public static void applyColorToPaint(Paint paint, ComponentContext2 c, Enum<?> token, Object theme) {
        paint.setColor(resolveColor(c, token, theme));
    }

    /** A filter that tints what it draws in the token's colour. */
    public static PorterDuffColorFilter resolveColorFilter(ComponentContext2 c, Enum<?> token) {
        return new PorterDuffColorFilter(resolveColor(c, token, null), PorterDuff.Mode.SRC_IN);
    }

    // Box backgrounds

    /** The box with the token's colour as its background. */
    public static ComponentBox background(ComponentContext2 c, ComponentBox box, Enum<?> token, Object theme) {
        return BackgroundBuilder.background(new ColorDrawable(resolveColor(c, token, theme)), box);
    }

    public static ComponentBox resolve(ComponentContext2 c, ComponentBox box, Enum<?> token, Object theme) {
        return background(c, box, token, theme);
    }

    public static ComponentBox resolveColor(ComponentContext2 c, ComponentBox box, Enum<?> token, Object theme) {
        return background(c, box, token, theme);
    }
}
