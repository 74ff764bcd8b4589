/*
 * Size, padding and margin helpers under the names that the screens use here, for both kinds of
 * style they chain: a component style (ComponentBox), where sizes are packed dimensions and
 * BoxUtils and StyleItem do the work, and a Compose Modifier, where a packed dimension is turned
 * into dp and Modifiers and Compose's own modifiers do the work. A float size is in dp; a float
 * share of the width is a percentage.
 */
package app.messaging;

import android.content.res.Resources;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ScaleKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ModifierFactory2 {
    /** Compose's heightIn(min, max) modifier, whose JVM name Java can't spell. */
    private static final MethodHandle HEIGHT_IN = findHeightIn();

    private ModifierFactory2() {
    }

    private static MethodHandle findHeightIn() {
        try {
            return MethodHandles.publicLookup().findStatic(SizeKt.class, "heightIn-VpY3zN4",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A packed dimension (dips, pixels or scaled pixels) in dp on this device. */
    static float toDp(long packed) {
        Resources resources = Resources.getSystem();
        return Dimension2.resolve(resources, packed) / resources.getDisplayMetrics().density;
    }

    private static Dimension2 dimensionOf(Long packed) {
        return packed != null ? Dimension2.of(packed.longValue()) : null;
    }

    // Component styles

    public static ComponentBox height(ComponentBox style, long height) {
        return BoxUtils.height(style, height);
    }

    public static ComponentBox width(ComponentBox style, long width) {
        return BoxUtils.width(style, width);
    }

    public static ComponentBox fillWidth(ComponentBox style) {
        return BoxUtils.fillWidth(style);
    }

    public static ComponentBox fillMaxWidth(ComponentBox style) {
        return BoxUtils.fillMaxWidth(style);
    }

    /** The given percentage of the parent's width. */
    public static ComponentBox fillMaxWidth(ComponentBox style, float percent) {
        return BoxUtils.widthPercent(style, percent);
    }

    public static ComponentBox fillWidthPercent(ComponentBox style, float percent) {
        return BoxUtils.widthPercent(style, percent);
    }

    /** The parent's whole width and height. */
    public static ComponentBox fill(ComponentBox style) {
        return BoxUtils.fillHeight(BoxUtils.fillWidth(style));
    }

    /** A square of the given size in dp. */
    public static ComponentBox withSize(ComponentBox style, float sizeDp) {
        long size = Component2.dp(sizeDp);
        return BoxUtils.height(BoxUtils.width(style, size), size);
    }

    public static ComponentBox withHeight(ComponentBox style, float heightDp) {
        return BoxUtils.height(style, Component2.dp(heightDp));
    }

    public static ComponentBox withPadding(ComponentBox style, long padding) {
        return BoxUtils.paddingAll(style, Dimension2.of(padding));
    }

    public static ComponentBox applyMargin(ComponentBox style, long margin) {
        return BoxUtils.marginAll(style, Dimension2.of(margin));
    }

    /**
     * Margins by slot, as BoxUtils.applyMargins takes them: all, horizontal, vertical, start, top,
     * end, bottom, left, right; a null slot is left as it is.
     */
    public static ComponentBox withMargins(ComponentBox style, Long all, Long horizontal, Long vertical, Long start, Long top, Long end, Long bottom, Long left, Long right) {
        return BoxUtils.applyMargins(style, dimensionOf(all), dimensionOf(horizontal), dimensionOf(vertical), dimensionOf(start), dimensionOf(top), dimensionOf(end), dimensionOf(bottom), dimensionOf(left), dimensionOf(right));
    }

    /** As wide and high as the content needs. */
    public static ComponentBox wrap(ComponentBox style) {
        return BoxBuilder.wrapContent(style);
    }

    /** The same size across and down. */
    public static ComponentBox withDimensions(ComponentBox style, long size) {
        return BoxUtils.height(BoxUtils.width(style, size), size);
    }

    /** Width over height. */
    public static ComponentBox applyAspectRatio(ComponentBox style, float ratio) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ASPECT_RATIO, ratio));
    }

    // Compose modifiers

    public static Modifier width(Modifier modifier, long width) {
        return Modifiers.width(modifier, toDp(width));
    }

    public static Modifier withWidth(Modifier modifier, float widthDp) {
        return Modifiers.width(modifier, widthDp);
    }

    public static Modifier height(Modifier modifier, long height) {
        return Modifiers.height(modifier, toDp(height));
    }

    public static Modifier withHeight(Modifier modifier, float heightDp) {
        return Modifiers.height(modifier, heightDp);
    }

    /** At least the given height; no upper bound (an unspecified Dp is NaN). */
    public static Modifier withMinHeight(Modifier modifier, long minHeight) {
        try {
            return (Modifier) HEIGHT_IN.invoke(modifier, toDp(minHeight), Float.NaN);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier withSize(Modifier modifier, float sizeDp) {
        return Modifiers.size(modifier, sizeDp);
    }

    public static Modifier padding(Modifier modifier, long padding) {
        return Modifiers.padding(modifier, toDp(padding));
    }

    /** Space around the content: in Compose, padding set before the size. */
    public static Modifier margin(Modifier modifier, long margin) {
        return Modifiers.padding(modifier, toDp(margin));
    }

    public static Modifier withHorizontalPadding(Modifier modifier, long padding) {
        return Modifiers.padding(modifier, toDp(padding), 0f);
    }

    /** Horizontal padding on the start and end, vertical on the top and bottom. */
    public static Modifier spacingXY(Modifier modifier, long horizontal, long vertical) {
        return Modifiers.padding(modifier, toDp(horizontal), toDp(vertical));
    }

    public static Modifier paddingTopValue(Modifier modifier, long top) {
        return Modifiers.padding(modifier, 0f, toDp(top), 0f, 0f);
    }

    public static Modifier fillWidth(Modifier modifier) {
        return Modifiers.fillWidth(modifier);
    }

    public static Modifier fill(Modifier modifier) {
        return Modifiers.fillMaxSize(modifier);
    }

    /** The given percentage of the parent's width. */
    public static Modifier widthPercent(Modifier modifier, float percent) {
        return SizeKt.fillMaxWidth(modifier, percent / 100f);
    }

    /** The given percentage of the parent's height. */
    public static Modifier heightPercent(Modifier modifier, float percent) {
        return SizeKt.fillMaxHeight(modifier, percent / 100f);
    }

    public static Modifier withAlpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier scaleX(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale, 1f);
    }

    public static Modifier scaleY(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, 1f, scale);
    }
}
