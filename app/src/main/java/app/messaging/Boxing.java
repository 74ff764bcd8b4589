package app.messaging;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * The box modifiers that the composables chain (padding, size and clipping, sizes in dips), under
 * the names they call them by, and the boxing of a few values that their callers log or key by.
 * Padding and size hand on to Modifiers; clipping to Compose's clip.
 */
public final class Boxing {
    /** Compose's rounded corner shape of a corner size in dips (a mangled name that Java can't write). */
    private static final MethodHandle ROUNDED_DP;

    static {
        try {
            ROUNDED_DP = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Boxing() {
    }

    // Padding

    public static Modifier padding(Modifier m, float all) {
        return Modifiers.padding(m, all);
    }

    /** Padding on each side: start, top, end, bottom. */
    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom) {
        return Modifiers.padding(m, start, top, end, bottom);
    }

    /** Padding on the start and end only. */
    public static Modifier paddingHorizontal(Modifier m, float horizontal) {
        return Modifiers.padding(m, horizontal, 0f);
    }

    // Size

    public static Modifier size(Modifier m, float size) {
        return Modifiers.size(m, size);
    }

    public static Modifier sized(Modifier m, float size) {
        return Modifiers.size(m, size);
    }

    public static Modifier withHeight(Modifier m, float height) {
        return Modifiers.height(m, height);
    }

    public static Modifier fillWidth(Modifier m) {
        return Modifiers.fillWidth(m);
    }

    /** Sized to its content. */
    public static Modifier wrap(Modifier m) {
        return Modifiers.wrapContent(m);
    }

    public static Modifier wrapped(Modifier m) {
        return Modifiers.wrapContent(m);
    }

    // Clipping

    public static Modifier clip(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    public static Modifier clipTo(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    public static Modifier clipWith(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    public static Modifier withShape(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    /** Clipped to its bounds. */
    public static Modifier clip(Modifier m) {
        return ClipKt.clipToBounds(m);
    }

    /** Clipped to a circle. */
    public static Modifier clipCircle(Modifier m) {
        return ClipKt.clip(m, RoundedCornerShapeKt.getCircleShape());
    }

    /** Clipped to corners rounded by radius dips. */
    public static Modifier clipRounded(Modifier m, float radius) {
        return ClipKt.clip(m, roundedShape(radius));
    }

    private static Shape roundedShape(float radius) {
        try {
            return (Shape) ROUNDED_DP.invoke(radius);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Values

    public static Long longOf(int value) {
        return Long.valueOf(value);
    }

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }

    public static void addLong(List list, long value) {
        list.add(Long.valueOf(value));
    }

    /** A builder that starts with the text and then the number. */
    public static StringBuilder builderWithLong(String text, long value) {
        return new StringBuilder(text).append(value);
    }
}
