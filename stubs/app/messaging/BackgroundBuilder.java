/*
 * Stand-in for the maker's UI component framework (not available): style helpers for what a
 * component's view looks like and how it answers touch: background, alpha, rotation, enabled,
 * tags and click, long-click and touch handlers (a View.OnClickListener, a Runnable or a Kotlin
 * function, as callers build them).
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.functions.Function1;

public final class BackgroundBuilder {
    private BackgroundBuilder() {
    }

    // Backgrounds

    public static ComponentBox background(Drawable drawable, ComponentBox style) {
        return drawable == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.BACKGROUND, drawable));
    }

    public static ComponentBox withBackground(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox withDrawable(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox withDrawableAlt(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox build(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox create(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox box(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox backgroundOf(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox buildBackground(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox createIconBox(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox applyBackground(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox apply(Drawable d, ComponentBox s) { return background(d, s); }
    /** The style as it is: every component here already has a view of its own to carry it (see BoxBuilder.wrap). */
    public static ComponentBox build(ComponentBox s) { return s; }
    public static ComponentBox backgroundDrawable(Drawable d, ComponentBox s) { return background(d, s); }
    public static ComponentBox createBackground(Drawable d, ComponentBox s) { return background(d, s); }

    /** A solid background of the given ARGB colour. */
    public static ComponentBox backgroundColor(ComponentBox style, int color) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.BACKGROUND_COLOR, color));
    }

    public static ComponentBox withBackground(ComponentBox s, int color) { return backgroundColor(s, color); }
    public static ComponentBox withBackgroundColor(ComponentBox s, int color) { return backgroundColor(s, color); }
    public static ComponentBox withColor(ComponentBox s, int color) { return backgroundColor(s, color); }
    public static ComponentBox colorBackground(int color, ComponentBox s) { return backgroundColor(s, color); }

    /**
     * Blurs what the component draws by the radii in pixels; the mode says how the edges are
     * filled. Views draw such an effect from Android 12 on; before it the style stays as it is.
     */
    public static ComponentBox shaderBackground(android.graphics.Shader.TileMode mode, ComponentBox style, float radiusX, float radiusY) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return style;
        }
        return style.addModifier(StyleItem.object(StyleItem.Kind.RENDER_EFFECT,
                android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, mode)));
    }

    /** A drawable drawn over the component's content. */
    public static ComponentBox withForeground(Drawable drawable, ComponentBox style) {
        return drawable == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.FOREGROUND, drawable));
    }
    public static ComponentBox createStyledBackground(ComponentBox s, int color) { return backgroundColor(s, color); }

    // View properties

    public static ComponentBox alpha(ComponentBox style, float alpha) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ALPHA, alpha));
    }

    public static ComponentBox withAlpha(ComponentBox s, float alpha) { return alpha(s, alpha); }
    public static ComponentBox setAlpha(ComponentBox s, float alpha) { return alpha(s, alpha); }

    public static ComponentBox flexGrow(ComponentBox s, float grow) { return BoxBuilder.withWeight(s, grow); }

    public static ComponentBox withRotation(ComponentBox style, float degrees) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ROTATION, degrees));
    }

    public static ComponentBox withEnabled(ComponentBox style, boolean enabled) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ENABLED, enabled ? 1 : 0));
    }

    public static ComponentBox setEnabled(ComponentBox s, boolean enabled) { return withEnabled(s, enabled); }

    /** Whether the view takes clicks at all. */
    public static ComponentBox clickable(ComponentBox style, boolean clickable) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.CLICKABLE, clickable ? 1 : 0));
    }

    public static ComponentBox focusable(ComponentBox style, boolean focusable) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.FOCUSABLE, focusable ? 1 : 0));
    }

    public static ComponentBox withClipToBounds(ComponentBox style, boolean clip) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.CLIP_TO_OUTLINE, clip ? 1 : 0));
    }

    public static ComponentBox withTag(ComponentBox style, String tag) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.TAG, tag));
    }

    public static ComponentBox withKey(ComponentBox s, String key) { return withTag(s, key); }
    public static ComponentBox backgroundFor(ComponentBox s, String key) { return withTag(s, key); }
    public static ComponentBox createBackground(ComponentBox s, String key) { return withTag(s, key); }
    public static ComponentBox withPadding(ComponentBox s, String key) { return withTag(s, key); }

    /** What accessibility services read out for the component. */
    public static ComponentBox withLabel(ComponentBox style, String label) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, label));
    }

    /** The class name (such as android.widget.Button) that accessibility services are told. */
    public static ComponentBox withRole(ComponentBox style, String role) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, role));
    }

    /**
     * Paddings in the order all, horizontal, vertical, start, top, end, bottom, left, right, each a
     * Dimension2 or a packed size; each null is left out (see BoxBuilder.withMargins).
     */
    public static ComponentBox withPaddings(ComponentBox style, Object all, Object horizontal, Object vertical,
            Object start, Object top, Object end, Object bottom, Object left, Object right) {
        return BoxBuilder.edges(style, BoxBuilder.EDGE_PADDINGS, all, horizontal, vertical, start, top, end, bottom, left, right);
    }

    /** Hides the component and what it holds from accessibility services when hidden is set. */
    public static ComponentBox createFlagged(ComponentBox style, boolean hidden) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.IMPORTANT_FOR_ACCESSIBILITY,
                hidden ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO));
    }

    public static ComponentBox paddingTop(ComponentBox style, float dips) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_TOP, Component2.dp(dips)));
    }

    public static ComponentBox withDimension(ComponentBox style, int bottomMarginDips) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_BOTTOM, Component2.dp(bottomMarginDips)));
    }

    public static ComponentBox paddingStart(ComponentBox style, int dips) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_START, Component2.dp(dips)));
    }

    /** The same margin (a packed size) on every edge. */
    /**
     * A border of the given width in pixels on every edge. A border without a colour draws
     * nothing: it keeps its width free inside the edge, as padding does (see BorderBoxBuilder).
     */
    public static ComponentBox withBorderWidth(ComponentBox style, int pixels) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_ALL, ComponentContext2.px(pixels)));
    }

    public static ComponentBox margin(ComponentBox style, long packedSize) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, packedSize));
    }

    /** Clips the children to the component's bounds, or lets them draw outside. */
    public static ComponentBox clipContent(ComponentBox style, boolean clip) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.CLIP_CHILDREN, clip ? 1 : 0));
    }

    /** Shown, or kept in its place without being drawn. */
    public static ComponentBox visible(ComponentBox style, boolean visible) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.VISIBLE, visible ? 1 : 0));
    }

    /** Text the user can select and copy (for other views: the selected state). */
    public static ComponentBox selectable(ComponentBox style, boolean selectable) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.SELECTABLE, selectable ? 1 : 0));
    }

    /** Text that does not fit ends in an ellipsis (TextUtils.TruncateAt.END) when on. */
    public static ComponentBox withEllipsize(ComponentBox style, boolean ellipsize) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ELLIPSIZE, ellipsize ? 1 : 0));
    }

    public static ComponentBox outlineProvider(ViewOutlineProvider provider, ComponentBox style) {
        return style.addModifier(new ComponentBuilder4.StyleItemOutline(provider));
    }

    public static ComponentBox withOutlineProvider(ViewOutlineProvider p, ComponentBox s) { return outlineProvider(p, s); }

    /** Keeps an element (such as the item a row shows) on the style, where ComponentBox.find reads it back. */
    public static ComponentBox withElement(ComponentBox style, Object element) { return style.addModifier(element); }

    public static void applyElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    // Handlers

    public static ComponentBox onClick(ComponentBox style, Object handler) {
        return handler == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.CLICK, handler));
    }

    public static ComponentBox withClickHandler(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox withClickListener(ComponentBox s, Function1 h) { return onClick(s, h); }
    public static ComponentBox withHandler(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox withAction(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox withPressAction(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox attachLambda(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox addWrappedHandler(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox addModifier(ComponentBox s, Object h) { return onClick(s, h); }
    public static ComponentBox applyTo(ComponentBox s, Function1 h) { return onClick(s, h); }
    public static ComponentBox applyModifier(ComponentBox s, Function1 h) { return onClick(s, h); }
    public static ComponentBox createBackground(ComponentBox s, Function1 h) { return onClick(s, h); }
    public static ComponentBox withClickAction(ComponentBox s, Object h) { return onClick(s, h); }

    public static ComponentBox withLongClick(ComponentBox style, Object handler) {
        return handler == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.LONG_CLICK, handler));
    }

    /** The handler gets each touch event; returning true consumes it. */
    public static ComponentBox onTouch(ComponentBox style, Function1 handler) {
        return handler == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.TOUCH, handler));
    }
}
