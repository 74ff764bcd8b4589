/*
 * Renders a Litho image that can be swapped for a tap-to-retry drawable, driven by a
 * CounterFlagState that the component keeps. onCreateLayout reads that state. When its first flag
 * is set, it draws retryDrawable scaled FIT_XY, wrapped with cachePolicy in a FocusCropDrawable
 * when both exist. Otherwise it builds an IconComponent3 image whose listener chain starts with a
 * TapToRetryImageListener. initStateFromProps seeds the state from tapToRetryEnabled, and onEvent
 * queues a state update when the retry drawable is tapped.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FrescoTapToRetryImageComponent extends BaseComponent2 {

    /**
     * Also the initial value of decodeOptions, which onCreateLayout assigns as the image
     * component's scaleType.
     */
    public static final CacheStrategy2 DEFAULT_CACHE_STRATEGY = IconComponent3.DEFAULT_SCALE_TYPE;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public Object callerContext;

    @Comparable(type = 0)
    @Prop(resType = ResourceKind.FLOAT)
    public float aspectRatio = 1.0f;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public BannerStyleOption cachePolicy;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public CacheStrategy2 decodeOptions = DEFAULT_CACHE_STRATEGY;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.DRAWABLE)
    public Drawable retryDrawable;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public ImageLoadListener controllerListener;

    @Comparable(type = 3)
    @Prop(resType = ResourceKind.NONE)
    public int maxDimension = Integer.MAX_VALUE;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public ImageOptions2 imageRequest;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public ImageLocation imageUri;

    @Comparable(type = 13)
    @Prop(resType = ResourceKind.NONE)
    public ImageLocation thumbnailUri;

    @Comparable(type = 3)
    @Prop(resType = ResourceKind.NONE)
    public boolean tapToRetryEnabled;

    public FrescoTapToRetryImageComponent() {
        super("FrescoVitoTapToRetryImage");
    }

    /**
     * Callers set props through builder.component before building, as QuicksnapImageFactory does.
     */
    public static FrescoComponentBuilder create(LayoutContext componentContext) {
        FrescoTapToRetryImageComponent component = new FrescoTapToRetryImageComponent();
        FrescoComponentBuilder builder = new FrescoComponentBuilder(component, componentContext, 0);
        builder.component = component;
        builder.context = componentContext;
        return builder;
    }

    @Override
    public ComponentNode onCreateLayout(LayoutContext c) {
        // The fields below are copied to locals so that both branches work from one snapshot of
        // props and state.
        CounterFlagState state = (CounterFlagState) InternalHelpers.getOrCreateStateHolder(c).getState();
        final ImageLocation imageUri = this.imageUri;
        final ImageLocation thumbnailUri = this.thumbnailUri;
        final Object callerContext = this.callerContext;
        final float aspectRatio = this.aspectRatio;
        final ImageLoadListener controllerListener = this.controllerListener;
        final ImageOptions2 imageRequest = this.imageRequest;
        final int maxDimension = this.maxDimension;
        final CacheStrategy2 decodeOptions = this.decodeOptions;
        final Drawable retryDrawable = this.retryDrawable;
        final BannerStyleOption cachePolicy = this.cachePolicy;
        final boolean retryingFromNetwork = state.first;
        final boolean retryEnabled = state.second;
        final int retryCount = state.counter;
        BaseComponent2 result;

        // A set first flag means the retry drawable replaces the image entirely.
        if (retryingFromNetwork) {
            Drawable drawable = retryDrawable;
            // Wrapping needs both values. With a null retryDrawable the holder simply receives
            // null.
            if (cachePolicy != null && retryDrawable != null) {
                drawable = new FocusCropDrawable(retryDrawable, cachePolicy);
            }
            ScaledDrawableHolder holderComponent = new ScaledDrawableHolder();
            DrawableComponentBuilder builder = new DrawableComponentBuilder(holderComponent, c, 0);
            builder.component = holderComponent;
            builder.context = c;
            builder.component.drawable = drawable;
            builder.component.scaleType = ImageView.ScaleType.FIT_XY;
            // The scope id matches the tap case in onEvent, so taps on this drawable reach the
            // state-update path.
            builder.setScope(c.getScope(FrescoTapToRetryImageComponent.class, "FrescoVitoTapToRetryImage", -221901093));
            builder.setAspectRatio(aspectRatio);
            builder.build();
            result = builder.component;
        } else {
            ImageLoadListener listener2 = new TapToRetryImageListener(c, retryCount, maxDimension);
            // The thumbnail is chosen only when the state's second flag is set and thumbnailUri is
            // non-null. initStateFromProps sets that flag false, so with thumbnailUri present the
            // first layout still loads imageUri.
            boolean hasThumb = thumbnailUri != null && retryEnabled;
            IconBuilder3 builder2 = IconComponent3.create(c);
            builder2.setCallerContext(callerContext);
            builder2.setAlpha(aspectRatio);

            ImageLoadListener combinedListener;
            // The retry listener always comes first. A caller's controllerListener is appended
            // after it, not put in its place.
            if (controllerListener != null) {
                combinedListener = new ControllerListenerChain(new ImageLoadListener[]{listener2, controllerListener});
            } else {
                combinedListener = listener2;
            }
            builder2.setImageListener(combinedListener);

            builder2.setRequestOptions(imageRequest);
            ImageLocation chosen;
            if (hasThumb) {
                chosen = thumbnailUri;
            } else {
                chosen = imageUri;
            }
            builder2.setImageUri(chosen);
            builder2.component.scaleType = decodeOptions;
            builder2.setCacheKey(null);
            builder2.setProgressiveEnabled(null);
            builder2.setFadeEnabled(null);
            builder2.component.imageListener = null;
            if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                builder2.build();
            }
            result = builder2.component;
        }

        Preconditions2.validateComponent(result);
        return result;
    }

    @Override
    public final Object[] getProps() {
        // Order is fixed, and null entries keep the slot positions stable for prop comparison.
        return new Object[]{
                callerContext,
                thumbnailUri,
                Float.valueOf(aspectRatio),
                null,
                controllerListener,
                null,
                imageRequest,
                imageUri,
                null,
                Boolean.valueOf(tapToRetryEnabled),
                Integer.valueOf(maxDimension),
                null,
                decodeOptions,
                null,
                retryDrawable,
                cachePolicy
        };
    }

    @Override
    public StateRecord createInitialState() {
        // Counter starts at 0; initStateFromProps then overwrites all three fields from props.
        return new CounterFlagState(0);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        switch (eventHandler.eventId) {
            case -1048037474:
                AppointmentEventHelper.dispatchEvent(eventHandler, obj);
                return null;
            case -221901093:
                // Tap on the retry drawable: queue a state update for this component
                LayoutContext c = eventHandler.holder.context;
                Preconditions2.checkNotNull(c, 0);
                // Without a state holder on the context, the tap is dropped and null is still
                // returned.
                if (c.stateHolder != null) {
                    c.updateState(
                            DrawableFactory.createKey(new Object[0], 1),
                            FrescoTapToRetryImageComponent.class,
                            "updateState:FrescoVitoTapToRetryImage.onTapToRetry");
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void initStateFromProps(LayoutContext c, StateRecord state) {
        // Example: with tapToRetryEnabled true, first becomes true and counter becomes 1, so the
        // first layout shows the retry drawable. With false, the counter is 0 and the image loads.
        CounterFlagState s = (CounterFlagState) state;
        s.first = tapToRetryEnabled;
        s.counter = tapToRetryEnabled ? 1 : 0;
        s.second = false;
    }

    @Override
    public boolean hasState() {
        return true;
    }
}
