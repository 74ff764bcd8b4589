/*
 * Every common-style setter goes through style, which adds one item to the target's common style
 * box and stores the result, so items build up in call order. Image setters instead write directly
 * to the image component's fields. Setters that take resource ids resolve them through the context
 * when they are called, while setRadius and setId store view work as a lambda that runs later
 * against the view. Most alias methods just forward to one real setter. A builder can be reused:
 * init clears the build marks and any finishing call sets them again.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Builds a component: the props of the image component (its drawable, scale type, tint) and the
 * common style of any component (sizes, padding, margins, background, click handling,
 * accessibility), which goes onto the component as style items. Sizes given as floats are dips,
 * as "Px" whole pixels, and an int given where a size is asked is a dimension resource. Each of
 * the finishing calls (build, finish, prepare, ...) marks the component built and hands it on in
 * built and result.
 */
public class ComponentBuilder {
    /**
     * Used to resolve dimension, color, drawable and string resources in the setters that take
     * resource ids.
     */
    public final ComponentContext2 context;
    /** The component this builder sets up. */
    public final Component2 target;
    /** The image component, where the builder builds one (null for other components). */
    public final BuiltComponent component;
    /**
     * Both are null after init and are set to component by any finishing call. They stay null even
     * after build when the target is not an image component.
     */
    public BuiltComponent built;
    public BuiltComponent result;

    /**
     * Passing 0 as defStyleRes leaves the image component's styleRes unchanged.
     */
    public ComponentBuilder(ComponentContext2 context, Component2 component) {
        this(context, component, 0);
    }

    public ComponentBuilder(Component2 component, ComponentContext2 context, int defStyleRes) {
        this(context, component, defStyleRes);
    }

    /** A null component builds a new image component. */
    public ComponentBuilder(ComponentContext2 context, Component2 component, int defStyleRes) {
        this.context = context;
        // With a null component the builder creates and owns a new image component, so component
        // is never null in that case.
        this.target = component != null ? component : new BuiltComponent();
        // For a target that is not a BuiltComponent, component is null. The image setters such as
        // setDrawable, setScale and setColor write through it, so they require an image target.
        this.component = target instanceof BuiltComponent ? (BuiltComponent) target : null;
        if (this.component != null && defStyleRes != 0) {
            this.component.styleRes = defStyleRes;
        }
    }

    private void style(ComponentBox.Item item) {
        // The first style call starts from ComponentBox.EMPTY. Each later call builds on the box
        // stored by the previous one.
        ComponentBox current = target.mCommonStyle != null ? target.mCommonStyle : ComponentBox.EMPTY;
        target.mCommonStyle = current.addModifier(item);
    }

    private long dimen(int resId) {
        // Turns the resource into its pixel size through the context, then wraps it as a pixel
        // length. For example, setHeightRes and setPadding(dimenRes) both use this.
        return ComponentContext2.px(context.dimenPx(resId));
    }

    private static StyleItem.Kind marginKind(BorderPosition edge) {
        switch (edge) {
            case LEFT: return StyleItem.Kind.MARGIN_LEFT;
            case TOP: return StyleItem.Kind.MARGIN_TOP;
            case RIGHT: return StyleItem.Kind.MARGIN_RIGHT;
            case BOTTOM: return StyleItem.Kind.MARGIN_BOTTOM;
            case START: return StyleItem.Kind.MARGIN_START;
            case END: return StyleItem.Kind.MARGIN_END;
            case HORIZONTAL: return StyleItem.Kind.MARGIN_HORIZONTAL;
            case VERTICAL: return StyleItem.Kind.MARGIN_VERTICAL;
            // Any edge not listed, such as an all-sides value, becomes MARGIN_ALL.
            default: return StyleItem.Kind.MARGIN_ALL;
        }
    }

    private static StyleItem.Kind paddingKind(BorderPosition edge) {
        switch (edge) {
            case LEFT: return StyleItem.Kind.PADDING_LEFT;
            case TOP: return StyleItem.Kind.PADDING_TOP;
            case RIGHT: return StyleItem.Kind.PADDING_RIGHT;
            case BOTTOM: return StyleItem.Kind.PADDING_BOTTOM;
            case START: return StyleItem.Kind.PADDING_START;
            case END: return StyleItem.Kind.PADDING_END;
            case HORIZONTAL: return StyleItem.Kind.PADDING_HORIZONTAL;
            case VERTICAL: return StyleItem.Kind.PADDING_VERTICAL;
            // As in marginKind, any edge not listed becomes PADDING_ALL.
            default: return StyleItem.Kind.PADDING_ALL;
        }
    }

