/*
 * Part of the stand-in for the maker's UI component framework (not available): one item of a
 * style (ComponentBox) that sets a view property when the component is shown. Sizes are packed
 * (see ComponentContext2.toPixels) and turned into pixels then.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleItem implements ComponentBox.Item {
    public enum Kind {
        WIDTH, HEIGHT, MIN_WIDTH, MIN_HEIGHT, MAX_WIDTH, MAX_HEIGHT, WIDTH_PERCENT, HEIGHT_PERCENT,
        MIN_WIDTH_PERCENT, MIN_HEIGHT_PERCENT, MAX_WIDTH_PERCENT, MAX_HEIGHT_PERCENT,
        PADDING_ALL, PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_START, PADDING_TOP, PADDING_END, PADDING_BOTTOM,
        PADDING_LEFT, PADDING_RIGHT,
        MARGIN_ALL, MARGIN_HORIZONTAL, MARGIN_VERTICAL, MARGIN_START, MARGIN_TOP, MARGIN_END, MARGIN_BOTTOM,
        MARGIN_LEFT, MARGIN_RIGHT,
        PADDING_HORIZONTAL_PERCENT, PADDING_START_PERCENT, PADDING_TOP_PERCENT, PADDING_END_PERCENT,
        PADDING_BOTTOM_PERCENT,
        MARGIN_HORIZONTAL_PERCENT, MARGIN_START_PERCENT, MARGIN_TOP_PERCENT, MARGIN_END_PERCENT,
        MARGIN_BOTTOM_PERCENT, MARGIN_LEFT_PERCENT, MARGIN_RIGHT_PERCENT,
        WEIGHT, ALPHA, ROTATION, SCALE, TRANSLATION_X, TRANSLATION_Y, ELEVATION,
        BACKGROUND, BACKGROUND_COLOR, CLICK, LONG_CLICK, TOUCH, CLICKABLE, ENABLED, FOCUSABLE, CONTENT_DESCRIPTION,
        IMPORTANT_FOR_ACCESSIBILITY, CLIP_CHILDREN, CLIP_TO_OUTLINE, TAG, ALIGN_SELF, ACCESSIBILITY_ROLE,
        GAP, ASPECT_RATIO, FOREGROUND, VISIBLE, SELECTABLE, RENDER_EFFECT, ROUNDED_BACKGROUND, ELLIPSIZE,
        POSITION_TYPE
    }

    public final Kind kind;
    /** A packed size for sizes, padding and margins; the plain value otherwise. */
    public final long size;
    public final float value;
    public final Object object;

    StyleItem(Kind kind, long size, float value, Object object) {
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

    /**
     * Runs a click handler as callers build them: a listener, a runnable, a Kotlin function or a
     * component's event handler.
     */
    static void dispatch(Object handler, View view) {
        if (handler instanceof View.OnClickListener) {
            ((View.OnClickListener) handler).onClick(view);
        } else if (handler instanceof Function1) {
            ((Function1) handler).invoke(view);
        } else if (handler instanceof Function0) {
            ((Function0) handler).invoke();
        } else if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        } else if (handler instanceof EventHandler6) {
            ((EventHandler6) handler).handle(view);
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
            case MAX_WIDTH:
                if (view instanceof TextView) ((TextView) view).setMaxWidth(px);
                else if (view instanceof ImageView) ((ImageView) view).setMaxWidth(px);
                break;
            case MAX_HEIGHT:
                if (view instanceof TextView) ((TextView) view).setMaxHeight(px);
                else if (view instanceof ImageView) ((ImageView) view).setMaxHeight(px);
                break;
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
            case PADDING_LEFT:
                view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()); break;
            case PADDING_RIGHT:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom()); break;
            case MARGIN_LEFT: params(view).leftMargin = px; break;
            case MARGIN_RIGHT: params(view).rightMargin = px; break;
            case MIN_WIDTH_PERCENT: case MIN_HEIGHT_PERCENT: case MAX_WIDTH_PERCENT: case MAX_HEIGHT_PERCENT:
            case PADDING_HORIZONTAL_PERCENT: case PADDING_START_PERCENT: case PADDING_TOP_PERCENT:
            case PADDING_END_PERCENT: case PADDING_BOTTOM_PERCENT:
            case MARGIN_HORIZONTAL_PERCENT: case MARGIN_START_PERCENT: case MARGIN_TOP_PERCENT:
            case MARGIN_END_PERCENT: case MARGIN_BOTTOM_PERCENT: case MARGIN_LEFT_PERCENT: case MARGIN_RIGHT_PERCENT:
                // A share of the parent's size: known once the parent is laid out.
                view.post(() -> applyPercent(view));
                break;
            case WEIGHT: params(view).weight = value; break;
            case ALPHA: view.setAlpha(value); break;
            case ROTATION: view.setRotation(value); break;
            case SCALE: view.setScaleX(value); view.setScaleY(value); break;
            case TRANSLATION_X: view.setTranslationX(c.toPixels(size)); break;
            case TRANSLATION_Y: view.setTranslationY(c.toPixels(size)); break;
            case ELEVATION: view.setElevation(c.toPixels(size)); break;
            case BACKGROUND: view.setBackground((Drawable) object); break;
            case BACKGROUND_COLOR: view.setBackground(new ColorDrawable((int) size)); break;
            case ROUNDED_BACKGROUND: {
                GradientDrawable rounded = new GradientDrawable();
                rounded.setColor((Integer) object);
                rounded.setCornerRadius(c.toPixels(size));
                view.setBackground(rounded);
                break;
            }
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
                        Object handled = object instanceof Function1 ? ((Function1) object).invoke(event)
                                : object instanceof EventHandler6 ? ((EventHandler6) object).handle(event) : null;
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
            case RENDER_EFFECT: view.setRenderEffect((android.graphics.RenderEffect) object); break;
            case ACCESSIBILITY_ROLE:
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClassName((CharSequence) object);
                    }
                });
                break;
            case GAP:
                // The space between the children of a row or column: a see-through divider that size.
                if (view instanceof LinearLayout) {
                    android.graphics.drawable.GradientDrawable gap = new android.graphics.drawable.GradientDrawable();
                    gap.setSize(px, px);
                    ((LinearLayout) view).setDividerDrawable(gap);
                    ((LinearLayout) view).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
                break;
            case ASPECT_RATIO:
                // Width over height: the height follows the laid-out width.
                view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                    int height = Math.round((r - l) / value);
                    if (value > 0 && r > l && height != b - t) {
                        params(v).height = height;
                        v.post(v::requestLayout);
                    }
                });
                break;
            case FOREGROUND: view.setForeground((Drawable) object); break;
            case VISIBLE: view.setVisibility(value != 0 ? View.VISIBLE : View.INVISIBLE); break;
            case SELECTABLE:
                if (view instanceof TextView) ((TextView) view).setTextIsSelectable(value != 0);
                else view.setSelected(value != 0);
                break;
            case ELLIPSIZE:
                if (view instanceof TextView) {
                    ((TextView) view).setEllipsize(value != 0 ? android.text.TextUtils.TruncateAt.END : null);
                }
                break;
            case POSITION_TYPE: {
                // An absolute child leaves the flow of its row or column (see stackAbsoluteChildren).
                LinearLayout.LayoutParams current = params(view);
                if (object == PositionType.ABSOLUTE && !(current instanceof AbsoluteParams)) {
                    view.setLayoutParams(new AbsoluteParams(current));
                } else if (object == PositionType.RELATIVE && current instanceof AbsoluteParams) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(current));
                }
                break;
            }
            case ALIGN_SELF:
                if (object instanceof Alignment2) params(view).gravity = ((Alignment2) object).horizontal();
                else if (object instanceof Alignment3) params(view).gravity = ((Alignment3) object).horizontal();
                break;
            default: break;
        }
    }

    /**
     * The layout params of a child placed with PositionType.ABSOLUTE: its size and margins, kept
     * while the rest of its style is applied, and the params that place it over the flow.
     */
    static final class AbsoluteParams extends LinearLayout.LayoutParams {
        AbsoluteParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        /** The same size and margins at the top start corner of a frame. */
        FrameLayout.LayoutParams overFlow() {
            FrameLayout.LayoutParams placed = new FrameLayout.LayoutParams(this);
            placed.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
            return placed;
        }
    }

    /**
     * The view of a row or column whose children were added to container: the container itself,
     * or, when some children are placed with PositionType.ABSOLUTE, a frame that holds the
     * container (with the children in the flow) and, over it, each absolute child at the top start
     * corner, moved by its own margins and offsets and taking no room in the flow.
     */
    static View stackAbsoluteChildren(LinearLayout container) {
        FrameLayout frame = null;
        for (int i = 0; i < container.getChildCount(); ) {
            View child = container.getChildAt(i);
            if (!(child.getLayoutParams() instanceof AbsoluteParams)) {
                i++;
                continue;
            }
            if (frame == null) {
                frame = new FrameLayout(container.getContext());
            }
            container.removeViewAt(i);
            frame.addView(child, ((AbsoluteParams) child.getLayoutParams()).overFlow());
        }
        if (frame == null) {
            return container;
        }
        frame.addView(container, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    /** Sets a percent size, padding or margin from the parent's laid-out width or height. */
    private void applyPercent(View view) {
        if (!(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        int w = Math.round(parent.getWidth() * value / 100f);
        int h = Math.round(parent.getHeight() * value / 100f);
        switch (kind) {
            case MIN_WIDTH_PERCENT: view.setMinimumWidth(w); break;
            case MIN_HEIGHT_PERCENT: view.setMinimumHeight(h); break;
            case MAX_WIDTH_PERCENT:
                if (view instanceof TextView) ((TextView) view).setMaxWidth(w);
                else if (view instanceof ImageView) ((ImageView) view).setMaxWidth(w);
                break;
            case MAX_HEIGHT_PERCENT:
                if (view instanceof TextView) ((TextView) view).setMaxHeight(h);
                else if (view instanceof ImageView) ((ImageView) view).setMaxHeight(h);
                break;
            case PADDING_HORIZONTAL_PERCENT:
                view.setPaddingRelative(w, view.getPaddingTop(), w, view.getPaddingBottom()); break;
            case PADDING_START_PERCENT:
                view.setPaddingRelative(w, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()); break;
            case PADDING_TOP_PERCENT:
                view.setPaddingRelative(view.getPaddingStart(), h, view.getPaddingEnd(), view.getPaddingBottom()); break;
            case PADDING_END_PERCENT:
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), w, view.getPaddingBottom()); break;
            case PADDING_BOTTOM_PERCENT:
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), h); break;
            case MARGIN_HORIZONTAL_PERCENT: params(view).setMarginStart(w); params(view).setMarginEnd(w); break;
            case MARGIN_START_PERCENT: params(view).setMarginStart(w); break;
            case MARGIN_TOP_PERCENT: params(view).topMargin = h; break;
            case MARGIN_END_PERCENT: params(view).setMarginEnd(w); break;
            case MARGIN_BOTTOM_PERCENT: params(view).bottomMargin = h; break;
            case MARGIN_LEFT_PERCENT: params(view).leftMargin = w; break;
            case MARGIN_RIGHT_PERCENT: params(view).rightMargin = w; break;
            default: return;
        }
        view.requestLayout();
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
