/*
 * Stand-in for the maker's image pipeline (not available): the options of an image request, made
 * by ImageRequestBuilder2 (newBuilder, or a builder started from other options) and copied into
 * an immutable-by-use value: placeholder, error and fallback drawables, scale types, rounding,
 * circle crop, fade, progressive loading, caching, priority, resizing and the other settings the
 * callers give (kept as they come). The image component (IconComponent3) reads them.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public class ImageOptions2 {
    public static final ImageOptions2 DEFAULT = new ImageOptions2();
    public static final ImageOptions2 DEFAULT_OPTIONS = DEFAULT;
    public static final ImageOptions2 defaultOptions = DEFAULT;
    public static final ImageOptions2 BASE = DEFAULT;
    /** Images cut to a circle. */
    public static final ImageOptions2 CIRCLE = newBuilder().circle().build();

    public Drawable placeholderDrawable;
    public int placeholderRes;
    /** A colour the placeholder is drawn in (0: none). */
    public int placeholderColor;
    public Drawable errorDrawable;
    public int errorRes;
    public Drawable fallbackDrawable;
    public Drawable retryDrawable;
    public Drawable overlayDrawable;
    /** A colour the image is tinted with (0: none). */
    public int tintColor;
    /** The corner radius in pixels (0: square corners). */
    public int radius;
    public boolean rounded;
    public boolean roundAsCircle;
    public boolean circleCrop;
    public boolean fadeIn;
    public boolean enableFade;
    public boolean crossfadeEnabled;
    public int fadeDurationMs;
    public int durationMs;
    public boolean progressive;
    public boolean progressiveEnabled;
    public boolean cacheable;
    public boolean cacheEnabled;
    public boolean useCache;
    public boolean enableResize;
    public boolean enabled = true;
    public int size;
    public Object cacheStrategy;
    public Object priority;
    public Object resizeOptions;
    public Object imageSize;
    public Object postprocessor;
    public Object roundingParams;
    public Object rounding;
    public Object effect;
    public Object blurOptions;
    public Object border;
    public Object tint;
    public Object colorFilter;
    public Object scaleType;
    public Object errorScaleType;
    public Object loadingScaleType;
    public Object backgroundScaleType;
    public Object decodeOptions;
    public Object options;
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;
    public Object onSuccess;
    public Object onFailure;
    public Object actionHandler;
    public Object callerContext;
    public Object listener;

    public ImageOptions2() {
    }

    /** A copy of the options (or of what a builder holds). */
    public ImageOptions2(ImageOptions2 from) {
        for (java.lang.reflect.Field field : ImageOptions2.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.set(this, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A builder that starts from the default options. */
    public static ImageRequestBuilder2 newBuilder() {
        return new ImageRequestBuilder2(DEFAULT);
    }

    public static ImageRequestBuilder2 create() {
        return newBuilder();
    }

    /** The options given, or the default ones for none. */
    public static ImageOptions2 get(ImageOptions2 options) {
        return options != null ? options : DEFAULT;
    }

    /** Whether the image is cut to a circle. */
    public boolean isCircle() {
        return roundAsCircle || circleCrop;
    }

    /** Whether the image fades in. */
    public boolean fades() {
        return fadeIn || enableFade || crossfadeEnabled;
    }
}
