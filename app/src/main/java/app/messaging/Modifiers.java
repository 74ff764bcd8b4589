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
    public static final FillModifier fillWidth = FillModifier.of(FillDirection.HORIZONTAL, 1f);
    public static final FillModifier FILL_WIDTH = fillWidth;
    public static final FillModifier FILL_MAX_WIDTH = fillWidth;

    /** Fills the width and height it is given. */
    public static final FillModifier fillMaxSize = FillModifier.of(FillDirection.BOTH, 1f);
    public static final FillModifier FILL_MAX_SIZE = fillMaxSize;
    public static final FillModifier fillMax = fillMaxSize;
    public static final FillModifier fillSize = fillMaxSize;
    public static final FillModifier fullSize = fillMaxSize;
    public static final FillModifier fillAll = fillMaxSize;
    public static final FillModifier fillParent = fillMaxSize;

    private static final MethodHandle SIZE = find(SizeKt.class, "size-3ABfNKs", 1);
    private static final MethodHandle SIZE_WH = find(SizeKt.class, "size-VpY3zN4", 2);
    private static final MethodHandle WIDTH = find(SizeKt.class, "width-3ABfNKs", 1);
    private static final MethodHandle HEIGHT = find(SizeKt.class, "height-3ABfNKs", 1);
    private static final MethodHandle PADDING = find(PaddingKt.class, "padding-3ABfNKs", 1);
    private static final MethodHandle PADDING_HV = find(PaddingKt.class, "padding-VpY3zN4", 2);
    private static final MethodHandle PADDING_EACH = find(PaddingKt.class, "padding-qDBjuR0", 4);
    private static final MethodHandle WIDTH_IN = find(SizeKt.class, "widthIn-VpY3zN4", 2);
    private static final MethodHandle HEIGHT_IN = find(SizeKt.class, "heightIn-VpY3zN4", 2);
    private static final MethodHandle SIZE_IN = find(SizeKt.class, "sizeIn-qDBjuR0", 4);
    private static final MethodHandle REQUIRED_SIZE = find(SizeKt.class, "requiredSize-3ABfNKs", 1);
    private static final MethodHandle REQUIRED_WIDTH = find(SizeKt.class, "requiredWidth-3ABfNKs", 1);

    /** Material's icon size in dips. */
    private static final float ICON_SIZE = 24f;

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

    public static Modifier fillSize(Modifier m) { return fillMaxSize(m); }
    /** Pinned to the size, neither growing nor shrinking with the content. */
    public static Modifier fillSize(Modifier m, float size) { return size(m, size); }
    public static Modifier fillHeight(Modifier m) { return SizeKt.fillMaxHeight(m, 1f); }

    /** The content only as large as it needs, placed by the alignment in what it is given. */
    public static Modifier wrapContentSize(Alignment alignment, Modifier m, boolean unbounded) { return SizeKt.wrapContentSize(m, alignment, unbounded); }

    /** Material's icon size. */
    public static Modifier iconSize(Modifier m) { return size(m, ICON_SIZE); }

    /** Width, height or both between a least and a most size (NaN leaves a side open). */
    public static Modifier widthIn(Modifier m, float min, float max) { return call(WIDTH_IN, m, min, max); }
    public static Modifier heightIn(Modifier m, float min, float max) { return call(HEIGHT_IN, m, min, max); }
    public static Modifier minHeight(Modifier m, float min) { return heightIn(m, min, Float.NaN); }
    public static Modifier maxHeight(Modifier m, float max) { return heightIn(m, Float.NaN, max); }
    public static Modifier maxWidth(Modifier m, float max) { return widthIn(m, Float.NaN, max); }
    public static Modifier sizeIn(Modifier m, float minWidth, float minHeight) { return sizeIn(m, minWidth, minHeight, Float.NaN, Float.NaN); }
    public static Modifier sizeIn(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight) { return call(SIZE_IN, m, minWidth, minHeight, maxWidth, maxHeight); }
    /** At least this size on both sides. */
    public static Modifier minSize(Modifier m, float min) { return sizeIn(m, min, min); }

    /** Exactly this size, whatever the layout allows. */
    public static Modifier requiredSize(Modifier m, float size) { return call(REQUIRED_SIZE, m, size); }
    /** Exactly this width, whatever the layout allows. */
    public static Modifier requiredWidth(Modifier m, float width) { return call(REQUIRED_WIDTH, m, width); }

    /** A draw layer whose properties (scale, alpha, offset) the block sets at draw time. */
    public static Modifier layered(Modifier m, kotlin.jvm.functions.Function1 block) { return PaddingModifier.withDrawLayer(m, block); }

    /** The content only as tall as it needs, centred in the height it is given. */
    public static Modifier wrapHeight(Modifier m) { return SizeKt.wrapContentHeight(m, Alignment.Companion.getCenterVertically(), false); }
}
