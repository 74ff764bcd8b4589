/*
 * Turns an icon name, variant and size into a Drawable and wraps it in a CENTER-scaled image
 * component whose width and height both equal the icon size in dp. With the experiment gate
 * enabled, build() calls loadDrawable(), which looks up a cache keyed by a SizeSpec and calls
 * createDrawable() on a miss. createDrawable() may wrap the result in a ScaledDrawable using
 * getSurfaceMetrics(). With the gate disabled, each of the three steps hands its inputs to a named
 * task run through the gate instead. iconName, iconVariant and iconSize must all be set before
 * build(), or it throws an illegal-state error.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import redex.$StoreFenceHelper;

public abstract class IconBuilder2 extends ProfilePhotoHost {
    public boolean autoMirror;
    public BackgroundType iconColor;
    public IconType iconName;
    public IconSize iconSize;
    public ButtonVariant2 iconVariant;
    /**
     * Raw colour used only when iconColor is null; otherwise the colour comes from the photo
     * context.
     */
    public int fallbackColor;
    /**
     * Defaults to ON_SURFACE, the only surface for which media icon colours switch the key to
     * ON_MEDIA.
     */
    public CacheKeySpec surface = CacheKeySpec.ON_SURFACE;

    public IconBuilder2(ComponentContext vl) {
        super(vl);
    }

    public static final Drawable loadDrawable(Resources resources, IconType renderTarget, IconFactory iconFactory, IconSize iconSize, ButtonVariant2 iconVariant, PhotoContext photoContext, PerfLoggerHolder4 perfLoggerHolder, IconBuilder2 builder) {
        Object createDrawableResult;
        ExperimentGate gate = perfLoggerHolder.gate;
        if (gate.isEnabled()) {
            int fallbackColor;
            CacheKeySpec cacheKeySpec;
            BackgroundType backgroundType = builder.iconColor;
            // The ON_MEDIA key is chosen only for one of the three on-media colours on the default
            // ON_SURFACE. For example, PRIMARY_ICON_ON_MEDIA on ON_SURFACE yields ON_MEDIA, while
            // the same colour on any other surface keeps that surface.
            if (backgroundType == null || !(backgroundType == BackgroundType.PLACEHOLDER_ICON_ON_MEDIA || backgroundType == BackgroundType.PRIMARY_ICON_ON_MEDIA || backgroundType == BackgroundType.SECONDARY_ICON_ON_MEDIA) || builder.surface != CacheKeySpec.ON_SURFACE) {
                cacheKeySpec = builder.surface;
                fallbackColor = (backgroundType == null) ? builder.fallbackColor : photoContext.colorFor(backgroundType);
            } else {
                cacheKeySpec = CacheKeySpec.ON_MEDIA;
                fallbackColor = photoContext.colorFor(backgroundType);
            }

            MessagingHelpers.checkArgsSecondNonNull(renderTarget, iconVariant, iconSize, cacheKeySpec);
            // The SizeSpec built here is the key for both cache.get and CacheTracker.put, so all
            // five fields together identify a cached drawable.
            SizeSpec sizeSpec = new SizeSpec();
            sizeSpec.renderTarget = renderTarget;
            sizeSpec.buttonVariant = iconVariant;
            sizeSpec.colorSpec = iconSize;
            sizeSpec.fallbackColor = fallbackColor;
            sizeSpec.surface = cacheKeySpec;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            ViewUtils2.putStringValue(perfLoggerHolder, renderTarget, "icon_name");
            ViewUtils2.putStringValue(perfLoggerHolder, iconVariant, "icon_variant");
            ViewUtils2.putStringValue(perfLoggerHolder, iconSize, "icon_size");
            ValueSource cache = CacheTracker.cache;
            UiHelpers3.logCacheUtilization(cache, perfLoggerHolder);
            // Icon types without a cache key skip the cache and are built fresh on every call.
            if (renderTarget.cacheKey != null) {
                Drawable.ConstantState constantState = (Drawable.ConstantState) cache.get(sizeSpec);
                // The cache holds ConstantState objects, and newDrawable gives each hit its own
                // Drawable instance.
                Drawable drawable = constantState != null ? constantState.newDrawable(resources) : null;
                perfLoggerHolder.log("cache_hit", String.valueOf(CollectionFactory.isPresent(drawable)));

                if (drawable == null) {
                    // Sizes taken before and after the insert, together with the capacity, feed
                    // the two fullness log entries below.
                    int sizeBefore = cache.size();
                    int maxSize = CacheTracker.count();
                    Drawable drawableresult = createDrawable(renderTarget, iconFactory, iconSize, iconVariant, perfLoggerHolder, builder, sizeSpec, cacheKeySpec, fallbackColor);

                    CacheTracker.put(drawableresult, sizeSpec);
                    int sizeAfter = cache.size();

                    // true only when the cache was full and the insert left its size unchanged
                    boolean fullAndUnchanged = true;
                    boolean wasFull = false;
                    // For example, with a capacity of 50, before 50 and after 50 log true and
                    // true. Before 50 and after 51 log false and true. Before 10 logs false and
                    // false.
                    if (sizeBefore >= maxSize) {
                        wasFull = true;
                        if (sizeAfter != sizeBefore) {
                            fullAndUnchanged = false;
                        }
                    } else {
                        fullAndUnchanged = false;
                    }

                    perfLoggerHolder.log(StringTable9.getString(88), String.valueOf(fullAndUnchanged));
                    perfLoggerHolder.log("cache_was_full", String.valueOf(wasFull));
                    createDrawableResult = drawableresult;
                } else {
                    createDrawableResult = drawable;
                }
            } else {
                createDrawableResult = createDrawable(renderTarget, iconFactory, iconSize, iconVariant, perfLoggerHolder, builder, sizeSpec, cacheKeySpec, fallbackColor);
            }
        } else {
            // With the gate disabled, the same inputs go to an FdsGetTask run under this name, and
            // its result is cast to a Drawable.
            createDrawableResult = gate.runOrElse("fds_icon_get_drawable", new FdsGetTask(0, photoContext, iconSize, renderTarget, iconFactory, iconVariant, perfLoggerHolder, builder, resources));
        }
        return (Drawable) createDrawableResult;
    }

    /**
     * Second step of the chain. It creates the raw icon through the factory and wraps it with the
     * colour i, which is the resolved or fallback colour from loadDrawable(). It returns null if
     * wrapping yields null.
     */
    public static final Drawable createDrawable(IconType iconName, IconFactory iconFactory, IconSize colorSpec, ButtonVariant2 buttonVariant, PerfLoggerHolder4 perfLoggerHolder, IconBuilder2 iconBuilder2, SizeSpec sizeSpec, CacheKeySpec cacheKeySpec, int i) {
        Object drawableOrNull;
        ExperimentGate gate = perfLoggerHolder.gate;
        if (gate.isEnabled()) {
            ComponentContext componentContext = iconBuilder2.context;

            Drawable wrappedDrawableOrNull = BadgeIconProvider.wrap(componentContext.getResources(), iconFactory.create(componentContext.androidContext, iconName, colorSpec, buttonVariant), i);
            if (wrappedDrawableOrNull == null) {
                drawableOrNull = null;
            } else {
                SurfaceMetrics surfaceMetrics = getSurfaceMetrics(cacheKeySpec);
                float f = surfaceMetrics.scale;
                // Logs the sign of the scale (1, 0 or -1) after passing it through
                // CompareHelpers.intToBoolean, then logs the SDK level and the raw scale.
                String scalePositiveStr = String.valueOf(CompareHelpers.intToBoolean(f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)));
                perfLoggerHolder.log(StringTable2.lookupString(401), scalePositiveStr);
                int sdkInt = Build.VERSION.SDK_INT;
                String sdkIntStr = String.valueOf(sdkInt);
                perfLoggerHolder.log(StringTable10.lookupString(169), sdkIntStr);
                String scaleStr = String.valueOf(f);
                perfLoggerHolder.log(StringTable2.lookupString(453), scaleStr);

                // The ScaledDrawable wrapper is used only on API 31 or later with a positive
                // scale. Surfaces that get all-zero metrics fall to the plain wrapped drawable
                // because 0 fails f > 0.
                if (sdkInt >= 31 && f > 0.0f) {
                    int color = AudienceStoreAccessor.selectLong(0, surfaceMetrics.blurRadius);
                    float alpha = surfaceMetrics.alpha;
                    float offset = surfaceMetrics.offset;
                    // The scale is passed through the context's scaler before it reaches the
                    // drawable.
                    float scaledValue = componentContext.scaler.scale(f);
                    drawableOrNull = new ScaledDrawable(
                            wrappedDrawableOrNull,
                            Float.valueOf(alpha),
                            Float.valueOf(offset),
                            sizeSpec,
                            scaledValue,
                            color
                    );
                } else {
                    drawableOrNull = wrappedDrawableOrNull;
                }
            }
        } else {
            drawableOrNull = gate.runOrElse(
                    "fds_icon_create_drawable",
                    new FdsCreateTask(i, 0, iconName, iconFactory, colorSpec, buttonVariant, perfLoggerHolder, iconBuilder2, sizeSpec, cacheKeySpec)
            );
        }
        return (Drawable) drawableOrNull;
    }

    public static final SurfaceMetrics getSurfaceMetrics(CacheKeySpec cacheKeySpec) {
        // The branches depend on enum ordinals, so reordering CacheKeySpec constants changes which
        // surfaces get metrics.
        int ordinal = cacheKeySpec.ordinal();
        float offset;
        float alpha;
        float scale;
        // For the constant at ordinal 2, the scale is read at call time from
        // CacheTracker.floatValue rather than fixed. The constants at ordinals 4 and 5 share fixed
        // values.
        if (ordinal == 2) {
            scale = CommonHelpers.toFloat(CacheTracker.floatValue.getValue());
            offset = 2.0f;
            alpha = 0.62f;
        } else if (ordinal == 5 || ordinal == 4) {
            offset = 1.0f;
            alpha = 0.16f;
            scale = 0.8f;
        } else {
            // All-zero metrics make createDrawable() skip scaling.
            return new SurfaceMetrics(0.0f, 0.0f, 0.0f, 0.0f);
        }
        return new SurfaceMetrics(offset, 1.0f, alpha, scale);
    }

    public static StandardIconBuilder createStandard(ComponentContext componentContext) {
        LazyValue4 lazyValue4;
        lazyValue4 = CacheTracker.lazyCache;
        Preconditions2.checkNotNull(componentContext);
        return new StandardIconBuilder(componentContext);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);
        PerfLoggerHolder4 perfLoggerHolder = PerfLoggerHolder4.get();
        ExperimentGate gate = perfLoggerHolder.gate;
        ComponentBuilder4 builder;

        if (gate.isEnabled()) {
            ProfileComponentWrapper componentWrapper = getProfileComponentWrapper();
            // A factory that cannot be resolved makes build() return null, and callers such as
            // LabeledIconBuilder pass that null on.
            IconFactory fact = (IconFactory) ServiceLocator7.resolve(componentWrapper.factory);

            if (fact == null) {
                return null;
            }

            IconType finalIconName = iconName;
            if (finalIconName == null) {
                throw CollectionFactory.throwIllegalStateWith("Required value was null.");
            }

            IconType mirroredIconName = finalIconName;
            // Mirroring needs both autoMirror and the feature flag for this Android context;
            // otherwise the name is used as set.
            if (autoMirror && FeatureFlags.isFlagEnabled(context.androidContext)) {
                mirroredIconName = RenderTargetMirror.mirror(finalIconName);
            }

            ButtonVariant2 variant = iconVariant;
            if (variant == null) {
                throw CollectionFactory.throwIllegalStateWith("Required value was null.");
            }

            IconSize size = iconSize;
            if (size == null) {
                throw CollectionFactory.throwIllegalStateWith("Required value was null.");
            }

            // The resolved name, which may be mirrored, is what reaches the cache key, so mirrored
            // and unmirrored icons are cached separately.
            Drawable loadedDrawable = loadDrawable(
                    context.getResources(),
                    mirroredIconName,
                    fact,
                    size,
                    variant,
                    photoContext,
                    perfLoggerHolder,
                    this
            );

            ItemSourceD d = ComponentBuilderFactory.create(context);
            // In ImageView terms, CENTER centres the drawable without scaling it, so the component
            // size below does not stretch the icon.
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
            AudienceStoreAccessor.applyDrawable(loadedDrawable, scaleType, d);
            d.setOffsetX(0.0f);
            d.setOffsetY(0.0f);

            float dimension;
            if (iconSize == null) {
                throw CollectionFactory.throwIllegalStateWith("Required value was null.");
            }
            // Width and height both come from iconSize.mSizeDp, so the component is always square.
            dimension = iconSize.mSizeDp;

            d.setWidth(0.0f + dimension);

            if (iconSize == null) {
                throw CollectionFactory.throwIllegalStateWith("Required value was null.");
            }
            dimension = iconSize.mSizeDp;
            d.setHeight(0.0f + dimension);

            builder = d;
        } else {
            // With the gate disabled, the whole build runs as a TaskDispatcher5 task under this
            // name.
            builder = (ComponentBuilder4) gate.runOrElseBuild("render_fds_icon_build", new TaskDispatcher5(3, photoContext, perfLoggerHolder, perfLoggerHolder, this));
        }

        return builder;
    }

    public final void setVariantFilled() {
        ButtonVariant2 buttonVariant = ButtonVariant2.FILLED;
        Preconditions2.checkNotNull(buttonVariant);
        iconVariant = buttonVariant;
    }

    public final void setIconFromSource(IconGlyph iconGlyph) {
        Preconditions2.checkNotNull(iconGlyph);
        // A glyph that cannot be resolved sets flag and leaves iconName null. A later build() with
        // the gate enabled then throws.
        IconType renderTarget = resolveRenderTarget(iconGlyph);
        if (renderTarget == null) {
            this.flag = true;
            renderTarget = null;
        }
        this.iconName = renderTarget;
    }

    public final void setIconSize(IconSize colorSpec) {
        Preconditions2.checkNotNull(colorSpec);
        iconSize = colorSpec;
    }

    public final void setIconColor(BackgroundType backgroundType) {
        Preconditions2.checkNotNull(backgroundType);
        iconColor = backgroundType;
    }
}
