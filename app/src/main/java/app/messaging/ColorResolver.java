package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import dalvik.annotation.optimization.NeverInline;

public interface ColorResolver {
    int resolveColor(Integer color);

    boolean isEnabled();

    /**
     * The shared default color entry is resolved through the implementing resolver.
     */
    static int resolveDefaultColor(ColorResolver _this) {
        return _this.resolveColor(LazyMode.DEFAULT_COLOR);
    }

    static Integer resolveBoxedColor(ColorResolver _this, Integer color) {
        return _this.resolveColor(color);
    }

    @NeverInline
    static void applyBackgroundColor(GradientDrawable _this, ColorResolver component) {
        // ColorStateList.valueOf applies the one resolved color to every state of the drawable.
        _this.setColor(ColorStateList.valueOf(component.resolveColor(LazyMode.BACKGROUND_COLOR)));
    }
}
