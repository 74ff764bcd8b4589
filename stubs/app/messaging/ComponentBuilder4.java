/*
 * Stand-in for the maker's UI component framework (not available): the base of the generated
 * component builders. A builder collects props on its component, checks that every required prop
 * was set (the check* and validate* names callers use all come to checkSet), sets common props
 * (size, margins, offsets, alpha, background, ...) as style items on the component, and hands the
 * component out once from build().
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class ComponentBuilder4 {
    public final Component2 component;
    public final ComponentContext2 context;
    public final int defStyleAttr;
    /** What builders resolve resources and sizes with: their context (six names for it). */
    public final ComponentContext2 resources;
    public final ComponentContext2 resourceLookup;
    public final ComponentContext2 sizeHelper;
    public final ComponentContext2 resolver;
    public final ComponentContext2 resourceResolver;
    public final ComponentContext2 displayMetrics;
    private boolean built;

    protected ComponentBuilder4(Component2 component, ComponentContext2 context, int defStyleAttr) {
        this.component = component;
        this.context = context;
        this.defStyleAttr = defStyleAttr;
        this.resources = context;
        this.resourceLookup = context;
        this.sizeHelper = context;
        this.resolver = context;
        this.resourceResolver = context;
        this.displayMetrics = context;
    }

    /** Builds the component; builders name it build or getState, and each answers the other. */
    public Component2 build() {
        return getState();
    }

    public Component2 getState() {
        return build();
    }

    public Component2 getComponent() {
        return component;
    }

    public Component2 buildComponent() {
        return build();
    }

    public Component2 toComponent() {
        return build();
    }

    /** Every component here already mounts a view of its own, so the builder is as it was. */
    public ComponentBuilder4 wrapInView() {
        return this;
    }

    // Required props

    /**
     * Throws when one of the first count props is not marked in set, naming the missing ones;
     * a count below zero means all of them.
     */
    public static void checkSet(BitSet set, String[] names, int count) {
        int n = count < 0 || count > names.length ? names.length : count;
        if (set != null && set.nextClearBit(0) >= n) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (set == null || !set.get(i)) {
                missing.add(names[i]);
            }
        }
        throw new IllegalStateException("The following props are not marked as set: " + missing);
    }

    public static void checkArgsCount(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequired(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredUpTo(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkArgs(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredProps(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void validatePropsWithMask(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void verifyRequired(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void setBits(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void applyBits(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredCount(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredPropsCount(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredPropsUpTo(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredNamesAt(BitSet set, String[] names, int count) { checkSet(set, names, count); }

    public static void checkRequired(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkRequiredPropsAlt(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkAllRequired(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkArgsForOne(BitSet set, String... names) { checkSet(set, names, 1); }
    public static void checkArgsForTwo(BitSet set, String... names) { checkSet(set, names, 2); }
    public static void markRequired(BitSet set, String[] names, int count) { checkSet(set, names, count); }
    public static void checkRequiredAll(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkTwoArgs(BitSet set, String... names) { checkSet(set, names, 2); }
    public static void checkThreeArgs(BitSet set, String... names) { checkSet(set, names, 3); }
    public static void validatePropsStrict(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkRequiredNames(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void validateProps(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkRequiredAlt(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkRequiredProps(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkRequiredPropsStrict(BitSet set, String... names) { checkSet(set, names, -1); }
    public static void checkArgs(BitSet set, String... names) { checkSet(set, names, -1); }

    // Build state

    /** Throws when the builder already handed its component out. */
    public void checkBuilderState() {
        if (built) {
            throw new IllegalStateException(getClass().getSimpleName() + " was already built");
        }
    }

    public void checkRequiredProps() { checkBuilderState(); }
    public void validateArgs() { checkBuilderState(); }
    public void ensureBuilt() { checkBuilderState(); }

    /** Marks the component as handed out; the builder takes no more props. */
    public void finishBuild() {
        checkBuilderState();
        built = true;
    }

    public void markBuilt() { finishBuild(); }
    public void prepareBuild() { finishBuild(); }
    public void finish() { finishBuild(); }
    public void release() { built = true; }
    /** The last step of build, after the required props are checked: the builder takes no more props. */
    public void applyDefaults() { release(); }
    public void prepareState() { release(); }

    /**
     * Under the zero-alpha logging switch (FeatureFlags5.isZeroAlphaLoggingEnabled), which build
     * checks before calling this: reports a component built fully transparent (alpha 0), which is
     * laid out and takes touches but shows nothing.
     */
    public void recordZeroAlpha() {
        logIfZeroAlpha(component);
    }

    /** The zero-alpha report for a component that any builder made. */
    public static void logIfZeroAlpha(Component2 component) {
        ComponentBox style = component != null ? component.mCommonStyle : null;
        if (style == null) {
            return;
        }
        for (Object item : style.items()) {
            if (item instanceof StyleItem && ((StyleItem) item).kind == StyleItem.Kind.ALPHA
                    && ((StyleItem) item).value == 0f) {
                android.util.Log.w("ComponentBuilder4", component.getSimpleName() + " is built with alpha 0");
                return;
            }
        }
    }

    public void logZeroAlpha() { recordZeroAlpha(); }
    public void resetBuilder() { recordZeroAlpha(); }
    public void attachAlphaLogging() { recordZeroAlpha(); }
    public void onBuild() { recordZeroAlpha(); }
    public void logState() { recordZeroAlpha(); }
    public void markDebug() { recordZeroAlpha(); }
    public void recycle() { built = true; }
    public void releaseBuilder() { built = true; }

    /** Builds the text and adds it to the children of a row or column. */
    public static void addComponentTo(ButtonAccessibilityBuilder builder, ArrayList children) {
        children.add(builder.build());
    }

    /** A column of the children with the style on it (bottom to top when reversed). */
    public static ComponentResult createColumn(ComponentBox style, List children, boolean reverse) {
        return new ComponentResult(style, null, null, null, null, null, null, null, children, reverse);
    }

    // Common props

    private ComponentBuilder4 add(ComponentBox.Item item) {
        ComponentBox style = component.mCommonStyle != null ? component.mCommonStyle : ComponentBox.EMPTY;
        component.mCommonStyle = style.addModifier(item);
        return this;
    }

    private ComponentBuilder4 dips(StyleItem.Kind kind, float dips) {
        return add(StyleItem.size(kind, Component2.dp(dips)));
    }

    private ComponentBuilder4 pixels(StyleItem.Kind kind, int pixels) {
        return add(StyleItem.size(kind, ComponentContext2.px(pixels)));
    }

    public void setWidth(float dips) { dips(StyleItem.Kind.WIDTH, dips); }
    public ComponentBuilder4 setWidthPx(int pixels) { return pixels(StyleItem.Kind.WIDTH, pixels); }
    public ComponentBuilder4 setHeightPx(int pixels) { return pixels(StyleItem.Kind.HEIGHT, pixels); }
    public ComponentBuilder4 setMinWidthPx(int pixels) { return pixels(StyleItem.Kind.MIN_WIDTH, pixels); }
    public ComponentBuilder4 setMinHeightPx(int pixels) { return pixels(StyleItem.Kind.MIN_HEIGHT, pixels); }
    public void setHeight(float dips) { dips(StyleItem.Kind.HEIGHT, dips); }
    /** The same width and height. */
    public void setSize(float dips) {
        setWidth(dips);
        setHeight(dips);
    }
    public void setMinHeight(float dips) { dips(StyleItem.Kind.MIN_HEIGHT, dips); }
    public void setMaxWidth(float dips) { dips(StyleItem.Kind.MAX_WIDTH, dips); }
    public void setMaxHeight(float dips) { dips(StyleItem.Kind.MAX_HEIGHT, dips); }
    public void setPadding(float dips) { dips(StyleItem.Kind.PADDING_ALL, dips); }
    public ComponentBuilder4 horizontalPadding(float dips) { return dips(StyleItem.Kind.PADDING_HORIZONTAL, dips); }
    public ComponentBuilder4 verticalPadding(float dips) { return dips(StyleItem.Kind.PADDING_VERTICAL, dips); }
    public void setMargin(float dips) { dips(StyleItem.Kind.MARGIN_ALL, dips); }
    public ComponentBuilder4 endMarginDp(float dips) { return setMarginEnd(dips); }

    /** Padding in dips on the given edges. */
    public ComponentBuilder4 setEdgePadding(BorderPosition edges, int dips) {
        StyleItem.Kind kind;
        switch (edges) {
            case LEFT: kind = StyleItem.Kind.PADDING_LEFT; break;
            case TOP: kind = StyleItem.Kind.PADDING_TOP; break;
            case RIGHT: kind = StyleItem.Kind.PADDING_RIGHT; break;
            case BOTTOM: kind = StyleItem.Kind.PADDING_BOTTOM; break;
            case START: kind = StyleItem.Kind.PADDING_START; break;
            case END: kind = StyleItem.Kind.PADDING_END; break;
            case HORIZONTAL: kind = StyleItem.Kind.PADDING_HORIZONTAL; break;
            case VERTICAL: kind = StyleItem.Kind.PADDING_VERTICAL; break;
            default: kind = StyleItem.Kind.PADDING_ALL; break;
        }
        return dips(kind, dips);
    }

    /** Margin in dips on the given edges. */
    public ComponentBuilder4 margin(BorderPosition edges, float dips) {
        StyleItem.Kind kind;
        switch (edges) {
            case LEFT: kind = StyleItem.Kind.MARGIN_LEFT; break;
            case TOP: kind = StyleItem.Kind.MARGIN_TOP; break;
            case RIGHT: kind = StyleItem.Kind.MARGIN_RIGHT; break;
            case BOTTOM: kind = StyleItem.Kind.MARGIN_BOTTOM; break;
            case START: kind = StyleItem.Kind.MARGIN_START; break;
            case END: kind = StyleItem.Kind.MARGIN_END; break;
            case HORIZONTAL: kind = StyleItem.Kind.MARGIN_HORIZONTAL; break;
            case VERTICAL: kind = StyleItem.Kind.MARGIN_VERTICAL; break;
            default: kind = StyleItem.Kind.MARGIN_ALL; break;
        }
        return dips(kind, dips);
    }
    /**
     * Widens the area that takes the component's touches by the given dips on the given edges,
     * without changing its layout (as for small photos that still take a 44dp touch).
     */
    public ComponentBuilder4 setGravityOffset(BorderPosition edges, int dips) {
        return dips > 0 ? add(new StyleItemTouchExpansion(edges, dips)) : this;
    }
    public ComponentBuilder4 setMinWidth(float dips) { return dips(StyleItem.Kind.MIN_WIDTH, dips); }
    public ComponentBuilder4 setMarginStart(float dips) { return dips(StyleItem.Kind.MARGIN_START, dips); }
    public ComponentBuilder4 setMarginEnd(float dips) { return dips(StyleItem.Kind.MARGIN_END, dips); }
    /** The width and height as shares (percent) of the parent's. */
    public ComponentBuilder4 widthPercent(float percent) { return add(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, percent)); }
    public ComponentBuilder4 heightPercent(float percent) { return add(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, percent)); }
    /** Width over height: the height follows the laid-out width. */
    public ComponentBuilder4 aspectRatio(float widthOverHeight) { return add(StyleItem.value(StyleItem.Kind.ASPECT_RATIO, widthOverHeight)); }
    public ComponentBuilder4 setOffsetX(float dips) { return dips(StyleItem.Kind.TRANSLATION_X, dips); }
    public ComponentBuilder4 setOffsetY(float dips) { return dips(StyleItem.Kind.TRANSLATION_Y, dips); }
    public ComponentBuilder4 setOffsetStart(float dips) { return dips(StyleItem.Kind.TRANSLATION_X, dips); }
    public ComponentBuilder4 setOffsetEnd(float dips) { return dips(StyleItem.Kind.TRANSLATION_X, -dips); }
    public ComponentBuilder4 setOffsetYEnd(float dips) { return dips(StyleItem.Kind.TRANSLATION_Y, -dips); }
    public ComponentBuilder4 setLeft(float dips) { return dips(StyleItem.Kind.TRANSLATION_X, dips); }
    public ComponentBuilder4 setTop(float dips) { return dips(StyleItem.Kind.TRANSLATION_Y, dips); }
    public ComponentBuilder4 resetOffsets() {
        dips(StyleItem.Kind.TRANSLATION_X, 0f);
        return dips(StyleItem.Kind.TRANSLATION_Y, 0f);
    }
    public ComponentBuilder4 clearAnchors() { return resetOffsets(); }
    public ComponentBuilder4 setGrow(float weight) { return add(StyleItem.value(StyleItem.Kind.WEIGHT, weight)); }
    public ComponentBuilder4 setFlexGrow(float weight) { return setGrow(weight); }
    /** A view that may shrink takes no weight of its own. */
    public ComponentBuilder4 setShrink(float shrink) { return add(StyleItem.value(StyleItem.Kind.WEIGHT, 0f)); }
    public ComponentBuilder4 alpha(float alpha) { return add(StyleItem.value(StyleItem.Kind.ALPHA, alpha)); }
    public ComponentBuilder4 scale(float scale) { return add(StyleItem.value(StyleItem.Kind.SCALE, scale)); }
    public ComponentBuilder4 rotation(float degrees) { return add(StyleItem.value(StyleItem.Kind.ROTATION, degrees)); }
    public ComponentBuilder4 setFocusableFlag(boolean focusable) {
        return add(StyleItem.value(StyleItem.Kind.FOCUSABLE, focusable ? 1 : 0));
    }
    public ComponentBuilder4 clipChildren(boolean clip) {
        return add(StyleItem.value(StyleItem.Kind.CLIP_CHILDREN, clip ? 1 : 0));
    }
    public ComponentBuilder4 importantForAccessibility(int mode) {
        return add(StyleItem.value(StyleItem.Kind.IMPORTANT_FOR_ACCESSIBILITY, mode));
    }
    public ComponentBuilder4 contentDescription(CharSequence description) {
        return add(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, description == null ? null : description.toString()));
    }
    public void setLabel(CharSequence label) { contentDescription(label); }
    public void setContentDescription(CharSequence description) { contentDescription(description); }
    public void setContentDescription(String description) { contentDescription(description); }
    public void setEnabled(boolean enabled) { add(StyleItem.value(StyleItem.Kind.ENABLED, enabled ? 1 : 0)); }
    public void setDisabled(boolean disabled) { setEnabled(!disabled); }
    public void setSelected(boolean selected) { add(new StyleItemSelected(selected)); }
    public ComponentBuilder4 setBackground(Drawable background) { return add(StyleItem.object(StyleItem.Kind.BACKGROUND, background)); }
    public void setDrawable(Drawable drawable) { setBackground(drawable); }
    public ComponentBuilder4 alignment(Alignment3 alignSelf) { return add(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignSelf)); }
    public ComponentBuilder4 setAlignSelf(Alignment3 alignSelf) { return alignment(alignSelf); }
    public ComponentBuilder4 setBackgroundColor(int color) { return add(StyleItem.size(StyleItem.Kind.BACKGROUND_COLOR, color)); }
    /** The class name that accessibility services read the view as. */
    public ComponentBuilder4 setClassName(String className) {
        return add(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, className));
    }
    /**
     * The Compose modifier with the accessibility role that the Android class name stands for
     * (android.widget.Button a button, CheckBox, Switch, RadioButton, ImageView an image, Spinner a
     * drop-down list); another class name has no role, and the modifier stays as it is.
     */
    public static androidx.compose.ui.Modifier role(androidx.compose.ui.Modifier modifier, String className) {
        int role;
        switch (className) {
            case "android.widget.Button": role = 0; break;
            case "android.widget.CheckBox": role = 1; break;
            case "android.widget.Switch": role = 2; break;
            case "android.widget.RadioButton": role = 3; break;
            case "android.widget.ImageView": role = 5; break;
            case "android.widget.Spinner": role = 6; break;
            default: return modifier;
        }
        Object value = LayoutHelpers.roleOf(role);
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, receiver -> {
            receiver.set((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) (Object)
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), value);
            return kotlin.Unit.INSTANCE;
        });
    }
    /** A drawable drawn over the view's content (a pressed state, for one). */
    public ComponentBuilder4 setForegroundDrawable(Drawable foreground) { return add(new StyleItemForeground(foreground)); }

    /** A border of the given width in dips on the given edges; borderColor colours it. */
    public ComponentBuilder4 borderWidth(BorderPosition edges, float dips) {
        border().set(edges, Component2.dp(dips), null);
        return this;
    }

    public ComponentBuilder4 borderColor(BorderPosition edges, int color) {
        border().set(edges, null, color);
        return this;
    }

    private StyleItemBorder border;

    private StyleItemBorder border() {
        if (border == null) {
            border = new StyleItemBorder();
            add(border);
        }
        return border;
    }
    public ComponentBuilder4 setTestName(String testName) { return add(StyleItem.object(StyleItem.Kind.TAG, testName)); }
    public ComponentBuilder4 setOutlineProvider(ViewOutlineProvider provider) {
        return add(new StyleItemOutline(provider));
    }

    // Props that the builders of text, rows and hints take; a builder that has such a prop
    // overrides its setter, the others ignore it.
    public void setText(CharSequence text) {
    }

    public void setHint(CharSequence hint) {
    }

    public void setTitle(CharSequence title) {
    }

    public void setVisible(boolean visible) {
    }

    /** The handler gets the component's view on each click. */
    public void setClickHandler(EventHandler6 clickHandler) {
        if (clickHandler != null) {
            add(StyleItem.object(StyleItem.Kind.CLICK, clickHandler));
        }
    }

    public void setHandler(EventHandler6 handler) {
        setClickHandler(handler);
    }

    /** The handler gets the component's view on each long click. */
    public void setLongClickHandler(EventHandler6 longClickHandler) {
        if (longClickHandler != null) {
            add(StyleItem.object(StyleItem.Kind.LONG_CLICK, longClickHandler));
        }
    }

    /** The handler gets each touch event; answering true consumes it. */
    public void setTouchHandler(EventHandler6 touchHandler) {
        if (touchHandler != null) {
            add(StyleItem.object(StyleItem.Kind.TOUCH, touchHandler));
        }
    }

    public void setOnClickHandler(EventHandler6 clickHandler) {
        setClickHandler(clickHandler);
    }

    /** The builder's content: text content goes to setText. */
    public ComponentBuilder4 content(Object content) {
        if (content instanceof CharSequence) {
            setText((CharSequence) content);
        }
        return this;
    }

    /** Sets the view's selected state. */
    static final class StyleItemSelected implements ComponentBox.Item {
        final boolean selected;

        StyleItemSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void applyTo(android.view.View view, ComponentContext c) {
            view.setSelected(selected);
        }
    }

    /** Sets an outline provider on the view (clipping it to the outline). */
    static final class StyleItemOutline implements ComponentBox.Item {
        final ViewOutlineProvider provider;

        StyleItemOutline(ViewOutlineProvider provider) {
            this.provider = provider;
        }

        @Override
        public void applyTo(android.view.View view, ComponentContext c) {
            view.setOutlineProvider(provider);
            view.setClipToOutline(provider != null);
        }
    }

    /**
     * Widens the view's touch area on its edges: after each layout, a TouchDelegate on the parent
     * view sends it the touches that land in its bounds grown by the given dips.
     */
    static final class StyleItemTouchExpansion implements ComponentBox.Item {
        final BorderPosition edges;
        final int dips;

        StyleItemTouchExpansion(BorderPosition edges, int dips) {
            this.edges = edges;
            this.dips = dips;
        }

        @Override
        public void applyTo(View view, ComponentContext c) {
            final int px = c.toPixels((float) dips);
            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (!(v.getParent() instanceof View)) {
                    return;
                }
                boolean rtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                Rect bounds = new Rect(left, top, right, bottom);
                switch (edges) {
                    case LEFT: bounds.left -= px; break;
                    case TOP: bounds.top -= px; break;
                    case RIGHT: bounds.right += px; break;
                    case BOTTOM: bounds.bottom += px; break;
                    case START: if (rtl) { bounds.right += px; } else { bounds.left -= px; } break;
                    case END: if (rtl) { bounds.left -= px; } else { bounds.right += px; } break;
                    case HORIZONTAL: bounds.left -= px; bounds.right += px; break;
                    case VERTICAL: bounds.top -= px; bounds.bottom += px; break;
                    default: bounds.inset(-px, -px); break;
                }
                ((View) v.getParent()).setTouchDelegate(new android.view.TouchDelegate(bounds, v));
            });
        }
    }

    /** Sets a drawable over the view's content. */
    static final class StyleItemForeground implements ComponentBox.Item {
        final Drawable foreground;

        StyleItemForeground(Drawable foreground) {
            this.foreground = foreground;
        }

        @Override
        public void applyTo(View view, ComponentContext c) {
            view.setForeground(foreground);
        }
    }

    /**
     * Borders on a view's edges (left, top, right, bottom, start, end), each with a packed width
     * and a colour, drawn over the view's content; start and end win over left and right.
     */
    static final class StyleItemBorder implements ComponentBox.Item {
        final long[] widths = new long[6];
        final int[] colors = new int[6];

        void set(BorderPosition edges, Long width, Integer color) {
            for (int edge : edgesOf(edges)) {
                if (width != null) {
                    widths[edge] = width;
                }
                if (color != null) {
                    colors[edge] = color;
                }
            }
        }

        /** The edges a position names; start and end are resolved when the view is laid out. */
        private static int[] edgesOf(BorderPosition edges) {
            switch (edges) {
                case LEFT: return new int[] {0};
                case TOP: return new int[] {1};
                case RIGHT: return new int[] {2};
                case BOTTOM: return new int[] {3};
                case START: return new int[] {4};
                case END: return new int[] {5};
                case HORIZONTAL: return new int[] {0, 2};
                case VERTICAL: return new int[] {1, 3};
                default: return new int[] {0, 1, 2, 3};
            }
        }

        @Override
        public void applyTo(View view, ComponentContext c) {
            final int[] px = new int[4];
            final int[] colors = new int[4];
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            for (int i = 0; i < 4; i++) {
                int from = i;
                if (i == 0 || i == 2) {
                    int relative = (i == 0) != rtl ? 4 : 5;
                    if (widths[relative] != 0) {
                        from = relative;
                    }
                }
                px[i] = c.toPixels(widths[from]);
                colors[i] = this.colors[from];
            }
            view.setForeground(new Drawable() {
                private final Paint paint = new Paint();

                @Override
                public void draw(Canvas canvas) {
                    Rect b = getBounds();
                    edge(canvas, 0, b.left, b.top, b.left + px[0], b.bottom);
                    edge(canvas, 1, b.left, b.top, b.right, b.top + px[1]);
                    edge(canvas, 2, b.right - px[2], b.top, b.right, b.bottom);
                    edge(canvas, 3, b.left, b.bottom - px[3], b.right, b.bottom);
                }

                private void edge(Canvas canvas, int edge, int l, int t, int r, int bottom) {
                    if (px[edge] > 0 && colors[edge] != 0) {
                        paint.setColor(colors[edge]);
                        canvas.drawRect(l, t, r, bottom, paint);
                    }
                }

                @Override
                public void setAlpha(int alpha) {
                    paint.setAlpha(alpha);
                }

                @Override
                public void setColorFilter(ColorFilter colorFilter) {
                    paint.setColorFilter(colorFilter);
                }

                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            });
        }
    }
}
