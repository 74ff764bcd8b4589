package app.nornevia.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The chosen font as Messenger's text uses it: the copied file, its size in percent (70 to 160)
 * and how far its text moves down, in percent of the text size (-20 to 20).
 */
final class OwnFont {
    static final String SCALE = "custom_font_scale";
    static final String SHIFT = "custom_font_shift";

    /** Whether Android can load a font file. */
    static final Predicate<File> fileCheck = file -> build(file) != null;

    /** Each field's own text size, so that scaling is never applied twice. */
    private static final Map<TextView, Float> sizes = new WeakHashMap<>();

    private static File loadedFrom;
    private static long loadedStamp;
    private static Typeface loaded;

    private OwnFont() {}

    static int scale(SharedPreferences prefs) {
        return Math.max(70, Math.min(160, prefs.getInt(SCALE, 100)));
    }

    static int shift(SharedPreferences prefs) {
        return Math.max(-20, Math.min(20, prefs.getInt(SHIFT, 0)));
    }

    /** Writes one choice at once; a String, an Integer, or null to remove it. */
    static boolean save(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Integer number) editor.putInt(key, number);
        else editor.putString(key, String.valueOf(value));
        return editor.commit();
    }

    /** Puts back what a key held before, as read from getAll. */
    static void restore(SharedPreferences prefs, String key, Object before) {
        if (!save(prefs, key, before)) Log.w("NorneVia", "Can't put back " + key);
    }

    private static Typeface build(File file) {
        try {
            Font font = new Font.Builder(file).build();
            return Settings$$ExternalSyntheticApiModelOutline4.m(
                    Settings$$ExternalSyntheticApiModelOutline4.m(font).build()).build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The chosen font, or null when none is chosen or its file is gone. */
    static synchronized Typeface typeface(Context context) {
        SharedPreferences prefs = Settings.preferences;
        if (context == null || prefs == null || prefs.getString("custom_font_name", "").isEmpty()) return null;
        File file = FontFile.file(context);
        if (!file.isFile()) return null;
        if (!file.equals(loadedFrom) || file.lastModified() != loadedStamp) {
            loaded = build(file);
            loadedFrom = file;
            loadedStamp = file.lastModified();
        }
        return loaded;
    }

    /** Gives the field the chosen size and position. */
    static synchronized void adjust(TextView field) {
        SharedPreferences prefs = Settings.preferences;
        if (prefs == null) return;
        Float own = sizes.get(field);
        if (own == null) {
            own = field.getTextSize();
            sizes.put(field, own);
        }
        float size = own * scale(prefs) / 100f;
        field.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        field.setTranslationY(size * shift(prefs) / 100f);
    }
}
