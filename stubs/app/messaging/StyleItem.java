/*
 * Part of the stand-in for the maker's UI component framework (not available): one item of a
 * style (ComponentBox) that sets a view property when the component is shown. Sizes are packed
 * (see ComponentContext2.toPixels) and turned into pixels then.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleItem implements ComponentBox.Item {
    public enum Kind {
        WIDTH, HEIGHT, MIN_WIDTH, MIN_HEIGHT, WIDTH_PERCENT, HEIGHT_PERCENT,
        PADDING_ALL, PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_START, PADDING_TOP, PADDING_END, PADDING_BOTTOM,
        MARGIN_ALL, MARGIN_HORIZONTAL, MARGIN_VERTICAL, MARGIN_START, MARGIN_TOP, MARGIN_END, MARGIN_BOTTOM,
        WEIGHT, ALPHA, ROTATION, SCALE, TRANSLATION_X, TRANSLATION_Y, ELEVATION,
        BACKGROUND, BACKGROUND_COLOR, CLICK, LONG_CLICK, TOUCH, CLICKABLE, ENABLED, FOCUSABLE, CONTENT_DESCRIPTION,
        IMPORTANT_FOR_ACCESSIBILITY, CLIP_CHILDREN, CLIP_TO_OUTLINE, TAG, ALIGN_SELF, ACCESSIBILITY_ROLE
    }

    public final Kind kind;
    /** A packed size for sizes, padding and margins; the plain value otherwise. */
    public final long size;
    public final float value;
    public final Object object;

    private StyleItem(Kind kind, long size, float value, Object object) {
        this.kind = kind;
        this.size = size;
        this.value = value;
        this.object = object;
    }

    public static StyleItem size(Kind kind, long packedSize) {
        return new StyleItem(kind, packedSize, 0, null);
    }

    public static StyleItem value(Kind kind, float value) {
        return new StyleItem(kind, 0, value, null);
    }

    public static StyleItem object(Kind kind, Object object) {
        return new StyleItem(kind, 0, 0, object);
    }

    /** Runs a click handler as callers build them: a listener, a runnable or a Kotlin function. */
    static void dispatch(Object handler, View view) {
        if (handler instanceof View.OnClickListener) {
            ((View.OnClickListener) handler).onClick(view);
        } else if (handler instanceof Function1) {
            ((Function1) handler).invoke(view);
        } else if (handler instanceof Function0) {
            ((Function0) handler).invoke();
        } else if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        }
    }

    private static LinearLayout.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            return (LinearLayout.LayoutParams) lp;
        }
        LinearLayout.LayoutParams params = lp instanceof ViewGroup.MarginLayoutParams
                ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return params;
    }

    @Override
    public void applyTo(View view, ComponentContext c) {
        int px = c.toPixels(size);
        switch (kind) {
            case WIDTH: params(view).width = px; break;
            case HEIGHT: params(view).height = px; break;
            case MIN_WIDTH: view.setMinimumWidth(px); break;
            case MIN_HEIGHT: view.setMinimumHeight(px); break;
            case WIDTH_PERCENT:
                // Full width is the one share that a plain view can take.
                if (value >= 100f) params(view).width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case HEIGHT_PERCENT:
                if (value >= 100f) params(view).height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case PADDING_ALL: view.setPaddingRelative(px, px, px, px); break;
            case PADDING_HORIZONTAL:
                view.setPaddingRelative(px, view.getPaddingTop(), px, view.getPaddingBottom()); break;
            case PADDING_VERTICAL:
                view.setPaddingRelative(view.getPaddingStart(), px, view.getPaddingEnd(), px); break;
            case PADDING_START:
                view.setPaddingRelative(px, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()); break;
            case PADDING_TOP:
                view.setPaddingRelative(view.getPaddingStart(), px, view.getPaddingEnd(), view.getPaddingBottom()); break;
            case PADDING_END:
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px, view.getPaddingBottom()); break;
            case PADDING_BOTTOM:
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), px); break;
            case MARGIN_ALL: params(view).setMargins(px, px, px, px); params(view).setMarginStart(px); params(view).setMarginEnd(px); break;
            case MARGIN_HORIZONTAL: params(view).setMarginStart(px); params(view).setMarginEnd(px); break;
            case MARGIN_VERTICAL: params(view).topMargin = px; params(view).bottomMargin = px; break;
            case MARGIN_START: params(view).setMarginStart(px); break;
            case MARGIN_TOP: params(view).topMargin = px; break;
            case MARGIN_END: params(view).setMarginEnd(px); break;
            case MARGIN_BOTTOM: params(view).bottomMargin = px; break;
            case WEIGHT: params(view).weight = value; break;
            case ALPHA: view.setAlpha(value); break;
            case ROTATION: view.setRotation(value); break;
            case SCALE: view.setScaleX(value); view.setScaleY(value); break;
            case TRANSLATION_X: view.setTranslationX(c.toPixelsFloat(size)); break;
            case TRANSLATION_Y: view.setTranslationY(c.toPixelsFloat(size)); break;
            case ELEVATION: view.setElevation(c.toPixelsFloat(size)); break;
            case BACKGROUND: view.setBackground((Drawable) object); break;
            case BACKGROUND_COLOR: view.setBackground(new ColorDrawable((int) size)); break;
            case CLICK:
                if (object != null) {
                    view.setOnClickListener(v -> dispatch(object, v));
                }
                break;
            case LONG_CLICK:
                if (object != null) {
                    view.setOnLongClickListener(v -> {
                        dispatch(object, v);
                        return true;
                    });
                }
                break;
            case TOUCH:
                if (object != null) {
                    view.setOnTouchListener((v, event) -> {
                        Object handled = object instanceof Function1 ? ((Function1) object).invoke(event) : null;
                        return Boolean.TRUE.equals(handled);
                    });
                }
                break;
            case CLICKABLE: view.setClickable(value != 0); break;
            case ENABLED: view.setEnabled(value != 0); break;
            case FOCUSABLE: view.setFocusable(value != 0); break;
            case CONTENT_DESCRIPTION: view.setContentDescription((CharSequence) object); break;
            case IMPORTANT_FOR_ACCESSIBILITY: view.setImportantForAccessibility((int) value); break;
            case CLIP_CHILDREN:
                if (view instanceof ViewGroup) ((ViewGroup) view).setClipChildren(value != 0);
                break;
            case CLIP_TO_OUTLINE: view.setClipToOutline(value != 0); break;
            case TAG: view.setTag(object); break;
            case ACCESSIBILITY_ROLE:
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClassName((CharSequence) object);
                    }
                });
                break;
            case ALIGN_SELF:
                if (object instanceof Alignment2) params(view).gravity = ((Alignment2) object).horizontal();
                else if (object instanceof Alignment3) params(view).gravity = ((Alignment3) object).horizontal();
                break;
            default: break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StyleItem)) return false;
        StyleItem other = (StyleItem) o;
        return kind == other.kind && size == other.size && value == other.value
                && java.util.Objects.equals(object, other.object);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, size, value, object);
    }
}
