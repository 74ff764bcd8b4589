/*
 * Compose's size, fill and padding modifiers under the names the screens call them by, sizes in
 * dips. Compose's own functions that take dips (Dp, a float value class) carry mangled JVM names
 * that Java can't write, so they are looked up by those names once and called through handles.
 */
package app.messaging;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Modifiers {
    /** The empty modifier: each chain starts from it. */
    public static final Modifier base = Modifier.Companion;
    public static final Modifier emptyModifier = Modifier.Companion;
    public static final Modifier defaultModifier = Modifier.Companion;
    public static final Modifier Base = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier Empty = Modifier.Companion;

    /** Fills the width it is given. */
    public static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    public static final Modifier FILL_WIDTH = fillWidth;
    public static final Modifier FILL_MAX_WIDTH = fillWidth;

    /** Fills the width and height it is given. */
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
    public static final Modifier FILL_MAX_SIZE = fillMaxSize;
    public static final Modifier fillMax = fillMaxSize;
    public static final Modifier fillSize = fillMaxSize;
    public static final Modifier fullSize = fillMaxSize;
    public static final Modifier fillAll = fillMaxSize;
    public static final Modifier fillParent = fillMaxSize;

    private static final MethodHandle SIZE = find(SizeKt.class, "size-3ABfNKs", 1);
    private static final MethodHandle SIZE_WH = find(SizeKt.class, "size-VpY3zN4", 2);
    private static final MethodHandle WIDTH = find(SizeKt.class, "width-3ABfNKs", 1);
    private static final MethodHandle HEIGHT = find(SizeKt.class, "height-3ABfNKs", 1);
    private static final MethodHandle PADDING = find(PaddingKt.class, "padding-3ABfNKs", 1);
    private static final MethodHandle PADDING_HV = find(PaddingKt.class, "padding-VpY3zN4", 2);
    private static final MethodHandle PADDING_EACH = find(PaddingKt.class, "padding-qDBjuR0", 4);

    private Modifiers() {
    }

    private static MethodHandle find(Class<?> owner, String name, int dips) {
        Class<?>[] params = new Class<?>[dips];
        java.util.Arrays.fill(params, float.class);
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(Modifier.class, Modifier.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Modifier call(MethodHandle handle, Modifier m, float... dips) {
        Object[] args = new Object[dips.length + 1];
        args[0] = m;
        for (int i = 0; i < dips.length; i++) {
            args[i + 1] = dips[i];
        }
        try {
            return (Modifier) handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier fillWidth(Modifier m) { return SizeKt.fillMaxWidth(m, 1f); }

    /** Fills the given fraction of the width (a figure above 1 is a percentage). */
    public static Modifier fillWidth(Modifier m, float fraction) { return SizeKt.fillMaxWidth(m, fraction > 1f ? fraction / 100f : fraction); }
    public static Modifier fillMaxSize(Modifier m) { return SizeKt.fillMaxSize(m, 1f); }
    public static Modifier fillMax(Modifier m) { return SizeKt.fillMaxSize(m, 1f); }
    public static Modifier wrapContent(Modifier m) { return SizeKt.wrapContentSize(m, Alignment.Companion.getCenter(), false); }

    public static Modifier size(Modifier m, float size) { return call(SIZE, m, size); }
    public static Modifier size(Modifier m, float width, float height) { return call(SIZE_WH, m, width, height); }
    public static Modifier width(Modifier m, float width) { return call(WIDTH, m, width); }
    public static Modifier height(Modifier m, float height) { return call(HEIGHT, m, height); }

    /** The same padding on every side. */
    public static Modifier padding(Modifier m, float all) { return call(PADDING, m, all); }

    /** Horizontal padding on the start and end, vertical on the top and bottom. */
    static Modifier padding(Modifier m, float horizontal, float vertical) { return call(PADDING_HV, m, horizontal, vertical); }

    /** Padding on each side: start, top, end, bottom. */
    static Modifier padding(Modifier m, float start, float top, float end, float bottom) { return call(PADDING_EACH, m, start, top, end, bottom); }

    /** The modifier with its composed parts made for the composition that the composer runs. */
    public static Modifier materialize(Composer composer, Modifier m) { return ComposedModifierKt.materializeModifier(composer, m); }

    /**
     * Compose's measure policies of a Box (its content at the top start), a Column and a Row, as
     * those layouts use them by default. Kotlin code can't name these functions of the library.
     */
    static MeasurePolicy boxPolicy(boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), propagateMinConstraints);
    }

    static MeasurePolicy columnPolicy() { return ColumnKt.getDefaultColumnMeasurePolicy(); }

    static MeasurePolicy rowPolicy() { return RowKt.getDefaultRowMeasurePolicy(); }
}
