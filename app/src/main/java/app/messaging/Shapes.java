/*
 * Compose's shapes under the names the screens use: the rectangle, the circle, the pill (corners
 * of half the height) and rounded corners in dips or in percent of the shorter side. The shapes
 * that take dips carry Kotlin's mangled JVM names, so they are called through handles.
 */
package app.messaging;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Shapes {
    private static final MethodHandle ROUNDED = find("RoundedCornerShape-0680j_4", 1);
    private static final MethodHandle ROUNDED_EACH = find("RoundedCornerShape-a9UjIt4", 4);

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    /** Corners of half the shorter side: a pill, or a circle when square. */
    public static final RoundedCornerShape FULL = RoundedCornerShapeKt.RoundedCornerShape(50);

    private Shapes() {
    }

    private static MethodHandle find(String name, int dips) {
        Class<?>[] params = new Class<?>[dips];
        java.util.Arrays.fill(params, float.class);
        try {
            return MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, name,
                    MethodType.methodType(RoundedCornerShape.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same rounded corner of the given dips on each corner. */
    public static RoundedCornerShape rounded(float radius) {
        try {
            return (RoundedCornerShape) ROUNDED.invoke(radius);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rounded corners in dips: top start, top end, bottom end, bottom start. */
    public static RoundedCornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        try {
            return (RoundedCornerShape) ROUNDED_EACH.invoke(topStart, topEnd, bottomEnd, bottomStart);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rounded corners of the given percent of the shorter side. */
    public static RoundedCornerShape roundedPercent(int percent) { return RoundedCornerShapeKt.RoundedCornerShape(percent); }
    public static RoundedCornerShape percent(float percent) { return roundedPercent(Math.round(percent)); }

    public static RoundedCornerShape circle() { return CIRCLE; }
    public static RoundedCornerShape pill() { return FULL; }
    public static RoundedCornerShape pillShape() { return FULL; }
    public static Shape rectangle() { return RECTANGLE; }
}