    // Starting and finishing

    /** Starts a build: the component counts as not built until a finishing call. */
    public void init() {
        built = null;
        result = null;
    }

    public void initialize() {
        init();
    }

    /** Finishes the build and hands the component on. */
    public Component2 build() {
        // build returns target, not component, so callers get the component even when it is not an
        // image component.
        built = component;
        result = component;
        return target;
    }

    public void finish() {
        build();
    }

    public void finishBuild() {
        build();
    }

    public void prepare() {
        build();
    }

    public void complete() {
        build();
    }

    public void resolve() {
        build();
    }

    public void ensureBuilt() {
        build();
    }

    // The image

    public void setDrawable(Drawable drawable) {
        component.drawable = drawable;
    }

    public void drawable(Drawable drawable) {
        setDrawable(drawable);
    }

    public void setIconDrawable(Drawable drawable) {
        setDrawable(drawable);
    }

    public void setDrawableRes(int resId) {
        component.drawableRes = resId;
    }

    public void setIcon(int resId) {
        setDrawableRes(resId);
    }

    public void iconRes(int resId) {
        setDrawableRes(resId);
    }

    public void setIconRes(int resId) {
        setDrawableRes(resId);
    }

    public void setIconResId(int resId) {
        setDrawableRes(resId);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        component.scaleType = scaleType;
    }

    public void setScale(float scale) {
        component.scale = scale;
    }

    public void iconScale(float scale) {
        setScale(scale);
    }

    public void setColor(int color) {
        component.tintColor = color;
    }

    public void setTint(int color) {
        setColor(color);
    }

    public void tint(int color) {
        setColor(color);
    }

    public void tintColor(int color) {
        setColor(color);
    }

    /** The tint from a color resource. */
    public void setIconColor(int colorRes) {
        // The color resource is resolved now and stored as a plain color int.
        setColor(context.getColor(colorRes));
    }

    public void setStyleRes(int styleRes) {
        component.styleRes = styleRes;
    }

    // Sizes

    public void setWidth(float dips) {
        // Float sizes are dips, converted by Component2.dp. widthPx and heightPx take whole pixels
        // instead.
        style(StyleItem.size(StyleItem.Kind.WIDTH, Component2.dp(dips)));
    }

    public void setHeight(float dips) {
        style(StyleItem.size(StyleItem.Kind.HEIGHT, Component2.dp(dips)));
    }

    public void widthDp(float dips) {
        setWidth(dips);
    }

    public void heightDp(float dips) {
        setHeight(dips);
    }

    public void widthPx(int pixels) {
        style(StyleItem.size(StyleItem.Kind.WIDTH, ComponentContext2.px(pixels)));
    }

    public void heightPx(int pixels) {
        style(StyleItem.size(StyleItem.Kind.HEIGHT, ComponentContext2.px(pixels)));
    }

    public void setHeightRes(int dimenRes) {
        style(StyleItem.size(StyleItem.Kind.HEIGHT, dimen(dimenRes)));
    }

