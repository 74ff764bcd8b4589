/*
 * Collects an image component's props through chained setters and returns that same component from
 * build. Most setters are aliases that forward to one writer per prop, which stores straight into
 * the IconComponent3 held in component. Layout, accessibility, click and test setters instead
 * forward to inherited ComponentBuilder4 calls. create leaves construction to
 * IconComponent3.createInstance.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * The builder of the image component (IconComponent3): the setters write the component's props
 * (URI or image source, caller context, cache key, image options, listeners, fade, progressive
 * loading, alpha) and the common props go to ComponentBuilder4; build() hands the component out.
 */
public final class IconBuilder3 extends ComponentBuilder4 {

    /**
     * Every prop setter writes into this and build returns it; the constructor shown does not set
     * it, so a setter called while it is still null throws NullPointerException.
     */
    public IconComponent3 component;
    /**
     * Read only by setContentDescription(int) to resolve string resources, so it must be set
     * before that call.
     */
    public ComponentContext context;

    public IconBuilder3(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    public static IconBuilder3 create(ComponentScope scope) {
        return IconComponent3.createInstance(scope);
    }

    public IconBuilder3 setImageUri(Uri uri) {
        component.imageUri = uri;
        return this;
    }

    public IconBuilder3 setUri(Uri uri) { return setImageUri(uri); }
    public IconBuilder3 uri(Uri uri) { return setImageUri(uri); }
    public IconBuilder3 imageUri(Uri uri) { return setImageUri(uri); }
    /**
     * A null string stays a null Uri instead of reaching Uri.parse; any other string is parsed
     * with no check that it forms a valid URI.
     */
    public IconBuilder3 setImageUri(String uri) { return setImageUri(uri == null ? null : Uri.parse(uri)); }

    /**
     * Stores into requestOptions, a different field from the cacheChoice that imageOptions and
     * setRequestOptions write, so this setter and setRequestOptions are not interchangeable.
     */
    public IconBuilder3 setImageSource(ImageSource source) {
        component.requestOptions = source;
        return this;
    }

    public IconBuilder3 setCallerContext(Object callerContext) {
        component.callerContext = callerContext;
        return this;
    }

    /**
     * The cast selects the Object overload; without it this call would resolve to itself and
     * recurse.
     */
    public IconBuilder3 setCallerContext(CallerContext callerContext) { return setCallerContext((Object) callerContext); }
    public IconBuilder3 callerContext(CallerContext callerContext) { return setCallerContext((Object) callerContext); }

    public IconBuilder3 setCacheKey(String cacheKey) {
        component.cacheKey = cacheKey;
        return this;
    }

    public IconBuilder3 imageOptions(ImageOptions2 options) {
        component.cacheChoice = options;
        return this;
    }

    public IconBuilder3 setImageOptions(ImageOptions2 options) { return imageOptions(options); }
    public IconBuilder3 setRequestOptions(ImageOptions2 options) { return imageOptions(options); }

    /** The options the request builder holds now. */
    public static IconBuilder3 applyRequest(IconBuilder3 builder, ImageRequestBuilder2 request) { return builder.imageOptions(request.build()); }
    /**
     * attachImage, applyImageOptions, applyOptions, bind and setBuilderOptions all call
     * applyRequest, so each builds the request once per call and stores the result as cacheChoice.
     */
    public static IconBuilder3 attachImage(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 applyImageOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 applyOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 bind(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }
    public static IconBuilder3 setBuilderOptions(IconBuilder3 builder, ImageRequestBuilder2 request) { return applyRequest(builder, request); }

    public IconBuilder3 setImageListener(ImageLoadListener listener) {
        component.imageRequestListener = listener;
        return this;
    }

    public IconBuilder3 setImageLoadListener(ImageLoadListener listener) { return setImageListener(listener); }
    public IconBuilder3 listener(ImageLoadListener listener) { return setImageListener(listener); }

    /**
     * A boxed Boolean, so null can be stored; the shortcuts below only pass true or false, and
     * disableDefaultAnimation has the same effect as disableFade.
     */
    public IconBuilder3 setFadeEnabled(Boolean fadeEnabled) {
        component.fadeEnabled = fadeEnabled;
        return this;
    }

    public IconBuilder3 enableFade() { return setFadeEnabled(true); }
    public IconBuilder3 disableFade() { return setFadeEnabled(false); }
    public IconBuilder3 disableDefaultAnimation() { return setFadeEnabled(false); }

    public IconBuilder3 setProgressiveEnabled(Boolean progressiveEnabled) {
        component.progressiveEnabled = progressiveEnabled;
        return this;
    }

    public IconBuilder3 enableProgressive() { return setProgressiveEnabled(true); }

    /** The alpha the image is drawn with (the component draws 1 for any value not above 0). */
    public IconBuilder3 setAlpha(float alpha) {
        component.alpha = alpha;
        return this;
    }

    /**
     * Unlike the instance setters this one is static: it takes the builder, calls its inherited
     * scale and returns that same builder.
     */
    public static IconBuilder3 setScale(IconBuilder3 builder, float scale) {
        builder.scale(scale);
        return builder;
    }

    public IconBuilder3 widthDp(float dips) {
        setWidth(dips);
        return this;
    }

    public IconBuilder3 heightDp(float dips) {
        setHeight(dips);
        return this;
    }

    public IconBuilder3 widthDip(float dips) { return widthDp(dips); }
    public IconBuilder3 heightDip(float dips) { return heightDp(dips); }
    public IconBuilder3 setWidthDp(float dips) { return widthDp(dips); }
    public IconBuilder3 setHeightDp(float dips) { return heightDp(dips); }

    public IconBuilder3 dimensionDp(float dips) {
        setSize(dips);
        return this;
    }

    public IconBuilder3 setAlignment(Alignment3 alignment) {
        setAlignSelf(alignment);
        return this;
    }

    public IconBuilder3 setGravity(Alignment3 alignment) { return setAlignment(alignment); }
    /**
     * Both centering shortcuts pass Alignment3.CENTER to setAlignSelf, so they have exactly the
     * same effect whatever their names say.
     */
    public IconBuilder3 centerHorizontally() { return setAlignment(Alignment3.CENTER); }
    public IconBuilder3 centerVertically() { return setAlignment(Alignment3.CENTER); }

    public IconBuilder3 setRotation(float degrees) {
        rotation(degrees);
        return this;
    }

    /**
     * Both translation setters forward to the inherited offset setters; setStartY and
     * setStartYOffset below also end up here through setTranslationY.
     */
    public IconBuilder3 setTranslationX(float dips) {
        setOffsetX(dips);
        return this;
    }

    public IconBuilder3 setTranslationY(float dips) {
        setOffsetY(dips);
        return this;
    }

    /** The image starts the given dips down (the offset of its vertical start). */
    public IconBuilder3 setStartY(float dips) { return setTranslationY(dips); }
    public IconBuilder3 setStartYOffset(float dips) { return setTranslationY(dips); }

    public IconBuilder3 flexShrink(float shrink) {
        setShrink(shrink);
        return this;
    }

    /**
     * Overridden only to return IconBuilder3 instead of the superclass type, so chained calls keep
     * access to the image setters.
     */
    public IconBuilder3 contentDescription(String description) {
        super.contentDescription(description);
        return this;
    }

    /**
     * The resource is resolved once, at call time, through context.resources, and the resulting
     * string is what gets stored.
     */
    public IconBuilder3 setContentDescription(int resId) { return contentDescription(context.resources.getString(resId)); }
    /** What the image says when it can't be shown: its content description. */
    public IconBuilder3 setErrorText(int resId) { return setContentDescription(resId); }

    public IconBuilder3 setAccessibilityClass(String className) {
        setClassName(className);
        return this;
    }

    /**
     * Forwards to setTestName; no other tag is set here.
     */
    public IconBuilder3 setTag(String tag) {
        setTestName(tag);
        return this;
    }

    /**
     * The key is set on the component itself rather than through a ComponentBuilder4 method.
     */
    public IconBuilder3 key(String key) {
        component.setKey(key);
        return this;
    }

    public IconBuilder3 setOnClick(EventHandler6 handler) {
        setClickHandler(handler);
        return this;
    }

    public IconBuilder3 enabled(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public Component2 build() {
        // finishBuild runs before the component is handed out, and every call returns the same
        // object, so setters used after build change the component already returned.
        finishBuild();
        return component;
    }
}
