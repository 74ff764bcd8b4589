/*
 * Renders one image as a Litho drawable component, carrying a request built from its props through
 * prepare, layout, mount and bind callbacks. onPrepare reuses a cached request, asks a selector
 * for a fetch strategy and may start early tracking. onBoundsDefined may build a request sized to
 * the laid-out content and track it too, and onMount and onBind draw whichever request exists into
 * the mounted drawable. The strategy and first disposable live in the shared MountState2, and the
 * bounds request and second disposable live in the BoundsHolder render state. An optional
 * AnimatorController carries a MountedImageState from bind to unbind, and unmount, unbind and
 * detach mark the drawable, dispatch a state callback and, depending on config flags, dispose the
 * tracking handles.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.Objects;

final public class IconComponent3 extends BaseComponent2 {
    /**
     * The constructor uses this as the initial scaleType; onBoundsDefined and onPrepare also fall
     * back to AUTO when scaleType is null.
     */
    public static final CacheStrategy2 DEFAULT_SCALE_TYPE = CacheStrategy2.AUTO;

    /**
     * Passed through to request creation, tracking and drawInto; it is part of the getImageRequest
     * cache key and of isEquivalentProps, but shouldUpdate ignores it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Object callerContext;

    /**
     * Forwarded as the last argument to ImageRequestFactory.create and included in the request
     * cache key, so components that differ only here get separate cached requests.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String cacheKey;

    /**
     * A nullable Boolean handed unchanged to request creation; the equality checks treat null as
     * distinct from false.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Boolean progressiveEnabled;

    /**
     * Used only when tracking starts in onPrepare and onBoundsDefined; it is never passed to
     * drawInto.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageTracker imageListener;

    /**
     * When this is null, getImageRequest and onBoundsDefined may substitute
     * ImageOptions2.DEFAULT_OPTIONS under a feature parameter, but the sized request in onPrepare
     * uses the raw value.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageOptions2 cacheChoice;

    /**
     * Defaults to 1; onDraw replaces any value not greater than zero with 1.0, so 0 draws fully
     * opaque rather than invisible.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    @Prop(resType = ResType.FLOAT)
    public float alpha = 1f;

    /**
     * The image source for every request built here; changing it makes shouldUpdate return true.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Uri imageUri;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageSource requestOptions;

    /**
     * When non-null, this is applied to the drawable on mount and bind; when null the drawable is
     * left as it was.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Boolean fadeEnabled;

    /**
     * Given to drawInto in onMount and onBind and compared in shouldUpdate.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageLoadListener imageRequestListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public CacheStrategy2 scaleType;

    /**
     * When set, onMount adds a listener pair that wraps both tracking disposables to its listeners
     * list, and onUnmount removes it again through the animator state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public AnimatedAlpha visibilityListeners;

    /**
     * Every other object prop starts null and alpha starts at 1 until the builder fills them in.
     */
    public IconComponent3() {
        super("FrescoVitoImage2");
        scaleType = IconComponent3.DEFAULT_SCALE_TYPE;
    }

    @Override
    public void initializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Reports the drawable to accessibility services with the ImageView class name.
        accessibilityNodeInfoCompat.setClassName("android.widget.ImageView");
    }


    /**
     * Returns the request that does not depend on layout, memoised per component key. The key is
     * an ImageRequestState3 built from uri, cacheChoice, requestOptions, component key,
     * progressiveEnabled, callerContext and cacheKey, so changing any of these misses the cache
     * and builds a fresh request. onPrepare, onMount and onBind all call it and so share one
     * instance while those props stay the same.
     */
    private ImageRequestState getImageRequest(ComponentContext context) {
        ComponentKeyValue mFactoryExecutionContext = context.getComponentKey();
        Object obj = this.callerContext;
        String str = this.cacheKey;
        Uri uri = this.imageUri;
        ImageSource imageSource = this.requestOptions;
        ImageOptions2 imageOptions2 = this.cacheChoice;
        ImageRequestState3 imageRequestData = new ImageRequestState3(uri, imageOptions2, imageSource, mFactoryExecutionContext, this.progressiveEnabled, obj, str);
        // Pairs the component key with 0; the props-based ImageRequestState3 is the other half of
        // the lookup.
        CacheKeyFactory create = CacheKeyFactory.create(mFactoryExecutionContext, 0);
        ImageRequestState imageRequestState2 = (ImageRequestState) context.getCachedValue(create, imageRequestData);
        // A stored null cannot be told apart from a miss, so a null result is rebuilt on every
        // call.
        if (imageRequestState2 == null) {
            Object obj2 = this.callerContext;
            String str2 = this.cacheKey;
            Uri uri2 = this.imageUri;
            ImageSource imageSource2 = this.requestOptions;
            ImageOptions2 imageOptions22 = this.cacheChoice;
            Boolean bool = this.progressiveEnabled;
            // A request is built unless features are marked skipped and not allowed; in that case
            // null is cached, and onMount and onBind then depend on the bounds request instead.
            if (!ImageSource3.getFeatures().isSkipped() || ImageSource3.getFeatures().isAllowed()) {
                if (imageOptions22 == null) {
                    ComposerFeatures features = ImageSource3.getFeatures();
                    if ((features instanceof ExperimentConfigImpl) && CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features), 36312140308746885L)) {
                        imageOptions22 = ImageOptions2.DEFAULT_OPTIONS;
                    }
                }
                // Bounds and fetch strategy are passed as null because this request exists before
                // layout; onBoundsDefined builds the sized variant.
                imageRequestState2 = ImageRequestFactory.create(null, uri2, null, imageOptions22, imageSource2, context, bool, obj2, str2);
            } else {
                imageRequestState2 = null;
            }
            // Stores the result, null included, under the same key so later calls with the same
            // props reuse it.
            context.putCachedValue(create, imageRequestData, imageRequestState2);
        }
        return imageRequestState2;
    }

    /**
     * Creates a fresh component and wraps it in a builder tied to the given context; the builder's
     * component and context fields are assigned again after its constructor, so props set through
     * the builder land on this new instance.
     */
    public static IconBuilder3 createInstance(ComponentContext context) {
        IconComponent3 imageComponent = new IconComponent3();
        IconBuilder3 imageDrawComponentBuilder = new IconBuilder3(imageComponent, context, 0);
        imageDrawComponentBuilder.component = imageComponent;
        imageDrawComponentBuilder.context = context;
        return imageDrawComponentBuilder;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        // Mount content comes from the shared drawable factory with the "litho" tag;
        // canCacheMountContent returns true, so a drawable may be reused, and onMount and onBind
        // redraw into it each time.
        return ImageSource3.getDrawableFactory().createDrawable("litho");
    }

    @Override
    public boolean hasMountState() {
        return true;
    }

    @Override
    public MountType getMountType() {
        return MountType.DRAWABLE;
    }

    @Override
    public PluginHolderContract createMountState() {
        // Starts empty; onPrepare fills fetchStrategy and fetchDisposable before the bounds and
        // mount callbacks read them.
        return new MountState2(0);
    }

    @Override
    public int getStateSize() {
        return 15;
    }

    @Override
    public void transferMountState(PluginHolderContract target, PluginHolderContract source) {
        // Copies the strategy and the first tracking disposable to the target, so a reused layout
        // keeps what onPrepare produced without preparing again.
        MountState2 mountState = (MountState2) target;
        MountState2 mountState2 = (MountState2) source;
        mountState.fetchStrategy = mountState2.fetchStrategy;
        mountState.fetchDisposable = mountState2.fetchDisposable;
    }

    @Override
    public boolean canCacheMountContent() {
        return true;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public boolean implementsShouldUpdate() {
        return true;
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    @Override
    public boolean isEqualivalentTreePropContainer(ComponentContext context, ComponentContext otherContext) {
        // Null on one side and non-null on the other counts as different; null on both sides
        // counts as equal.
        if (context.getInstance(ContextChain.class) != null) {
            if (!context.getInstance(ContextChain.class).equals(otherContext.getInstance(ContextChain.class))) {
                return false;
            }
        } else if (otherContext.getInstance(ContextChain.class) != null) {
            return false;
        }
        if (context.getInstance(ImageDimensions2.class) != null) {
            if (!context.getInstance(ImageDimensions2.class).equals(otherContext.getInstance(ImageDimensions2.class))) {
                return false;
            }
        } else if (otherContext.getInstance(ImageDimensions2.class) != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canPreallocateMount() {
        return true;
    }

    @Override
    public boolean hasOnBoundsDefined() {
        return true;
    }

    @Override
    public ComponentLayout createRenderState() {
        // Starts empty; onBoundsDefined fills bounds, request and the second disposable.
        return new BoundsHolder(0);
    }

    @Override
    public void transferRenderState(ComponentLayout target, ComponentLayout source) {
        // Copies all three fields, so onMount and onBind still find the bounds rect they check for
        // when layout is reused.
        BoundsHolder imageRenderState = (BoundsHolder) target;
        BoundsHolder imageRenderState2 = (BoundsHolder) source;
        imageRenderState.measurements = imageRenderState2.measurements;
        imageRenderState.layoutState = imageRenderState2.layoutState;
        imageRenderState.bounds = imageRenderState2.bounds;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IconComponent3 imageComponent = (IconComponent3) other;
        AnimatedAlpha animatedAlpha = this.visibilityListeners;
        if (animatedAlpha != null) {
            if (!animatedAlpha.equals(imageComponent.visibilityListeners)) {
                return false;
            }
        } else if (imageComponent.visibilityListeners != null) {
            return false;
        }
        Object obj = this.callerContext;
        if (obj != null) {
            if (!obj.equals(imageComponent.callerContext)) {
                return false;
            }
        } else if (imageComponent.callerContext != null) {
            return false;
        }
        if (Float.compare(this.alpha, imageComponent.alpha) != 0) {
            return false;
        }
        ImageLoadListener imageLoadListener = this.imageRequestListener;
        if (imageLoadListener != null) {
            if (!imageLoadListener.equals(imageComponent.imageRequestListener)) {
                return false;
            }
        } else if (imageComponent.imageRequestListener != null) {
            return false;
        }
        ImageOptions2 imageOptions2 = this.cacheChoice;
        if (imageOptions2 != null) {
            if (!imageOptions2.equals(imageComponent.cacheChoice)) {
                return false;
            }
        } else if (imageComponent.cacheChoice != null) {
            return false;
        }
        ImageSource imageSource = this.requestOptions;
        if (imageSource != null) {
            if (!imageSource.equals(imageComponent.requestOptions)) {
                return false;
            }
        } else if (imageComponent.requestOptions != null) {
            return false;
        }
        Boolean bool = this.progressiveEnabled;
        if (bool != null) {
            if (!bool.equals(imageComponent.progressiveEnabled)) {
                return false;
            }
        } else if (imageComponent.progressiveEnabled != null) {
            return false;
        }
        CacheStrategy2 scaleType = this.scaleType;
        if (scaleType != null) {
            if (!scaleType.equals(imageComponent.scaleType)) {
                return false;
            }
        } else if (imageComponent.scaleType != null) {
            return false;
        }
        ImageTracker imageListener = this.imageListener;
        if (imageListener != null) {
            if (!imageListener.equals(imageComponent.imageListener)) {
                return false;
            }
        } else if (imageComponent.imageListener != null) {
            return false;
        }
        Boolean bool2 = this.fadeEnabled;
        if (bool2 != null) {
            if (!bool2.equals(imageComponent.fadeEnabled)) {
                return false;
            }
        } else if (imageComponent.fadeEnabled != null) {
            return false;
        }
        Uri uri = this.imageUri;
        if (uri != null) {
            if (!uri.equals(imageComponent.imageUri)) {
                return false;
            }
        } else if (imageComponent.imageUri != null) {
            return false;
        }
        String str = this.cacheKey;
        String str2 = imageComponent.cacheKey;
        // cacheKey is compared last; null on both sides counts as equal.
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public boolean shouldUpdate(Component2 previous, StateContainer previousState, Component2 next, StateContainer nextState) {
        IconComponent3 imageComponent = (IconComponent3) previous;
        IconComponent3 imageComponent2 = (IconComponent3) next;
        Uri uri = imageComponent == null ? null : imageComponent.imageUri;
        Uri imageUri2 = imageComponent2 == null ? null : imageComponent2.imageUri;
        ImageSource imageSource = imageComponent == null ? null : imageComponent.requestOptions;
        ImageSource requestOptions2 = imageComponent2 == null ? null : imageComponent2.requestOptions;
        ImageOptions2 imageOptions2 = imageComponent == null ? null : imageComponent.cacheChoice;
        ImageOptions2 imageOptions22 = imageComponent2 == null ? null : imageComponent2.cacheChoice;
        // alpha is boxed so that a missing component can yield null for Objects.equals; boxed
        // Float equality also treats NaN as equal to NaN.
        Float alpha2 = imageComponent == null ? null : Float.valueOf(imageComponent.alpha);
        Float alpha3 = imageComponent2 == null ? null : Float.valueOf(imageComponent2.alpha);
        ImageLoadListener imageRequestListener2 = imageComponent == null ? null : imageComponent.imageRequestListener;
        ImageLoadListener imageRequestListener3 = imageComponent2 == null ? null : imageComponent2.imageRequestListener;
        return !Objects.equals(uri, imageUri2) || !Objects.equals(imageSource, requestOptions2) || !Objects.equals(imageOptions2, imageOptions22) || !Objects.equals(alpha2, alpha3) || !Objects.equals(imageRequestListener2, imageRequestListener3);
    }

    /**
     * Maps lazyMode to a drawable factory callback: 0 calls onImageCleared, 1 calls onImageLoaded
     * and any other value calls onImageFailed. A null lazyMode throws NullPointerException on
     * unboxing before any callback runs.
     */
    public static final void dispatchImageState(DrawableFactory4 drawableFactory, AiBotViewModel producerContext, Integer lazyMode) {
        Preconditions2.checkNotNull(drawableFactory, 0);
        int intValue = lazyMode.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                drawableFactory.onImageFailed(producerContext);
                return;
            }
            drawableFactory.onImageLoaded(producerContext);
            return;
        }
        drawableFactory.onImageCleared(producerContext);
    }

    @Override
    public void onBoundsDefined(ComponentContext context, Measurable layout, ComponentLayout layoutData) {
        ImageRequestState imageRequest;
        Disposable2 disposable;
        ContextChain contextChain = (ContextChain) context.getInstance(ContextChain.class);
        Object imageSizeInfo = context.getInstance(ImageDimensions2.class);
        CacheStrategy2 scaleType2 = this.scaleType;
        String str = this.cacheKey;
        Uri uri = this.imageUri;
        ImageSource imageSource = this.requestOptions;
        ImageOptions2 imageOptions2 = this.cacheChoice;
        Object obj = this.callerContext;
        Boolean bool = this.progressiveEnabled;
        ImageTracker imageListener2 = this.imageListener;
        ComponentScope scope = context.scope;
        // Reads the strategy stored by onPrepare; the checkNotNull below means onPrepare must
        // already have run.
        FetchStrategy fetchStrategy = ((MountState2) (scope != null ? scope.mountState : BaseComponent2.getMountState(context))).fetchStrategy;
        Preconditions2.checkNotNull(layout, 1);
        Preconditions2.checkNotNull(fetchStrategy, 15);
        if (imageOptions2 == null) {
            ComposerFeatures features = ImageSource3.getFeatures();
            if ((features instanceof ExperimentConfigImpl) && CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features), 36312140308746885L)) {
                imageOptions2 = ImageOptions2.DEFAULT_OPTIONS;
            }
        }
        int width = layout.getWidth();
        int height = layout.getHeight();
        int paddingHorizontal = 0;
        int paddingVertical = 0;
        // Padding is subtracted only when the layout reports it. For example, a 200 by 100 layout
        // with 8 left, 8 right, 4 top and 4 bottom padding yields Rect(0, 0, 184, 92); without
        // padding it yields Rect(0, 0, 200, 100).
        if (((LayoutMeasure2) layout).hasPadding) {
            paddingHorizontal = layout.getPaddingLeft() + layout.getPaddingRight();
            paddingVertical = layout.getPaddingBottom() + layout.getPaddingTop();
        }
        Rect rect = new Rect(0, 0, width - paddingHorizontal, height - paddingVertical);
        if (fetchStrategy instanceof BoundsFetchStrategy) {
            imageRequest = ImageRequestFactory.create(rect, uri, fetchStrategy, imageOptions2, imageSource, context, bool, obj, str);
            FeatureFlags13 config = ImageSource3.getFeatures().getConfig();
            // A null scaleType counts as AUTO before the ordinal test.
            int i = (scaleType2 == null ? CacheStrategy2.AUTO : scaleType2).ordinal();
            // The ordinal test passes for any ordinal other than 2. Tracking also needs the
            // prefetchOnBoundsDefined config and no ImageDimensions2 tree prop; with that prop,
            // onPrepare has already tracked a sized request under the same bounds strategy.
            if ((i == 1 || i != 2) && ImageSource3.getFeatures().getConfig().prefetchOnBoundsDefined() && imageSizeInfo == null) {
                disposable = ImageSource3.getTracker().startTracking(contextChain, imageRequest, imageListener2, config.getFlagLevel(), obj, "FrescoVitoImage2Spec_OnBoundsDefined");
            } else {
                disposable = null;
            }
        } else if (fetchStrategy instanceof ErrorFetchStrategy) {
            imageRequest = null;
            disposable = null;
        } else if (fetchStrategy instanceof DeferredFetchStrategy) {
            imageRequest = null;
            disposable = null;
        } else {
            // Any strategy other than the three known kinds throws.
            throw CoroutineUtils.unsupportedOperation();
        }
        // onMount, onBind, onUnmount and onDetach read these three fields back.
        BoundsHolder imageRenderState = (BoundsHolder) layoutData;
        imageRenderState.bounds = rect;
        imageRenderState.layoutState = imageRequest;
        imageRenderState.measurements = disposable;
    }

    @Override
    public StateContainer createMountPayload() {
        // The payload holds the optional animator that initMountPayload creates.
        return new MountedComponentState(0);
    }

    @Override
    public void initMountPayload(ComponentContext context, StateContainer state) {
        MountedComponentState mountedComponentState = (MountedComponentState) state;
        AnimatorController animator = null;
        ComposerFeatures features = ImageSource3.getFeatures();
        if (features instanceof ExperimentConfigImpl && CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features), 36312140309729937L) || ImageSource3.getFeatures().getConfig().releaseOnUnbind()) {
            animator = new AnimatorController();
            animator.value = null;
        }
        mountedComponentState.animator = animator;
    }

    @Override
    public void onPrepare(ComponentContext context) {
        ResultHolder11 fetchDisposableHolder = new ResultHolder11(0),
                fetchStrategyHolder = new ResultHolder11(0);
        Object obj = this.callerContext;
        ContextChain contextChain = (ContextChain) context.getInstance(ContextChain.class);
        ImageDimensions2 imageSizeSpec = (ImageDimensions2) context.getInstance(ImageDimensions2.class);
        String str = this.cacheKey;
        Uri uri = this.imageUri;
        ImageSource imageSource = this.requestOptions;
        ImageOptions2 imageOptions2 = this.cacheChoice;
        Boolean bool = this.progressiveEnabled;
        CacheStrategy2 scaleType2 = this.scaleType;
        ImageTracker imageListener2 = this.imageListener;
        ImageRequestState imageRequestData = getImageRequest(context);
        FetchStrategy fetchStrategy = ImageSource3.getFetchStrategySelector().selectStrategy(contextChain, imageRequestData, obj);
        // Leaving this block early skips starting the tracking
        prepare:
        {
            // The error strategy tracks the cached request as it is, and requires that request to
            // exist.
            if (fetchStrategy instanceof ErrorFetchStrategy) {
                if (imageRequestData == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
            } else {
                // A deferred strategy skips tracking, so later callbacks see no prepared
                // disposable.
                if (!(fetchStrategy instanceof BoundsFetchStrategy)) {
                    if (!fetchStrategy.equals(DeferredFetchStrategy.INSTANCE)) {
                        throw CoroutineUtils.unsupportedOperation();
                    }
                    break prepare;
                }
                // Without ImageDimensions2 there is no size to request yet, so tracking is left to
                // onBoundsDefined.
                if (imageSizeSpec == null) {
                    break prepare;
                }
                int intValue = imageSizeSpec.width;
                int intValue2 = imageSizeSpec.height;
                // Builds a request sized from the tree prop; for example, width 300 and height 200
                // give Rect(0, 0, 300, 200). This local replaces the cached request only for
                // tracking, and the cache entry is left as it was.
                imageRequestData = ImageRequestFactory.create(new Rect(0, 0, intValue, intValue2), uri, fetchStrategy, imageOptions2, imageSource, context, bool, obj, str);
            }
            ImageSource3.getFeatures();
            // Tracking starts for every scale type except ordinal 2; ordinal 1 and the default
            // case make the same call.
            int ordinal = (scaleType2 == null ? CacheStrategy2.AUTO : scaleType2).ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ImageSource3.getFeatures();
                    fetchDisposableHolder.value = ImageSource3.getTracker().startTracking(contextChain, imageRequestData, imageListener2, LazyMode.STATE_CLEARED, obj, "FrescoVitoImage2Spec_OnPrepare");
                }
            } else {
                fetchDisposableHolder.value = ImageSource3.getTracker().startTracking(contextChain, imageRequestData, imageListener2, LazyMode.STATE_CLEARED, obj, "FrescoVitoImage2Spec_OnPrepare");
            }
        }
        fetchStrategyHolder.value = fetchStrategy;

        // Both values are stored even when tracking was skipped, so fetchDisposable can be null,
        // and every later dispose checks for null first.
        ComponentScope scope = context.scope;

        ((MountState2) (scope != null ? scope.mountState : BaseComponent2.getMountState(context))).fetchDisposable = (Disposable2) fetchDisposableHolder.value;
        ((MountState2) (scope != null ? scope.mountState : BaseComponent2.getMountState(context))).fetchStrategy = fetchStrategy;
    }

    @Override
    public boolean hasOnDraw() {
        return true;
    }

    @Override
    public void onDraw(ComponentContext context, Measurable layout, ComponentLayout layoutData, Size2 size, int widthSpec, int heightSpec) {
        float f2 = this.alpha;
        Preconditions2.checkNotNull(size, 4);
        ImageDrawing.draw(size, (f2 > 0.0f ? 1 : 0) == 0 ? 1.0f : f2, widthSpec, heightSpec);
    }

    @Override
    public void onMount(ComponentContext context, ComponentLayout layoutData, Object obj) {
        ComponentScope scope = context.scope;
        MountedComponentState mountedState = (MountedComponentState) (scope == null ? context.requireScope() : scope).getMountedComponentState();
        AiBotViewModel producerContext = (AiBotViewModel) obj;
        ImageLoadListener imageLoadListener = this.imageRequestListener;
        Object callerContext = this.callerContext;
        Boolean bool = this.fadeEnabled;
        AnimatedAlpha animatedAlpha = this.visibilityListeners;
        ContextChain contextChain = (ContextChain) context.getInstance(ContextChain.class);
        ImageRequestState imageRequest = getImageRequest(context);
        BoundsHolder imageRenderState = (BoundsHolder) layoutData;
        ImageRequestState imageRequestData = imageRenderState.layoutState;
        ComponentScope scope2 = context.scope;
        Disposable2 disposable = ((MountState2) (scope2 != null ? scope2.mountState : BaseComponent2.getMountState(context))).fetchDisposable;
        Disposable2 disposable2 = imageRenderState.measurements;
        Rect rect = imageRenderState.bounds;
        FetchStrategy fetchStrategy = ((MountState2) (scope2 != null ? scope2.mountState : BaseComponent2.getMountState(context))).fetchStrategy;
        AnimatorController animatorController = mountedState.animator;
        Preconditions2.checkNotNull(producerContext, 1);
        Preconditions2.checkNotNull(rect, 13);
        Preconditions2.checkNotNull(fetchStrategy, 14);
        ComposerFeatures features = ImageSource3.getFeatures();
        if (!(features instanceof ExperimentConfigImpl) || CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features), 2342155149523161741L)) {
            if (imageRequestData == null) {
                imageRequestData = imageRequest;
                if (imageRequest == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
            // Tags the request with the chosen strategy before drawing; when the fallback is used,
            // the tag goes on the instance returned by getImageRequest.
            imageRequestData.putExtra("smart_fetch_strategy", fetchStrategy);
            // fadeEnabled is applied as enabled or as visible, depending on a feature parameter.
            if (bool != null) {
                boolean enabled = bool;
                ComposerFeatures features2 = ImageSource3.getFeatures();
                if (features2 instanceof ExperimentConfigImpl && CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features2), 36312140310844057L)) {
                    producerContext.setEnabled(enabled);
                } else {
                    producerContext.setVisible(enabled);
                }
            }
            ImageSource3.getDrawableFactory().drawInto(rect, contextChain, null, producerContext, imageRequestData, imageLoadListener, callerContext);
            producerContext.getLayoutState().markMounted(producerContext);
        }
        // With releaseOnMount, both early tracking handles from onPrepare and onBoundsDefined are
        // disposed after the draw step; either may be null.
        if (ImageSource3.getFeatures().getConfig().releaseOnMount()) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
        // The pair wrapping both disposables joins the visibility listeners and is recorded in the
        // animator's MountedImageState, so onUnmount can remove that same object. If onBind has
        // not yet stored a state, the pair is not recorded.
        if (animatedAlpha != null) {
            ImageListenerPair imageListenerPair = new ImageListenerPair(disposable, disposable2);
            animatedAlpha.listeners.add(imageListenerPair);
            if (animatorController != null) {
                CoroutineUtils.ensureInitialized();
                MountedImageState mountedImageState = (MountedImageState) animatorController.value;
                if (mountedImageState != null) {
                    mountedImageState.listenerPair = imageListenerPair;
                }
            }
        }
    }

    @Override
    public void onUnmount(ComponentContext context, ComponentLayout layoutData, Object obj) {
        ComponentScope scope = context.scope;
        MountedComponentState mountedState = (MountedComponentState) (scope == null ? context.requireScope() : scope).getMountedComponentState();
        AiBotViewModel producerContext = (AiBotViewModel) obj;
        AnimatedAlpha animatedAlpha = this.visibilityListeners;
        Disposable2 disposable = ((MountState2) (scope != null ? scope.mountState : BaseComponent2.getMountState(context))).fetchDisposable;
        Disposable2 disposable2 = ((BoundsHolder) layoutData).measurements;
        AnimatorController animator = mountedState.animator;
        Preconditions2.checkNotNull(producerContext, 1);
        // Removal needs both the listeners and an animator holding the recorded pair; the pair is
        // then cleared so a later unmount does not remove it again.
        if (animatedAlpha != null && animator != null) {
            CoroutineUtils.ensureInitialized();
            MountedImageState mountedImageState = (MountedImageState) animator.value;
            if (mountedImageState != null) {
                VisibilityListener listener = mountedImageState.listenerPair;
                if (listener != null) {
                    animatedAlpha.listeners.remove(listener);
                }
            }
            CoroutineUtils.ensureInitialized();
            MountedImageState mountedImageState2 = (MountedImageState) animator.value;
            if (mountedImageState2 != null) {
                mountedImageState2.listenerPair = null;
            }
        }
        ComposerFeatures gateFeatures = ImageSource3.getFeatures();
        if (!(gateFeatures instanceof ExperimentConfigImpl) || CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(gateFeatures), 2342155149523358352L)) {
            producerContext.getLayoutState().markUnmounted(producerContext);
            ImageSource3.getFeatures();
            DrawableFactory4 drawableFactory = ImageSource3.getDrawableFactory();
            ComposerFeatures features = ImageSource3.getFeatures();
            Integer lazyMode;
            // Under experiment features a long parameter picks the callback: 2 gives
            // STATE_CLEARED, 1 gives STATE_LOADED and anything else STATE_FAILED. Other feature
            // types always use STATE_LOADED here, while onUnbind and onDetach default to
            // STATE_FAILED.
            if (features instanceof ExperimentConfigImpl) {
                long l = CoroutineUtils.getLongParam(ComposerFeatures.unwrap(features), 36593615286765189L);
                if (l == 2) {
                    lazyMode = LazyMode.STATE_CLEARED;
                } else if (l != 1) {
                    lazyMode = LazyMode.STATE_FAILED;
                } else {
                    lazyMode = LazyMode.STATE_LOADED;
                }
            } else {
                lazyMode = LazyMode.STATE_LOADED;
            }
            dispatchImageState(drawableFactory, producerContext, lazyMode);
        }
        if (ImageSource3.getFeatures().getConfig().releaseOnUnmount()) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    @Override
    public void onBind(ComponentContext context, ComponentLayout layoutData, Object obj) {
        ComponentScope scope = context.scope;
        MountedComponentState mountedState = (MountedComponentState) (scope == null ? context.requireScope() : scope).getMountedComponentState();
        AiBotViewModel producerContext = (AiBotViewModel) obj;
        ImageLoadListener imageLoadListener = this.imageRequestListener;
        Object callerContext = this.callerContext;
        Boolean bool = this.fadeEnabled;
        ImageRequestState imageRequest = getImageRequest(context);
        BoundsHolder imageRenderState = (BoundsHolder) layoutData;
        ImageRequestState imageRequestData = imageRenderState.layoutState;
        ComponentScope scope2 = context.scope;
        Disposable2 disposable = ((MountState2) (scope2 != null ? scope2.mountState : BaseComponent2.getMountState(context))).fetchDisposable;
        Disposable2 disposable2 = imageRenderState.measurements;
        Rect rect = imageRenderState.bounds;
        ContextChain contextChain = (ContextChain) context.getInstance(ContextChain.class);
        ComponentScope scope3 = context.scope;
        FetchStrategy fetchStrategy = ((MountState2) (scope3 != null ? scope3.mountState : BaseComponent2.getMountState(context))).fetchStrategy;
        AnimatorController animatorController = mountedState.animator;
        Preconditions2.checkNotNull(producerContext, 1);
        Preconditions2.checkNotNull(rect, 12);
        Preconditions2.checkNotNull(fetchStrategy, 14);
        if (animatorController != null) {
            ComposerFeatures features = ImageSource3.getFeatures();
            if (features instanceof ExperimentConfigImpl && CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(features), 36312140309729937L) || ImageSource3.getFeatures().getConfig().releaseOnUnbind()) {
                animatorController.setState(new MountedImageState(disposable, disposable2, producerContext));
            }
        }
        ComposerFeatures gateFeatures = ImageSource3.getFeatures();
        if (!(gateFeatures instanceof ExperimentConfigImpl) || CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(gateFeatures), 2342155149523227278L)) {
            if (imageRequestData == null) {
                ImageRequestState imageRequestState3 = imageRequest;
                if (imageRequest == null) {
                    throw CollectionFactory.throwNullIllegalStateWithMessage("requestWithLayout and requestBeforeLayout are null");
                }
                imageRequestData = new ImageRequestState(imageRequestState3.resources, imageRequestState3.loader, null, imageRequestState3.options, imageRequestState3.cacheKey, imageRequestState3.callbacks, imageRequestState3.extras, imageRequestState3.useDeepEquals);
                imageRequestData.putExtra("smart_fetch_strategy", fetchStrategy);
            }
            producerContext.refresh();
            ImageSource3.getFeatures();
            ImageSource3.getFeatures();
            if (bool != null) {
                // Unlike onMount, fadeEnabled is always applied as enabled here; no feature
                // parameter switches it to visible.
                producerContext.setEnabled(bool);
            }
            ImageSource3.getDrawableFactory().drawInto(rect, contextChain, null, producerContext, imageRequestData, imageLoadListener, callerContext);
            producerContext.getLayoutState().markBound(producerContext);
        }
        // Checks releaseOnMount, the same flag as onMount, so the early handles are also disposed
        // after each bind.
        if (ImageSource3.getFeatures().getConfig().releaseOnMount()) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    @Override
    public void onUnbind(ComponentContext context) {
        ComponentScope scope = context.scope;
        AnimatorController animator = ((MountedComponentState) (scope == null ? context.requireScope() : scope).getMountedComponentState()).animator;
        if (animator != null) {
            ComposerFeatures gateFeatures = ImageSource3.getFeatures();
            // Non-experiment features skip the dispatch here, whereas onUnmount and onDetach still
            // dispatch for them.
            boolean isFlagEnabled = gateFeatures instanceof ExperimentConfigImpl ? CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(gateFeatures), 36312140309729937L) : false;
            if (isFlagEnabled) {
                CoroutineUtils.ensureInitialized();
                MountedImageState originalState3 = (MountedImageState) animator.value;
                if (originalState3 != null) {
                    AiBotViewModel producerContext = originalState3.producerContext;
                    producerContext.getLayoutState().markUnbound(producerContext);
                    DrawableFactory4 drawableFactory = ImageSource3.getDrawableFactory();
                    ComposerFeatures features = ImageSource3.getFeatures();
                    Integer lazyMode;
                    if (features instanceof ExperimentConfigImpl) {
                        // A parameter value of 2 gives STATE_CLEARED, 1 gives STATE_LOADED and any
                        // other value STATE_FAILED.
                        long l = CoroutineUtils.getLongParam(ComposerFeatures.unwrap(features), 36593615286503043L);
                        if (l == 2) {
                            lazyMode = LazyMode.STATE_CLEARED;
                        } else if (l == 1) {
                            lazyMode = LazyMode.STATE_LOADED;
                        } else {
                            lazyMode = LazyMode.STATE_FAILED;
                        }
                    } else {
                        lazyMode = LazyMode.STATE_FAILED;
                    }
                    dispatchImageState(drawableFactory, producerContext, lazyMode);
                }
            }
            if (ImageSource3.getFeatures().getConfig().releaseOnUnbind()) {
                CoroutineUtils.ensureInitialized();
                MountedImageState originalState = (MountedImageState) animator.value;
                if (originalState != null) {
                    // These are the two handles captured by onBind, not values re-read from the
                    // current mount or render state.
                    Disposable2 disposable = originalState.boundsDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                CoroutineUtils.ensureInitialized();
                MountedImageState originalState2 = (MountedImageState) animator.value;
                if (originalState2 != null) {
                    Disposable2 disposable2 = originalState2.imageDisposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                }
            }
            // Clearing the state also means onMount and onUnmount find no recorded listener pair
            // until the next bind.
            animator.setValue(null);
        }
    }

    @Override
    public void onDetach(ComponentContext context, ComponentLayout layoutData, Object obj) {
        AiBotViewModel producerContext = (AiBotViewModel) obj;
        ComponentScope scope = context.scope;
        Disposable2 disposable = ((MountState2) (scope != null ? scope.mountState : BaseComponent2.getMountState(context))).fetchDisposable;
        Disposable2 disposable2 = ((BoundsHolder) layoutData).measurements;
        Preconditions2.checkNotNull(producerContext, 1);
        ComposerFeatures gateFeatures = ImageSource3.getFeatures();
        if (!(gateFeatures instanceof ExperimentConfigImpl) || CoroutineUtils.isParamEnabled(ComposerFeatures.unwrap(gateFeatures), 2342155149523292815L)) {
            producerContext.getLayoutState().markDetached(producerContext);
            ImageSource3.getFeatures();
            DrawableFactory4 drawableFactory = ImageSource3.getDrawableFactory();
            ComposerFeatures features = ImageSource3.getFeatures();
            Integer lazyMode;
            // Same mapping as onUnbind: 2 gives cleared, 1 gives loaded and anything else failed,
            // and non-experiment features also get failed.
            if (features instanceof ExperimentConfigImpl) {
                long l = CoroutineUtils.getLongParam(ComposerFeatures.unwrap(features), 36593615286699652L);
                if (l == 2) {
                    lazyMode = LazyMode.STATE_CLEARED;
                } else if (l == 1) {
                    lazyMode = LazyMode.STATE_LOADED;
                } else {
                    lazyMode = LazyMode.STATE_FAILED;
                }
            } else {
                lazyMode = LazyMode.STATE_FAILED;
            }
            dispatchImageState(drawableFactory, producerContext, lazyMode);
        }
        if (ImageSource3.getFeatures().getConfig().releaseOnDetach()) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }
}
