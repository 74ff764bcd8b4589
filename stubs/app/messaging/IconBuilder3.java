/*
 * Stand-in for the maker's UI component framework (not available): the builder of the image
 * component (IconComponent3). The setters write the image's URI or source, caller context,
 * listener, placeholder, crop and circle, and its layout props (size in dips or percent, aspect
 * ratio, margins, alignment, alpha, offsets, rotation, content description); build() checks that
 * an image was given and hands the component out (the callers read it as `component` and `box`).
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public class IconBuilder3 {
    public final ComponentContext2 context;
    public final IconComponent3 component;
    public final IconComponent3 box;

    public IconBuilder3(ComponentContext2 context) {
        this.context = context;
        this.component = new IconComponent3();
        this.box = component;
    }

    public static IconBuilder3 create(ComponentScope scope) {
        return new IconBuilder3(scope);
    }

    // The image

    public IconBuilder3 setUri(Uri uri) {
        component.uri = uri;
        return this;
    }

    public IconBuilder3 setImageUri(Uri uri) { return setUri(uri); }
    public IconBuilder3 uri(Uri uri) { return setUri(uri); }
    public IconBuilder3 setImageUri(String uri) { return setUri(uri == null ? null : Uri.parse(uri)); }

    public IconBuilder3 setImageSource(ImageSource source) {
        component.imageSource = source;
        return this;
    }

    public IconBuilder3 source(MediaSource source) {
        component.mediaSource = source;
        return this;
    }

    /** The options of the image: placeholder and error drawables, circle, corners, tint, fade. */
    public IconBuilder3 imageOptions(ImageOptions2 options) {
        component.options = options;
        if (options != null) {
            component.circular |= options.isCircle();
            component.fade = options.fades();
            component.progressive |= options.progressive || options.progressiveEnabled;
        }
        return this;
    }

    public IconBuilder3 setImageOptions(ImageOptions2 options) { return imageOptions(options); }
    public static IconBuilder3 applyRequest(IconBuilder3 builder, ImageRequestBuilder2 request) { return builder.imageOptions(request.build()); }
    public static IconBuilder3 attachImage(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 applyImageOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 applyOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 bind(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 setBuilderOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }

    public IconBuilder3 setCallerContext(CallerContext callerContext) {
        component.callerContext = callerContext;
        return this;
    }

    public IconBuilder3 callerContext(CallerContext callerContext) { return setCallerContext(callerContext); }

    /** A caller context given as another object (a tag of where the image is shown). */
    public IconBuilder3 setCallerContext(Object callerContext) {
        if (callerContext instanceof CallerContext) {
            return setCallerContext((CallerContext) callerContext);
        }
        component.callerTag = callerContext;
        return this;
    }

    public IconBuilder3 setImageListener(ImageLoadListener listener) {
        component.listener = listener;
        return this;
    }

    public IconBuilder3 setImageLoadListener(ImageLoadListener listener) { return setImageListener(listener); }
    public IconBuilder3 listener(ImageLoadListener listener) { return setImageListener(listener); }

    public IconBuilder3 setPlaceholderRes(int drawableRes) {
        component.placeholderRes = drawableRes;
        return this;
    }

    public IconBuilder3 centerCrop() {
        component.centerCrop = true;
        return this;
    }

    public IconBuilder3 setCircular(boolean circular) {
        component.circular = circular;
        return this;
    }

    public IconBuilder3 enableFade() {
        component.fade = true;
        return this;
    }

    public IconBuilder3 disableFade() {
        component.fade = false;
        return this;
    }

    public IconBuilder3 disableDefaultAnimation() { return disableFade(); }
    public IconBuilder3 setFadeEnabled(Boolean fade) { return fade == null || fade ? enableFade() : disableFade(); }

    public IconBuilder3 enableProgressive() {
        component.progressive = true;
        return this;
    }

    public IconBuilder3 setProgressiveEnabled(Boolean progressive) {
        component.progressive = progressive != null && progressive;
        return this;
    }

    /** The cache key is the URI's: a key of its own (null here) leaves it so. */
    public IconBuilder3 setCacheKey(String key) {
        if (key != null && component.uri == null) {
            component.uri = Uri.parse(key);
        }
        return this;
    }

    /** The design system's defaults: a centre-cropped image that fades in. */
    public IconBuilder3 setDefaultOptions() {
        component.centerCrop = true;
        component.fade = true;
        return this;
    }

    public IconBuilder3 applyDefaults() { return setDefaultOptions(); }

    public IconBuilder3 aspectRatio(float ratio) {
        component.aspectRatio = ratio;
        return this;
    }

    public IconBuilder3 setBorderWidth(float dips) {
        component.borderWidthDips = dips;
        return this;
    }

    // Layout

    private IconBuilder3 add(StyleItem item) {
        ComponentBox style = component.mCommonStyle != null ? component.mCommonStyle : ComponentBox.EMPTY;
        component.mCommonStyle = style.addModifier(item);
        return this;
    }

    private IconBuilder3 dips(StyleItem.Kind kind, float dips) {
        return add(StyleItem.size(kind, Component2.dp(dips)));
    }

    public IconBuilder3 setWidth(float dips) { return dips(StyleItem.Kind.WIDTH, dips); }
    public IconBuilder3 setHeight(float dips) { return dips(StyleItem.Kind.HEIGHT, dips); }
    public IconBuilder3 widthDp(float dips) { return setWidth(dips); }
    public IconBuilder3 heightDp(float dips) { return setHeight(dips); }
    public IconBuilder3 widthDip(float dips) { return setWidth(dips); }
    public IconBuilder3 heightDip(float dips) { return setHeight(dips); }
    public IconBuilder3 setWidthDp(float dips) { return setWidth(dips); }
    public IconBuilder3 setHeightDp(float dips) { return setHeight(dips); }
    /** The same width and height. */
    public IconBuilder3 setSize(float dips) {
        setWidth(dips);
        return setHeight(dips);
    }
    public IconBuilder3 dimensionDp(float dips) { return setSize(dips); }
    public IconBuilder3 widthPercent(float percent) { return add(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, percent)); }
    public IconBuilder3 heightPercent(float percent) { return add(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, percent)); }
    public IconBuilder3 setWidthRatio(float ratio) { return widthPercent(ratio * 100f); }
    public IconBuilder3 setHeightRatio(float ratio) { return heightPercent(ratio * 100f); }
    public IconBuilder3 setFillWidth() { return widthPercent(100f); }
    /** A shrinking image takes no weight of its own. */
    public IconBuilder3 flexShrink(float shrink) { return add(StyleItem.value(StyleItem.Kind.WEIGHT, 0f)); }

    /** A margin in dips on the edges. */
    public IconBuilder3 setEdge(BorderPosition edges, float dips) {
        switch (edges) {
            case LEFT: return dips(StyleItem.Kind.MARGIN_LEFT, dips);
            case TOP: return dips(StyleItem.Kind.MARGIN_TOP, dips);
            case RIGHT: return dips(StyleItem.Kind.MARGIN_RIGHT, dips);
            case BOTTOM: return dips(StyleItem.Kind.MARGIN_BOTTOM, dips);
            case START: return dips(StyleItem.Kind.MARGIN_START, dips);
            case END: return dips(StyleItem.Kind.MARGIN_END, dips);
            case HORIZONTAL: return dips(StyleItem.Kind.MARGIN_HORIZONTAL, dips);
            case VERTICAL: return dips(StyleItem.Kind.MARGIN_VERTICAL, dips);
            default: return dips(StyleItem.Kind.MARGIN_ALL, dips);
        }
    }

    public IconBuilder3 setAlignment(Alignment3 alignment) { return add(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignment)); }
    public IconBuilder3 setGravity(Alignment3 alignment) { return setAlignment(alignment); }
    public IconBuilder3 centerHorizontally() { return setAlignment(Alignment3.CENTER); }
    public IconBuilder3 centerVertically() { return setAlignment(Alignment3.CENTER); }
    public IconBuilder3 setAlpha(float alpha) { return add(StyleItem.value(StyleItem.Kind.ALPHA, alpha)); }
    public IconBuilder3 setTranslationX(float dips) { return dips(StyleItem.Kind.TRANSLATION_X, dips); }
    public IconBuilder3 setTranslationY(float dips) { return dips(StyleItem.Kind.TRANSLATION_Y, dips); }
    /** The image starts the given dips down (the offset of its vertical start). */
    public IconBuilder3 setStartY(float dips) { return setTranslationY(dips); }
    public IconBuilder3 setStartYOffset(float dips) { return setTranslationY(dips); }
    public IconBuilder3 setRotation(float degrees) { return add(StyleItem.value(StyleItem.Kind.ROTATION, degrees)); }
    public static IconBuilder3 setScale(IconBuilder3 builder, float scale) { return builder.add(StyleItem.value(StyleItem.Kind.SCALE, scale)); }
    public IconBuilder3 clipToOutline(boolean clip) { return add(StyleItem.value(StyleItem.Kind.CLIP_TO_OUTLINE, clip ? 1 : 0)); }
    public IconBuilder3 enabled(boolean enabled) { return add(StyleItem.value(StyleItem.Kind.ENABLED, enabled ? 1 : 0)); }
    public IconBuilder3 setOnClick(Object handler) { return handler == null ? this : add(StyleItem.object(StyleItem.Kind.CLICK, handler)); }
    public IconBuilder3 setTag(String tag) { return add(StyleItem.object(StyleItem.Kind.TAG, tag)); }
    public IconBuilder3 key(String key) {
        component.setKey(key);
        return this;
    }
    public IconBuilder3 contentDescription(String description) { return add(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, description)); }
    public IconBuilder3 setContentDescription(int resId) { return contentDescription(context.resources.getString(resId)); }
    /** What the image says when it can't be shown: its content description. */
    public IconBuilder3 setErrorText(int resId) { return setContentDescription(resId); }
    public IconBuilder3 setAccessibilityClass(String className) { return add(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, className)); }

    // Build

    /** Throws when no image was given (a URI, a source, or a drawable in the options). */
    public void validate() {
        if (component.uri == null && component.imageSource == null && component.mediaSource == null
                && (component.options == null || component.options.placeholderDrawable == null)) {
            throw new IllegalStateException("The following props are not marked as set: [uri]");
        }
    }

    public void validateProps() { validate(); }
    public void ensureBuilt() { validate(); }

    public IconComponent3 build() {
        validate();
        return component;
    }

    public IconComponent3 finish() { return build(); }
}
