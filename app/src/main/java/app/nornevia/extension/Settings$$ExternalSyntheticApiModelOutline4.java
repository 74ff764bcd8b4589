/*
 * Thin static wrappers around Android calls. They build a Typeface fallback builder from a
 * FontFamily, build a FontFamily builder from a Font, read the accessibility-recommended timeout
 * with a 10000 ms base, and get the MediaStore Downloads collection URI on the primary external
 * volume. The two m$ methods do nothing.
 */
package app.nornevia.extension;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityManager;

public abstract class Settings$$ExternalSyntheticApiModelOutline4 {
    public static Typeface.CustomFallbackBuilder m(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder m(Font font) {
        return new FontFamily.Builder(font);
    }

    public static int m(AccessibilityManager accessibilityManager) {
        return accessibilityManager.getRecommendedTimeoutMillis(10000, 6);
    }

    public static Uri m() {
        // MediaStore.Downloads exists only from API 29, so callers must be on that level or later.
        return MediaStore.Downloads.getContentUri("external_primary");
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
