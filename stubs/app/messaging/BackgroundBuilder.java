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

    /** A solid background of the given ARGB colour. */
    public static ComponentBox backgroundColor(ComponentBox style, int color) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.BACKGROUND_COLOR, color));
    }

    public static ComponentBox withBackground(ComponentBox s, int color) { return backgroundColor(s, color); }
    public static ComponentBox withBackgroundColor(ComponentBox s, int color) { return backgroundColor(s, color); }
    public static ComponentBox withColor(ComponentBox s, int color) { return backgroundColor(s, color); }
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

    public static ComponentBox outlineProvider(ViewOutlineProvider provider, ComponentBox style) {
        return style.addModifier(new ComponentBuilder4.StyleItemOutline(provider));
    }

    public static ComponentBox withOutlineProvider(ViewOutlineProvider p, ComponentBox s) { return outlineProvider(p, s); }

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

    public static ComponentBox withLongClick(ComponentBox style, Object handler) {
        return handler == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.LONG_CLICK, handler));
    }

    /** The handler gets each touch event; returning true consumes it. */
    public static ComponentBox onTouch(ComponentBox style, Function1 handler) {
        return handler == null ? style : style.addModifier(StyleItem.object(StyleItem.Kind.TOUCH, handler));
    }
}