    public void widthPercent(float percent) {
        style(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, percent));
    }

    public void heightPercent(float percent) {
        style(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, percent));
    }

    public void setWidthPercent(float percent) {
        widthPercent(percent);
    }

    public void setHeightPercent(float percent) {
        heightPercent(percent);
    }

    /** Takes the whole width and height of the parent. */
    public void fill() {
        // Adds two items, WIDTH_PERCENT and HEIGHT_PERCENT, each set to 100.
        widthPercent(100.0F);
        heightPercent(100.0F);
    }

    /** A square of the given dimension resource. */
    public void setSize(int dimenRes) {
        // The resource is resolved once and the same pixel length is used for both sides.
        long size = dimen(dimenRes);
        style(StyleItem.size(StyleItem.Kind.WIDTH, size));
        style(StyleItem.size(StyleItem.Kind.HEIGHT, size));
    }

    /** A square icon box of the given dips. */
    public void setIconSize(float dips) {
        setWidth(dips);
        setHeight(dips);
    }

    public void setTrailingIconSize(float dips) {
        setIconSize(dips);
    }

    public void setMinSize(float dips) {
        style(StyleItem.size(StyleItem.Kind.MIN_WIDTH, Component2.dp(dips)));
        style(StyleItem.size(StyleItem.Kind.MIN_HEIGHT, Component2.dp(dips)));
    }

    /** Takes its share of the free space of its row or column. */
    public void setFlexible() {
        // A weight of 1, so siblings that also call this split the free space equally.
        style(StyleItem.value(StyleItem.Kind.WEIGHT, 1.0F));
    }

    // Padding and margins

    public void paddingDp(float dips) {
        style(StyleItem.size(StyleItem.Kind.PADDING_ALL, Component2.dp(dips)));
    }

    public void setPadding(int dimenRes) {
        style(StyleItem.size(StyleItem.Kind.PADDING_ALL, dimen(dimenRes)));
    }

    public void setPadding(BorderPosition edge, int dimenRes) {
        style(StyleItem.size(paddingKind(edge), dimen(dimenRes)));
    }

    public void setMargin(BorderPosition edge, int dimenRes) {
        style(StyleItem.size(marginKind(edge), dimen(dimenRes)));
    }

    public void marginRes(BorderPosition edge, int dimenRes) {
        setMargin(edge, dimenRes);
    }

    public void setAlignment(Alignment3 alignment) {
        style(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignment));
    }

    public void setAlignmentY(Alignment3 alignment) {
        setAlignment(alignment);
    }

    // Look

    public void setAlpha(float alpha) {
        style(StyleItem.value(StyleItem.Kind.ALPHA, alpha));
    }

    public void setBackground(Drawable background) {
        style(StyleItem.object(StyleItem.Kind.BACKGROUND, background));
    }

    public void setBackgroundRes(int drawableRes) {
        setBackground(context.getDrawable(drawableRes));
    }

    public void setBackgroundColor(int color) {
        style(StyleItem.size(StyleItem.Kind.BACKGROUND_COLOR, color));
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(context.getColor(colorRes));
    }

    /** Rounds the corners of the view to the given radius in dips. */
    public void setRadius(float dips) {
        style((view, c) -> {
            // The radius is converted with the context passed when the item is applied, not the
            // builder's context.
            float radius = c.toPixels(Component2.dp(dips));
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    // Reads the view's current size on every call, so the rounded rectangle
                    // follows resizes. For a 100x40 view it spans (0,0) to (100,40).
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            // Without clipping, the outline would only shape the shadow and the content would keep
            // square corners.
            view.setClipToOutline(true);
        });
    }

    // Identity, clicks and accessibility

    public void setId(int id) {
        // The id is set on the view only when this item is applied, not on the component.
        style((view, c) -> view.setId(id));
    }

    public void setKey(String key) {
        // The key goes onto the component itself rather than into its common style.
        target.setKey(key);
    }

    public void setTestTag(String tag) {
        style(StyleItem.object(StyleItem.Kind.TAG, tag));
    }

    public void setClickable(boolean clickable) {
        // CLICKABLE is stored as a float, 1 for true and 0 for false.
        style(StyleItem.value(StyleItem.Kind.CLICKABLE, clickable ? 1.0F : 0.0F));
    }

    public void setClickable() {
        setClickable(true);
    }

    public void setClickHandler(EventHandler6 handler) {
        style(StyleItem.object(StyleItem.Kind.CLICK, handler));
    }

    public void setClickHandler(ButtonActionSpec action) {
        // Only the action's handler is stored, under the same CLICK kind as the EventHandler6
        // overload.
        style(StyleItem.object(StyleItem.Kind.CLICK, action.handler));
    }

    public void clickHandler(ButtonActionSpec action) {
        setClickHandler(action);
    }

    public void setContentDescriptionRes(int stringRes) {
        // The string is looked up now, so the item holds the text rather than the resource id.
        style(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, context.resources.getString(stringRes)));
    }

    public void setContentDescription(int stringRes) {
        setContentDescriptionRes(stringRes);
    }

    public void contentDescriptionRes(int stringRes) {
        setContentDescriptionRes(stringRes);
    }

    /** The class name that accessibility services read for the view. */
    public void setClassName(String className) {
        style(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, className));
    }
}
