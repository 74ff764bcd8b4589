package app.nornevia.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** The settings header's logo: a plain placeholder, one solid circle in the page's blue. */
final class SettingsLogo {
    static final int COLOR = 0xFF0A7CFF;

    private SettingsLogo() {}

    public static Drawable drawable(Context context) {
        GradientDrawable logo = new GradientDrawable();
        logo.setShape(GradientDrawable.OVAL);
        logo.setColor(COLOR);
        int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
        logo.setSize(size, size);
        return logo;
    }
}
