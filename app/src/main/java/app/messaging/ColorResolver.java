/*
 * Provides a colour-resolving interface whose static helpers pass fixed LazyMode colours through
 * resolveColor, apply the background colour to a drawable, and test a Context's configuration for
 * night mode.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;

import dalvik.annotation.optimization.NeverInline;

public interface ColorResolver {
    int resolveColor(Integer color);

    boolean isEnabled();

    static int resolveDefaultColor(ColorResolver _this) {
        return _this.resolveColor(LazyMode.DEFAULT_COLOR);
    }

    static Integer resolveBoxedColor(ColorResolver _this, Integer color) {
        return _this.resolveColor(color);
    }

    /** Whether the context's configuration is in night mode, which picks the dark colours. */
    static boolean isDarkMode(Context context) {
        // Masking keeps only the night bits of uiMode, so other mode flags cannot change the
        // comparison.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    @NeverInline
    static void applyBackgroundColor(GradientDrawable _this, ColorResolver component) {
        // The resolved colour is wrapped in a single-colour ColorStateList, so the drawable shows
        // it in every state.
        _this.setColor(ColorStateList.valueOf(component.resolveColor(LazyMode.BACKGROUND_COLOR)));
    }
}
