/*
 * Loads an image from a source and tag into a node. The display options (scale type, placeholder,
 * fallback, cache strategy, size limit, color filter, and the animated, load-only and fade-in
 * flags) become one ImageOptions2 through SpacingFactory.remember, keyed on those nine values. The
 * options, source, tag, listener and animated flag are then handed to an ImageLoadFunction.
 * Whether the source and tag are loadable is computed on every render and passed into the spec
 * args.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class DrawableFilterComponent extends Component4 {
    public final ImageSource source;
    public final String tag;
    public final ImageView.ScaleType scaleType;
    public final CacheStrategy sizeSpec;
    public final Drawable placeholder;
    public final Drawable fallback;
    public final ImageLoadListener listener;
    public final ImmutableList transformer;
    public final int maxSize;
    public final boolean animated;
    public final ColorFilter colorFilter;
    public final ComponentBox key;
    public final boolean loadOnly;
    public final boolean fadeIn;

    /**
     * Only the image source, tag and scale type are checked for null; every other reference
     * argument, including key, may be null.
     */
    public DrawableFilterComponent(ColorFilter filter, Drawable placeholder, Drawable fallback,
                                   ImageView.ScaleType scaleType, ImageLoadListener listener,
                                   CacheStrategy sizeSpec, ImageSource imageSource,
                                   ImmutableList transformer,
                                   ComponentBox key, String tag, int maxSize,
                                   boolean animated, boolean loadOnly, boolean fadeIn) {
        MultiNullChecks.checkAllNotNull(imageSource, tag, scaleType);

        this.source = imageSource;
        this.tag = tag;
        this.scaleType = scaleType;
        this.sizeSpec = sizeSpec;
        this.placeholder = placeholder;
        this.fallback = fallback;
        this.listener = listener;
        this.transformer = transformer;
        this.maxSize = maxSize;
        this.animated = animated;
        this.colorFilter = filter;
        this.key = key;
        this.loadOnly = loadOnly;
        this.fadeIn = fadeIn;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        scope.beginSection(-1328548921, 0);
        ImageView.ScaleType scaleType;
        Drawable placeholder;
        DrawableWrapper fallbackWrapper;
        CacheStrategy cacheStrategy;
        try {
            scaleType = this.scaleType;
            placeholder = this.placeholder;
            fallbackWrapper = null;
            if (placeholder == null) {
                placeholder = null;
            }
            cacheStrategy = this.sizeSpec;
            Drawable fallback = this.fallback;
            // The fallback is wrapped only when present, so keys[3] is null when there is no
            // fallback and a fresh wrapper otherwise.
            if (fallback != null) {
                fallbackWrapper = new DrawableWrapper();
                fallbackWrapper.drawable = fallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        boolean animated;
        ImageOptions2 imageOptions;
        try {
            // There are nine keys in fixed order: scale type, placeholder, cache strategy,
            // fallback wrapper, max size (boxed), color filter, then the animated, load-only and
            // fade-in flags.
            Object[] keys = new Object[9];
            keys[0] = scaleType;
            keys[1] = placeholder;
            keys[2] = cacheStrategy;
            keys[3] = fallbackWrapper;
            keys[4] = this.maxSize;
            keys[5] = this.colorFilter;
            animated = this.animated;
            keys[6] = animated;
            keys[7] = this.loadOnly;
            keys[8] = this.fadeIn;
            ImageOptionsFactory factory = ImageOptionsFactory.create(this, 43);
            // The finally block always closes this inner section. The outer section opened above
            // is closed in the catch on failure, or after the try on success.
            scope.beginSection(-1039874406, 0);
            try {
                // Arrays.copyOf passes a new array holding the same nine elements, so the remember
                // call never receives the local array itself.
                imageOptions = (ImageOptions2) SpacingFactory.remember(scope, factory, Arrays.copyOf(keys, 9));
            } finally {
                scope.endSection();
            }
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.endSection();
        long startTime = scope.getTimeMs();
        ImageSource source = this.source;
        String tag = this.tag;
        ImageLoadListener listener = this.listener;
        // This depends only on source and tag, and it becomes the last argument of RenderSpecArgs.
        boolean loadable = ImageChecks.isLoadable(source, tag);
        MeasureHolder measureHolder = new MeasureHolder(0);
        ImageSizeSpec sizeSpecBody = ImageSizeSpec.INSTANCE;
        RenderMode mode = RenderMode.DEFAULT;
        RenderSpecArgs spec = new RenderSpecArgs(mode, sizeSpecBody, null, 10, loadable);
        // Placeholder, fallback, color filter and the other display options reach the loader only
        // through imageOptions; source, tag, listener and animated are passed directly.
        ImageLoadFunction body = new ImageLoadFunction(listener, imageOptions, source, tag, animated);
        ChildSpec child = new ChildSpec(spec, body, startTime);
        RenderPair pair = new RenderPair(measureHolder, child);
        ComponentBox key = this.key;
        return new RenderResult(key, pair);
    }
}
