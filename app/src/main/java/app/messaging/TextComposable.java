package app.messaging;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Emits a line of text: Material's Text, with the text in the given style (or the surrounding
 * one) and colour. A colour of 16 (unspecified) leaves the colour to the style and the content
 * colour around it. The names are those the screens call it by.
 */
public final class TextComposable {
    /** Unspecified colour (Compose's Color.Unspecified). */
    private static final long UNSPECIFIED = 16L;

    /**
     * Defaults of Text for the modifier (bit 1) and for every parameter from font size to the
     * layout callback (bits 3 to 15): only the text, colour and style are given.
     */
    private static final int DEFAULTS = 0x2 | 0xFFF8;
    private static final int MODIFIER_DEFAULT = 0x2;

    /** Material's Text(text, modifier, color, ... style), whose JVM name Java can't spell. */
    private static final MethodHandle TEXT = findText();

    private TextComposable() {
    }

    private static MethodHandle findText() {
        try {
            Class<?>[] types = {String.class, Modifier.class, long.class, long.class,
                    androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                    androidx.compose.ui.text.font.FontFamily.class, long.class,
                    androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                    long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                    TextStyle.class, Composer.class, int.class, int.class, int.class};
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, types));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text in style (the surrounding style when null) and colour, laid out by modifier (when given). */
    private static void emit(Composer composer, Modifier modifier, TextStyle style, String text, long color) {
        int defaults = modifier == null ? DEFAULTS : DEFAULTS & ~MODIFIER_DEFAULT;
        if (style == null) {
            defaults |= 1 << 16;
        }
        try {
            TEXT.invoke(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void Text(Composer composer, TextStyle style, String text, long color) {
        emit(composer, null, style, text, color);
    }

    public static void label(Composer composer, TextStyle style, String text, long color) {
        emit(composer, null, style, text, color);
    }

    public static void Caption(Composer composer, TextStyle style, String text, long color) {
        emit(composer, null, style, text, color);
    }

    public static void mutedText(Composer composer, TextStyle style, String text, long color) {
        emit(composer, null, style, text, color);
    }

    /** The text in the surrounding style, in the colour of spec (or colour, when given). */
    public static void Text(Composer composer, TextStyleSpec spec, String text, long color) {
        emit(composer, null, null, text, color != UNSPECIFIED ? color : spec.color);
    }

    public static void text(Composer composer, Modifier modifier, TextStyleSpec spec, String text) {
        emit(composer, modifier, null, text, spec.color);
    }
}
